/*
 * Shows the stored user's name, job title and department, settings rows that each open another
 * screen or a popup, a logout button and the app version. The binding is created in onViewCreated
 * before the base class's onViewCreated runs and is cleared in onDestroyView. initView reads it
 * null-safely, so initView does nothing while no view is bound.
 */
package com.cn.talrovo.chinafree.ui.yyjc.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.FragmentYyjcMeBinding
import com.cn.talrovo.chinafree.ui.me.MeActivity
import com.cn.talrovo.chinafree.ui.yyjc.HomeAppSettingActivity
import com.cn.talrovo.chinafree.ui.yyjc.YYGLActivity
import com.cn.talrovo.chinafree.ui.yyjc.YYJCMainActivity
import com.cn.talrovo.chinafree.ui.yyjc.about.AboutActivity
import com.cn.talrovo.chinafree.utils.VersionUtils
import com.cn.talrovo.chinafree.widget.ChangeYYGLTypePopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.ZdUserEntity

class MeFragment : CoreBaseFragment() {

    private var mVB: FragmentYyjcMeBinding? = null
    /**
     * Loaded once when the fragment is constructed, so later changes to the stored user show only
     * in a new fragment instance.
     */
    private val userEntity = EasySharedPreferences.load(ZdUserEntity::class.java)
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_yyjc_me

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mVB = FragmentYyjcMeBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        mVB?.run {
            // With name N and zwmc Z this shows "N（Z）"; a null or empty zwmc shows N alone.
            name.text = "${userEntity.name}${if (userEntity.zwmc.isNullOrEmpty()) "" else "（${userEntity.zwmc}）"}"
            deptName.text = userEntity.dept_name
            head.setOnClickListener {
                startActivity(Intent(requireContext(), MeActivity::class.java))
            }
            // Each settings row below gets its title, its description and the target opened on
            // click.
            sysz.run {
                title.text = "默认应用设置"
                describe.text = "设置APP默认展示应用"
                root.setOnClickListener {
                    startActivity(Intent(requireContext(), HomeAppSettingActivity::class.java))
                }
            }
            cyyy.run {
                title.text = "常用应用"
                describe.text = "添加展示常用应用"
                root.setOnClickListener {
                    startActivity(Intent(requireContext(), YYGLActivity::class.java))
                }
            }

            cyyysz.run {
                title.text = "常用应用填充方式"
                describe.text = "设置APP常用应用填充方式"
                root.setOnClickListener {
                    XPopup.Builder(requireContext())
                        .asCustom(ChangeYYGLTypePopupView(requireContext())).show()
                }
            }

            about.setOnClickListener {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            logout.setOnClickListener {
                (activity as YYJCMainActivity).logout()
            }
            version.text = VersionUtils.getVerName(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view.
        mVB = null
    }

}
