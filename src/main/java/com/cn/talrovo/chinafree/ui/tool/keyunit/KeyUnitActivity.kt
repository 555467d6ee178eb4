/*
 * Loads and shows the details of one record chosen by the "id" intent extra. initData creates
 * ZDDWAutoYuAnViewModel, observes its mDetailsBean and mQuestEnd LiveData, starts queryDetails(id)
 * and shows a loading popup that the mQuestEnd observer closes. initBean then fills the
 * SuperTextView rows, copies selected fields into mZDDWJSONObject, and for each list in the bean
 * either writes "无" into that section's row or attaches a vertical RecyclerView adapter. The id,
 * the JSON object and the serialized mhdwZdbws string are shared state that the tv_yuan click
 * forwards to YuAnByZddwActivity, so that click carries full data only after initBean has run.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.SuperTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.WebActivity
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.KeyUnitDetailsBean
import com.vincent.abcl.library_core.entity.MhdwSjt
import com.vincent.abcl.library_core.entity.MhdwZdbw
import com.vincent.abcl.library_core.entity.ZDDWAddBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_key_unit.*
import me.devilsen.czxing.code.BarcodeReader
import org.json.JSONObject

class KeyUnitActivity : CoreBaseActivity() {




    private var mZDDWAddBean: ZDDWAddBean? = null
    /**
     * Stays an empty string until initBean finds a non-empty mhdwZdbws list, which it then
     * serializes here with Gson for the tv_yuan click.
     */
    private var mhdwZdbwsParam: String = ""
    /**
     * Read in initView and used in initData by queryDetails, so initView has to run first; it is
     * also stored in the JSON object and forwarded to YuAnByZddwActivity.
     */
    var id: String = ""
    lateinit var viewModel: ZDDWAutoYuAnViewModel
    /**
     * Nullable because the popup exists only after initData shows it, so the mQuestEnd observer
     * calls dismiss through a safe call.
     */
    var mLoading: BasePopupView? = null
    /**
     * Null until initBean gets a non-null bean, so a tv_yuan click before that sends a null
     * "zddwmc" extra through the safe call.
     */
    var mZDDWJSONObject: JSONObject? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_key_unit
    }

    override fun initView() {
        //设置状态栏
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }

        // A missing extra becomes "", so id is never null when it is passed to queryDetails.
        id = intent.getStringExtra("id") ?: ""

        tv_edite.setOnClickListener(
            KeyUnitEditClickListener(
                this
            )
        )

        tv_yuan.setOnClickListener {
            // optString gives "" when dwmc is absent, and mhdwZdbwsParam stays "" when the bean
            // had no mhdwZdbws entries.
            startActivity(
                Intent(
                    this,
                    YuAnByZddwActivity::class.java
                ).putExtra("id", id).putExtra("zddwmc", mZDDWJSONObject?.optString("dwmc", ""))
                    .putExtra(
                    "mhdwZdbwsParam",
                    mhdwZdbwsParam
                )
            )
        }
    }


    override fun initData() {
        super.initData()
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so a pending query's LiveData is reused rather than recreated.
        viewModel = ViewModelProvider(this).get(ZDDWAutoYuAnViewModel::class.java)
        // Every emission calls initBean again, which rebuilds the JSON object and all adapters
        // from the new bean.
        viewModel.mDetailsBean.observe(this, Observer {
            initBean(it)
        })
        // The emitted value is ignored; any emission closes the loading popup, whatever the result
        // of the query.
        viewModel.mQuestEnd.observe(this, Observer {
            mLoading?.dismiss()

        })
        viewModel.queryDetails(id)


        mLoading = XPopup.Builder(this).asLoading("请求中").show()

    }

    /**
     * A null bean only shows a toast, so the rows keep their layout defaults and mZDDWJSONObject
     * keeps its earlier value.
     */
    private fun initBean(bean: KeyUnitDetailsBean?) {
        if (bean == null) {
            EasyToast.DEFAULT.show("返回数据有误")
            return
        }

        // A fresh object replaces the old one on each call; "id" comes from the activity field,
        // not from the bean.
        mZDDWJSONObject = JSONObject()
        mZDDWJSONObject?.apply {
            put("id", id)
            put("dwmc",bean.dwmc)
            put("dwpyjc",bean.dwpyjc)
            put("dwdz",bean.dwdz)
            put("dwdh",bean.dwdh)
            put("gis_x",bean.gis_x)
            put("gis_y",bean.gis_y)
            put("fr",bean.fr)
            put("frsfz",bean.frsfz)
            put("frdbdh",bean.frdbdh)
            put("cslxdm",bean.cslxdm)
            put("xzqy",bean.xzqy)
            put("xzqymc",bean.xzqymc)
            put("dept_id",bean.dept_id)
            put("dept_name",bean.dept_name)
        }

        stv_unit.setCenterString(bean.dwmc)
        // When xzqymc is null the area row is not touched, so it keeps whatever text it already
        // had.
        bean.xzqymc?.let {
            stv_area.setCenterString(
                StringUtils.getNoNullString(
                    bean.xzqymc.toString()
                )
            )
        }
        stv_address.setCenterString(bean.dwdz)

        // The click dials only when the number is non-empty; the same check guards the other phone
        // rows below.
        stv_mobile.setCenterString(bean.dwdh)
            .setCenterTvClickListener {
                if (!bean.dwdh.isNullOrEmpty()) {
                    PhoneUtils.callPhone(this, bean.dwdh)
                }
            }

        stv_legalPerson.setCenterTopString(bean.fr)
            .setCenterString(bean.frdbdh)
            .setCenterTvClickListener {
                if (!bean.frdbdh.isNullOrEmpty()) {
                    PhoneUtils.callPhone(this, bean.frdbdh)
                }

            }

        stv_safetyManager.setCenterTopString(bean.aqglr)
            .setCenterString(bean.aqglrdh)
            .setCenterTvClickListener {
                if (!bean.aqglrdh.isNullOrEmpty()) {
                    PhoneUtils.callPhone(this, bean.aqglrdh)
                }
            }

        stv_safetyResponsible.setCenterTopString(bean.aqzrr)
            .setCenterString(bean.aqzrrdh)
            .setCenterTvClickListener {
                if (!bean.aqzrrdh.isNullOrEmpty()) {
                    PhoneUtils.callPhone(this, bean.aqzrrdh)
                }
            }

        stv_level.setCenterString(bean.dwdj)

        stv_freeFacilities.setCenterString(bean.fhss)
        // Only zdxfss equal to 0 shows "无"; any other value shows "有".
        stv_freeAuto.setCenterString(if (bean.zdxfss == 0) "无" else "有")

        stv_FCC.setCenterString(bean.xfkzsxx)

        // Null counts and areas become an empty string instead of text; for example jzsl 3 shows
        // "3".
        stv_buildings.setCenterString(if (bean.jzsl != null) bean.jzsl.toString() else "")
        stv_coveredArea.setCenterString(if (bean.jzmj != null) bean.jzmj.toString() else "")
        stv_floorArea.setCenterString(if (bean.zdmj != null) bean.zdmj.toString() else "")


        // The right text shows the link itself, and a tap opens it in WebActivity only when it is
        // non-empty.
        stv_yurl.setRightString(if (!bean.yurl.isNullOrEmpty()) bean.yurl.toString() else "")
            .setRightTvClickListener {
                if (!bean.yurl.isNullOrEmpty()) {
                    WebActivity.start(this, "720云", bean.yurl.toString(), "", "")
                }

            }

        // Each list section follows the same rule: a null or empty list writes "无" into the
        // section row and leaves its RecyclerView without an adapter.
        if (bean.mhdwWxps.isNullOrEmpty()) {
            stv_dangerousGoods.setRightString("无")
        } else {
            rv_dangerousGood.layoutManager = LinearLayoutManager(this)
            // KeyUnitDangerAdapter gets the items, the activity and the whole bean.
            val mAdapter = KeyUnitDangerAdapter(
                R.layout.item_key_unit_danger,
                bean.mhdwWxps.toMutableList(),
                this,
                bean
            )
            rv_dangerousGood.adapter = mAdapter
        }

        if (bean.mhdwZdbws.isNullOrEmpty()) {
            stv_place.setRightString("无")
        } else {
            // Serialized only in this non-empty branch, so the tv_yuan extra is either "" or a
            // JSON array of these entries.
            mhdwZdbwsParam = Gson().toJson(bean.mhdwZdbws)
            rv_place.layoutManager = LinearLayoutManager(this)
            val mAdapter = object : BaseQuickAdapter<MhdwZdbw, BaseViewHolder>(
                R.layout.item_key_unit_place,
                bean.mhdwZdbws.toMutableList()
            ) {
                // Binds one MhdwZdbw to its row, one field per SuperTextView.
                override fun convert(helper: BaseViewHolder, item: MhdwZdbw) {
                    helper.getView<SuperTextView>(R.id.item_stv_name)
                        .setCenterString(item.zdbwmc)
                    helper.getView<SuperTextView>(R.id.item_stv_responsible)
                        .setCenterString(item.zrr)
                    helper.getView<SuperTextView>(R.id.item_stv_place)
                        .setCenterString(item.zdbwwz)
                    // With no tz value the right-bottom text and right icon of the place row are
                    // cleared.
                    if (item.tz.isNullOrEmpty()) {
                        helper.getView<SuperTextView>(R.id.item_stv_place)
                            .setRightBottomString("")
                            .setRightIcon(null)
                    } else {
                        helper.getView<SuperTextView>(R.id.item_stv_place)
                            .setRightBottomTvClickListener { }
                            .setRightImageViewClickListener {
                            }
                    }
                    helper.getView<SuperTextView>(R.id.item_stv_structure)
                        .setCenterString(item.jzjgmc)
                    helper.getView<SuperTextView>(R.id.item_stv_area)
                        .setCenterString(item.jzmj.toString())
                    helper.getView<SuperTextView>(R.id.item_stv_floor)
                        .setCenterString(item.szcs)
                    helper.getView<SuperTextView>(R.id.item_stv_height)
                        .setCenterString(item.szgd.toString())
                    helper.getView<SuperTextView>(R.id.item_stv_freeFacility)
                        .setCenterString(item.mhss)
                    helper.getView<SuperTextView>(R.id.item_stv_fireResistance)
                        .setCenterString(StringUtils.getNoNullString(item.nhdjdmmc))
                    helper.getView<SuperTextView>(R.id.item_stv_reason)
                        .setCenterString(item.qlyy)
                    helper.getView<SuperTextView>(R.id.item_stv_UseNature)
                        .setCenterString(item.ssxzmc)
                    helper.getView<SuperTextView>(R.id.item_stv_manager)
                        .setCenterString(item.xfanglqk)
                    helper.getView<SuperTextView>(R.id.item_stv_danger)
                        .setCenterString(item.wxx)
                    helper.getView<SuperTextView>(R.id.item_stv_dangerResource)
                        .setCenterString(item.wxyqkmc)
                    // The literal is on the left of the comparison, so only the string "0" shows
                    // "无"; null or any other value shows "有".
                    helper.getView<SuperTextView>(R.id.item_stv_identification)
                        .setCenterString(if ("0" == item.fhbsslqk) "无" else "有")
                    helper.getView<SuperTextView>(R.id.item_stv_freeResource)
                        .setCenterString(item.hzqkmc)
                    // The three exit counts share one row, each with its own label; for example
                    // aqcks 2 gives "安全出口数 2".
                    helper.getView<SuperTextView>(R.id.item_stv_exit)
                        .setLeftString("安全出口数 " + item.aqcks)
                        .setCenterString("疏散出口数 " + item.sscks)
                        .setRightString("消防电梯数 " + item.xfdts)
                    helper.getView<SuperTextView>(R.id.item_stv_remark)
                        .setCenterString(item.bz)
                }

            }
            rv_place.adapter = mAdapter
        }

        if (bean.yajbxxCldjxxes.isNullOrEmpty()) {
            stv_car.setRightString("无")
        } else {
            rv_car.layoutManager = LinearLayoutManager(this)
            val mAdapter = KeyUnitCarAdapter(
                R.layout.item_key_unit_car,
                bean.yajbxxCldjxxes!!.toMutableList(),
                this,
                bean
            )
            rv_car.adapter = mAdapter
        }

        if (bean.yjlddws.isNullOrEmpty()) {
            stv_ganged.setRightString("无")
        } else {
            rv_ganged.layoutManager = LinearLayoutManager(this)
            val mAdapter = KeyUnitGangedAdapter(
                R.layout.item_key_unit_ganged,
                bean.yjlddws!!.toMutableList(),
                this,
                bean
            )
            rv_ganged.adapter = mAdapter
        }

        if (bean.mhdwSnpmt.isNullOrEmpty()) {
            stv_pmt.setRightString("无")
        } else {
            rv_pmt.layoutManager = LinearLayoutManager(this)
            val mAdapter = KeyUnitPmtAdapter(
                R.layout.item_key_unit_pmt,
                bean.mhdwSnpmt!!.toMutableList(),
                this,
                bean
            )
            rv_pmt.adapter = mAdapter
            // Item clicks in the pmt list go to KeyUnitPmtItemClickListener, built from the
            // adapter, the activity and the bean.
            mAdapter.setOnItemClickListener(
                KeyUnitPmtItemClickListener(
                    mAdapter,
                    this,
                    bean
                )
            )
        }

        if (bean.mhdwSjt.isNullOrEmpty()) {
            stv_qj.setRightString("无")
        } else {
            rv_qj.layoutManager = LinearLayoutManager(this)
            val mAdapter = object : BaseQuickAdapter<MhdwSjt, BaseViewHolder>(
                R.layout.item_key_unit_qj,
                bean.mhdwSjt!!.toMutableList()
            ) {
                override fun convert(helper: BaseViewHolder, item: MhdwSjt) {
                    helper.itemView.findViewById<TextView>(R.id.tv_title)
                        .text = item.fjmc.toString()
                    val iv_content = helper.itemView.findViewById<ImageView>(R.id.iv_content)
                    // The image address comes from IMSConfig.getUploadFormatUrl applied to fjdz,
                    // and the tap preview below uses the same address.
                    Glide.with(context)
                        .load(IMSConfig.getUploadFormatUrl(item.fjdz.toString())).into(iv_content)
                    iv_content.setOnClickListener {
                        FileUtils.singleImagePreView(
                            IMSConfig.getUploadFormatUrl(item.fjdz.toString()),
                            this@KeyUnitActivity
                        )
                    }
                    // 长按识别图片中的二维码并打开其链接
                    iv_content.setOnLongClickListener {
                        // drawToBitmap captures the ImageView as currently drawn, so only an image
                        // Glide has already shown can be scanned; the read runs on the main
                        // thread.
                        val result = BarcodeReader.getInstance().read(it.drawToBitmap())
                        val curl = result?.text
                        if (curl.isNullOrEmpty()) {
                            EasyToast.DEFAULT.show("识别失败")
                            // Returning false leaves the long press unconsumed when no code text
                            // is found.
                            return@setOnLongClickListener false
                        }
                        // ACTION_VIEW throws ActivityNotFoundException when no installed app
                        // handles the parsed URI, which is caught and reported as a failed scan.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(curl)
                                )
                            )
                            EasyToast.DEFAULT.show("识别成功")
                        } catch (e: ActivityNotFoundException) {
                            EasyToast.DEFAULT.show("识别失败")
                        }
                        // Once text was read, the long press counts as consumed even if no app
                        // could open it.
                        return@setOnLongClickListener true
                    }
                    // Opens WebActivity on IMSConfig.qjUrl with the item id as a query parameter,
                    // for example id 42 gives qjUrl + "?id=42".
                    helper.itemView.findViewById<TextView>(R.id.tv_cksj).setOnClickListener {
                        WebActivity.start(
                            this@KeyUnitActivity,
                            "查看实景",
                            IMSConfig.qjUrl + "?id=" + item.id,
                            "qj",
                            ""
                        )
                    }

                }

            }
            rv_qj.adapter = mAdapter
            // Item clicks in this list go to KeyUnitQjItemClickListener, built from the adapter,
            // the activity and the bean.
            mAdapter.setOnItemClickListener(
                KeyUnitQjItemClickListener(
                    mAdapter,
                    this,
                    bean
                )
            )
        }

    }

}
