/*
 * Form for adding a small-venue record. The JxcsBean in jxcs collects the choices made in
 * pick-lists (venue type, organisation, administrative area) as they happen. Typed fields are
 * copied into it only on submit. submit checks the two required fields, then passes the bean to
 * JxcsViewModel.addJxcs. The screen closes with RESULT_OK only from that call's success callback.
 */
package com.cn.talrovo.chinafree.ui.maintain.jxcs

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityAddJxcsBinding
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.JxcsBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 新增九小场所：场所类型、所属机构、行政区划从列表中选，其余手填；单位名称和场所类型必填。保存后以 RESULT_OK 返回
 */
class AddJxcsActivity : CoreBaseActivity() {
    private val mViewModel: JxcsViewModel by viewModels()
    /**
     * Lazy, so it binds on first use in initView, after the base class has set the content view.
     */
    private val mVB by lazy { ActivityAddJxcsBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    /**
     * A single bean lives for the whole screen. Picks overwrite its fields, so the last choice
     * wins.
     */
    private val jxcs = JxcsBean()

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_add_jxcs

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        mVB.tvTitleDw.text = "新增九小场所"
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.tvTips.text = "单位名称和场所类型为必填项"
        mVB.stvDwmc.setLeftString("单位名称")
        mVB.stvCslx.setLeftString("场所类型")
        mVB.stvAddress.setLeftString("地址")
        mVB.stvLatlon.setLeftString("经纬度")
        mVB.stvDept.setLeftString("所属机构")
        mVB.stvXzqh.setLeftString("行政区划")
        // 默认为本单位
        jxcs.dept_id = mViewModel.userEntity.dept_id
        jxcs.dept_name = mViewModel.userEntity.dept_name
        mVB.stvDept.setRightString(jxcs.dept_name ?: "")
        // Choosing an organisation replaces both the default id and the default name.
        mVB.stvDept.singleClick {
            CommonUtils.showJgDialog(this) { id, name ->
                jxcs.dept_id = id
                jxcs.dept_name = name
                mVB.stvDept.setRightString(name)
            }
        }
        mVB.stvXzqh.singleClick {
            CommonUtils.showXzqhDialog(this) { id, name ->
                jxcs.xzqhdm = id
                jxcs.xzqhmc = name
                mVB.stvXzqh.setRightString(name)
            }
        }
        mVB.stvCslx.singleClick {
            // The chosen text itself is stored as the venue type, for example "小餐饮场所".
            XPopup.Builder(this).asCenterList("场所类型", arrayOf(
                "小学校或幼儿园", "小医院", "小商店", "小餐饮场所", "小旅馆", "小歌舞娱乐场所", "小网吧", "小美容洗浴场所", "小生产加工企业"
            )) { _, text ->
                jxcs.cslx = text
                mVB.stvCslx.setRightString(text)
            }.show()
        }
        mVB.rtvSubmit.singleClick { submit() }
    }

    private fun submit() {
        // Typed fields are read only now, so edits made after a pick are still included.
        jxcs.dwmc = mVB.etDwmc.text.toString().trim()
        jxcs.dz = mVB.etAddress.text.toString().trim()
        jxcs.jwd = mVB.etLatlon.text.toString().trim()
        jxcs.lxr = mVB.etLxr.text.toString().trim()
        jxcs.lxdh = mVB.etLxdh.text.toString().trim()
        jxcs.bz = mVB.retBz.text.toString().trim()
        // Unit name is checked before venue type, so only the first missing field is reported.
        when {
            jxcs.dwmc.isNullOrEmpty() -> EasyToast.DEFAULT.show("请输入单位名称")
            jxcs.cslx.isNullOrEmpty() -> EasyToast.DEFAULT.show("请选择场所类型")
            else -> mViewModel.addJxcs(jxcs) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
