/*
 * Shows the maintenance feedback history for one record, identified by the "id" extra, and lets
 * the user add a new entry. start() launches the screen for a result. initParam reads the extras
 * before initView wires the toolbar, submit flow, timeline list and pull-to-refresh. initData
 * loads the list and observes the view model. A submission passes a permission check and a popup,
 * then an optional image upload, then addFeedback. The view model's mRequestEnd signal ends the
 * loading state and either sets RESULT_OK or reloads the list.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.MediaUtils
import com.cn.talrovo.chinafree.widget.TimelineDecoration
import com.cn.talrovo.chinafree.widget.addWaterFeedbackPopupView
import com.haoge.easyandroid.easy.EasyDimension
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.HydrantFeedbackData
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_xhs_maintenance.*

class XHSMaintenanceActivity : CoreBaseActivity() {

    companion object {
        /**
         * Uses request code 99. onActivityResult below reloads the feedback for any request code,
         * not only this one.
         */
        fun start(context: Activity, id: String, type: Int) {
            context.startActivityForResult(
                Intent(context, XHSMaintenanceActivity::class.java).putExtra("id", id).putExtra(
                    "type", type
                ), 99
            )
        }
    }

    // Falls back to an empty string when the extra is missing, so every later request uses ""
    // instead of crashing on an uninitialised lateinit.
    private lateinit var id: String
    private var layerType = 0
    private val viewModel by viewModels<XHSMaintenanceViewModel>()

    // Created lazily and reused, so the same popup is shown on submit and dismissed when
    // mRequestEnd fires.
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(this).asLoading("请稍候")
    }

    private val feedbackAdapter by lazy {
        object : BaseQuickAdapter<HydrantFeedbackData,
                BaseViewHolder>(R.layout.item_feedback_layout) {
            override fun convert(helper: BaseViewHolder, item: HydrantFeedbackData) {
                helper.setText(R.id.tv_person, "维护人员:${item.real_name ?: "无"}")
                helper.setText(R.id.tv_time, item.create_time)
                // A null img hides the image view with setGone. Any non-null path, even an empty
                // one, is formatted through FileUtils and loaded with Glide.
                if (item.img != null) {
                    helper.setVisible(R.id.iv_img, true)
                    val url = FileUtils.getUploadFormatUrl(item.img ?: "")
                    val iv_img = helper.getView<ImageView>(R.id.iv_img)
                    Glide.with(context).load(url).into(iv_img)
                    iv_img.setOnClickListener {
                        // Tapping opens a viewer over a one-element list holding just this row's
                        // image, using iv_img for the transition.
                        MediaUtils.showMultiImage(context, mutableListOf(item.img ?: ""), iv_img, { _, _ -> })
                    }
                } else {
                    helper.setGone(R.id.iv_img, true)
                }
                helper.setText(R.id.tv_remark, item.remark)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        id = intent.getStringExtra("id") ?: ""
        layerType = intent.getIntExtra("type", 0)
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        val toolbar = findViewById<Toolbar>(R.id.title_toolbar)
        toolbar.setTitle("")
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        stv_submit.setOnClickListener {
            checkPermissions(
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
            ) {
                // The callback gets a single flag, so the popup opens only when both storage and
                // camera permissions come back granted.
                if (it) {
                    XPopup.Builder(this).asCustom(
                        addWaterFeedbackPopupView(this) { info, file ->
                            mLoading.show()
                            val map = HashMap<String, String>().apply {
                                put("gltc", "cf_tc_xhs")
                                put("glid", id)
                                put("remark", info)
                            }
                            // With a photo, addFeedback waits for the upload callback so the map
                            // can carry the returned path under "img". Without one, it is sent
                            // straight away with no "img" key.
                            if (file != null) {
                                // Upload the image first, then submit the feedback with its path
                                viewModel.uploadFile(file) {
                                    map.put("img", it)
                                    viewModel.addFeedback(map)
                                }
                            } else {
                                viewModel.addFeedback(map)
                            }
                        }).show()
                } else {
                    EasyToast.DEFAULT.show("请提供以下权限：\n内存权限\n打开相机权限")
                }
            }
        }
        iv_more.setOnClickListener {
            EasyToast.DEFAULT.show("扫码等功能开发中")
        }
        rv_feedback.layoutManager = LinearLayoutManager(this)

        // Sizes are in dp and converted to pixels for the current density. At density 2.0, for
        // example, the line offset becomes 80 px, the dot 24 px and the dot offset 48 px.
        val lineOffset = EasyDimension.withDIP(40f).toPX().toInt()
        val dotSize = EasyDimension.withDIP(12f).toPX().toInt()
        val dotDrawable = ContextCompat.getDrawable(
            rv_feedback.context, R.drawable.ic_item_selected
        )!!
        val dotOffset = EasyDimension.withDIP(24f).toPX().toInt()
        val decoration = TimelineDecoration(lineOffset, dotSize, dotDrawable, dotOffset, 1)
        rv_feedback.addItemDecoration(decoration)
        rv_feedback.adapter = feedbackAdapter

        srf_layout.setColorSchemeColors(Color.rgb(47, 223, 189))
        // A pull-to-refresh reloads the same record. The spinner is cleared in the mRequestEnd
        // observer.
        srf_layout.setOnRefreshListener {
            viewModel.getHydrantFeedback(id)
        }
    }

    override fun initData() {
        super.initData()
        // The request is started before the observers are attached. The results still arrive
        // because LiveData delivers its latest value to a new observer.
        viewModel.getHydrantFeedback(id)
        viewModel.mHydrantFeedbackData.observe(this) {
            (it as MutableList<HydrantFeedbackData>).reverse()
            feedbackAdapter.setNewData(it)
        }
        viewModel.mRequestEnd.observe(this) {
            // Runs for every request outcome, so the loading popup and the refresh spinner are
            // cleared whatever the second value is.
            mLoading.dismiss()
            srf_layout?.isRefreshing = false
            // A second value of 2 only marks the result for the caller. A value of 3 triggers a
            // reload of the list, and other values do nothing more.
            if (it.second == 2) {
                setResult(Activity.RESULT_OK)
            } else if (it.second == 3) {
                viewModel.getHydrantFeedback(id)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xhs_maintenance
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.getHydrantFeedback(id)
    }

}
