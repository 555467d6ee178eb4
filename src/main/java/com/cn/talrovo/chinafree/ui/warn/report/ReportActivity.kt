/*
 * Shows one incident's dispatch report or en-route report, either as an editable form or as a
 * read-only view of a report passed in as JSON. initParam reads the launch extras, and initView
 * sets up the widgets and both lists for the chosen report type. initData then either fills the
 * read-only view or asks ReportViewModel for incident data and observes its LiveData. On submit,
 * the form is checked and packed into a bg map. Attachments are uploaded and vehicle statuses
 * updated first, then submitSxh sends the map along with a coordinate pair. While the attachment
 * list holds fewer than maxCountFj entries, it keeps a trailing placeholder item of type -1 that
 * acts as the add button.
 */
package com.cn.talrovo.chinafree.ui.warn.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.ConvertUtils
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.MessageUtil
import com.cn.talrovo.chinafree.widget.ChooseCarOrPersonPopupView
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.SxhLx
import com.vincent.abcl.library_core.entity.Template
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.library_map.data.PickAddress
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.StatusBarUtil

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import java.io.File

import kotlinx.android.synthetic.main.activity_report_feedback.*

import org.json.JSONArray
import org.json.JSONObject

class ReportActivity : CoreBaseActivity() {

    companion object {
        /**
         * Report type values, compared against the reportType extra and the bglx field of a
         * passed-in report.
         */
        const val REPORT_TYPE_CD = "1" //出动报告
        const val REPORT_TYPE_TZ = "2" //途中报告


        /**
         * Opens the screen for a result. Each argument goes into a string extra under its own
         * parameter name. A non-empty details JSON string makes initData show that report
         * read-only instead of a blank form.
         */
        fun start(
            context: Activity,
            id: String,
            reportType: String = "",
            details: String = "",
            requestCode: Int = 99,
            ajlx: String = "",
            cjid: String = ""
        ) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("reportType", reportType)
            intent.putExtra("details", details)
            intent.putExtra("ajlx", ajlx)
            intent.putExtra("cjid", cjid)
            context.startActivityForResult(intent, requestCode)
        }
    }

    val viewModel: ReportViewModel by viewModels()

    /**
     * Incident id, passed to queryZqxx and to every submission.
     */
    private var jqId = ""
    private var ajlx = ""
    private var reportType = "" //1 出动报告   2 途中报告

    /**
     * A parsed report to display. When it is non-null the screen is read-only and the submit row
     * is hidden.
     */
    private var details: JSONObject? = null
    /**
     * Latest PickAddress received over RxBus. When set, submitSxh uses its point instead of the
     * WeatherHolder coordinates.
     */
    private var pickAddress: PickAddress? = null
    /**
     * Path of the audio file that onActivityResult adds to the audio adapter for request code 4.
     */
    private var filePath = ""

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_report_feedback

    @SuppressLint("CheckResult")
    override fun initParam() {
        super.initParam()
        // Missing extras become empty strings, so later comparisons never see null.
        this.jqId = intent.getStringExtra("id") ?: ""
        this.ajlx = intent.getStringExtra("ajlx") ?: ""
        this.reportType = intent.getStringExtra("reportType") ?: ""
        val detailsStr = intent.getStringExtra("details") ?: ""
        if (detailsStr.isNotEmpty()) {
            // Malformed JSON is ignored and leaves details null, so the screen falls back to a
            // new, editable report.
            try {
                details = JSONObject(detailsStr)
            } catch (ignored: Exception) {
            }
            details?.let {
                // A passed-in report's bglx overrides the reportType extra. Any value other than
                // "2" maps to "1"; for example, "" or "3" yields a dispatch report.
                reportType = when(it.optString("bglx")) {
                    "2" -> "2"
                    "1" -> "1"
                    else -> {
                        "1"
                    }
                }
            }
        }

    }

    override fun initView() {
        title_toolbar?.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar?.setNavigationOnClickListener { finish() }
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // Must run before initData, because it picks which sections are visible and wires the
        // dispatch-only click handlers.
        initReprotType()
        rv_car.layoutManager = LinearLayoutManager(this)
        mAdapterCar.addChildClickViewIds(R.id.iv_delete)
        // Deleting a vehicle removes its JSON object from the list and refreshes both count
        // labels.
        mAdapterCar.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val car = adapter.getItem(position) as JSONObject
                mAdapterCar.remove(car)
                setCarCountShow()
            }
        })
        rv_car.adapter = mAdapterCar
        rv_fj.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapterFj.addChildClickViewIds(R.id.iv_item_form_file_delete)
        // After removing an item there are three cases. If the list is empty, the add button shows
        // again. If only the placeholder is left, it is removed too. If real items remain under
        // the limit and the list has no trailing placeholder, one is appended. For example,
        // deleting one of three real files leaves two, and a placeholder is added.
        mAdapterFj.setOnItemChildClickListener { adapter, view, position ->
            adapter.removeAt(position)
            if (mAdapterFj.data.size == 0) {
                ll_add_image_video.visibility = View.VISIBLE
                rv_fj.visibility = View.GONE
            } else if (mAdapterFj.data.size == 1 && mAdapterFj.data[mAdapterFj.data.size - 1].type == -1) {
                mAdapterFj.removeAt(0)
                ll_add_image_video.visibility = View.VISIBLE
                rv_fj.visibility = View.GONE
            } else if (mAdapterFj.data.size < maxCountFj && mAdapterFj.data[mAdapterFj.data.size - 1].type != -1) {
                mAdapterFj.addData(FileBean(file = null, url = "", type = -1))
                ll_add_image_video.visibility = View.GONE
                rv_fj.visibility = View.VISIBLE
            }
        }
        // Type 0 is an image, previewed only when it is a remote url. Type 1 is a video, played
        // full screen from its url or its local file path. Any other type (the -1 placeholder)
        // forwards to the add button's click handler.
        mAdapterFj.setOnItemClickListener { adapter, view, position ->
            val fileBean: FileBean = adapter.getItem(position) as FileBean
            if (fileBean.type == 0) {
                if (fileBean.file == null) {
                    fileBean.url?.let { FileUtils.singleImagePreView(it, this) }
                }
            } else if (fileBean.type == 1) {
                if (fileBean.file == null) {
                    JCVideoPlayerStandard.startFullscreen(
                        this, JCVideoPlayerStandard::class.java, fileBean.url, ""
                    )
                } else {
                    JCVideoPlayerStandard.startFullscreen(
                        this,
                        JCVideoPlayerStandard::class.java,
                        fileBean.file!!.absolutePath,
                        ""
                    )
                }
            } else {
                ll_add_image_video?.performClick()
            }
        }
        rv_fj.adapter = mAdapterFj
        // The listener gets the activity; its selections come back through onActivityResult.
        ll_add_image_video.setOnClickListener(AddImageVideoClickListener(this))
        submit.setOnClickListener { submit() }
    }

    override fun initData() {
        super.initData()
        // A new dispatch report needs the incident's vehicles, so it fetches them behind the
        // loading dialog. A new en-route report needs no fetch.
        if (details == null) {
            if (reportType == REPORT_TYPE_CD) {
                mLoading?.show()
                viewModel.queryZqxx(jqId)
            }
        } else {
            setDetails(details!!)
        }
        // Only a true result closes the screen, after a toast; false leaves the form as it is.
        viewModel.submitResult.observe(this, Observer {
            if (it) {
                EasyToast.DEFAULT.show("操作成功")
                finish()
            }
        })
        // Uses the first element of the incident data. It keeps only vehicles of the user's own
        // dept that are not in the returned-to-team state, and marks each as not editable. Because
        // these entries carry no isAdd flag, submit treats them as existing vehicles.
        viewModel.mCjXxData.observe(this, Observer {
            if (viewModel.mCjXxData != null && viewModel.mCjXxData.value != null) {
                val cJXXData = viewModel.mCjXxData.value!!
                val curZddw = cJXXData[0]
                val carList = ArrayList<JSONObject>()
                curZddw.clxx?.forEach { clXxData ->
                    if (clXxData.dept_id == viewModel.userEntity.dept_id && clXxData.clzzzt != Constant.LocationType.CAR_RETURN_TEAM.flag) {
                        carList.add(JSONObject().apply {
                            put("clid", clXxData.clid)
                            put("clmc", clXxData.clmc)
                            put("clzzzt", clXxData.clzzzt)
                            put("cphm", clXxData.cphm)
                            put("isEdit", false)
                        })
                    }
                }
                mAdapterCar.setList(carList)
                setCarCountShow()
            } else {
                EasyToast.DEFAULT.show("警情数据解析错误")
            }
        })
        // Replaces the cached templates and passes their mc names to the tag layout; an empty list
        // hides that section.
        viewModel.templateList.observe(this, Observer {
            val postlist = mutableListOf<String>()
            templateList.clear()
            it.forEach {
                postlist.add(it.mc)
                templateList.add(it)
            }
            initTagAdapterForTemplate(postlist)
        })
        // Every request end dismisses the loading dialog, whatever the result.
        viewModel.mRequestEnd.observe(this, Observer { mLoading?.dismiss() })
        // The subscription is kept in the view model's CompositeDisposable, and each new
        // PickAddress overwrites the previous one.
        viewModel.mCompositeDisposable.add(RxBus.toObservable(PickAddress::class.java).subscribe { pickAddress = it })
    }

    /**
     * Upper bound on attachment list entries, counting the -1 placeholder.
     */
    private val maxCountFj = 3
    /**
     * Created on first use. submit changes its title before showing it.
     */
    private val mLoading by lazy {
        XPopup.Builder(this).asLoading("正在请求中")
    }

    /**
     * Fills the read-only view. A dispatch report shows its vehicles, head count and team leader
     * with editing disabled. An en-route report shows its attachments and description. Both hide
     * the submit row.
     */
    private fun setDetails(details: JSONObject) {
        when (reportType) {
            REPORT_TYPE_CD -> {
                val carArr = mutableListOf<JSONObject>()
                // A report without clxx shows an empty list and a count of 0.
                val clxx = details.optJSONArray("clxx") ?: JSONArray()
                for (i in 0 until clxx.length()) {
                    val car = clxx.optJSONObject(i)
                    carArr.add(car)
                }
                mAdapterCar.setList(carArr)
                setCarCountShow()
                ll_car_edit.visibility = View.GONE
                details.optString("cdrs")?.let { ret_cdrs.setText(it) }
                ret_cdrs.isEnabled = false
                details.optJSONObject("ddgb")?.let { ddgb ->
                    ddgb.optString("xm")?.let { tv_ddgb.setText(it) }
                }
                rll_ddgb.isClickable = false
                iv_ddgb.visibility = View.GONE
            }
            REPORT_TYPE_TZ -> {
                setDetailsFj(details.optJSONArray("links"))
                et_qkms.setText(details.optString("qkms"))
                et_qkms.isEnabled = false
            }
        }
        rl_submit.visibility = View.GONE
    }

    /**
     * Turns the links array into remote FileBeans. The key "image" gives type 0 and any other key
     * gives type 1, and each value goes through IMSConfig.getUploadFormatUrl. Null entries are
     * skipped. No placeholder is appended, so the list stays view-only.
     */
    private fun setDetailsFj(details: JSONArray?) {
        val fjArr = mutableListOf<FileBean>()
        details?.run {
            for (i in 0 until this.length()) {
                val fj = this.optJSONObject(i)
                if (fj != null) {
                    val type = if (fj.optString("key") == "image") 0 else 1
                    val value = fj.optString("value")
                    fjArr.add(
                        FileBean(
                            file = null,
                            url = IMSConfig.getUploadFormatUrl(value),
                            type = type
                        )
                    )
                }
            }
        }
        // With nothing to show, the add area becomes a disabled "no images/videos" notice.
        if (fjArr.isEmpty()) {
            ll_add_image_video.visibility = View.VISIBLE
            ll_add_image_video.isEnabled = false
            iv_add_image_video.setImageResource(R.mipmap.ic_empty)
            tv_add_image_video.text = "暂无图片/视频信息"
            tv_add_image_video.setTextColor(this.resources.getColor(R.color.text_aaa))
            rv_fj.visibility = View.GONE
        } else {
            mAdapterFj.addData(fjArr)
            ll_add_image_video.visibility = View.GONE
            rv_fj.visibility = View.VISIBLE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 adds the recorded audio file at filePath when the result is OK.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                mAdapterAudio.addData(File(filePath))
            }
        } else {
            // Every other path reads its result from data, so a null intent ends here.
            if (data == null) return
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Media picker result: each item is compressed before it is added, and
                    // failures only show a toast.
                    val result = data.getParcelableArrayListExtra<Media>("select_result") ?: return
                    for (media in result) {
                        // mediaType 3 is video, everything else is compressed as an image
                        if (media.mediaType == 3) {
                            // Callback codes: 0 means compression failed, 1 means success with the
                            // output path, and -1 hands over the running disposable so the view
                            // model keeps track of it.
                            FileUtils.videoFileCompress(media.path, this) { result, path, disposable ->
                                when (result) {
                                    0 -> {
                                        EasyToast.DEFAULT.show("压缩失败")
                                    }
                                    1 -> {
                                        addFj(FileBean(file = File(path), url = "", type = 1))
                                    }
                                    -1 -> {
                                        viewModel.add(disposable!!)
                                    }
                                }
                            }
                        } else {
                            FileUtils.imageFileCompress(media.path, this) { file, throwable ->
                                if (file != null) {
                                    addFj(FileBean(file = file, url = "", type = 0))
                                } else {
                                    EasyToast.DEFAULT.show("压缩失败")
                                }
                            }
                        }
                    }
                }
                // Result code 100 carries a camera photo path under PhotoPath. The photo is
                // compressed like a picked image.
                100 -> {
                    val photoPath = data.getStringExtra("PhotoPath")
                    photoPath?.apply {
                        FileUtils.imageFileCompress(photoPath, this@ReportActivity) { file, throwable ->
                            if (file != null) {
                                addFj(FileBean(file = file, url = "", type = 0))
                            } else {
                                EasyToast.DEFAULT.show("压缩失败")
                            }
                        }
                    }
                }
                // Result code 101 carries a recorded video path, which is added as-is without
                // compression.
                101 -> {
                    data.getStringExtra("VideoPath")?.apply {
                        addFj(FileBean(file = File(this), url = "", type = 1))
                    }
                }
            }
        }
    }

    /**
     * Any type other than the two constants keeps the generic title and shows neither section.
     */
    @SuppressLint("CheckResult")
    private fun initReprotType() {
        tv_title.setText("报告")
        when (reportType) {
            REPORT_TYPE_CD -> {
                tv_title.setText("出动情况报告")
                ll_cdbg.visibility = View.VISIBLE
                iv_add_car.visibility = View.INVISIBLE
                ll_car_edit_content.visibility = View.GONE
                ll_car_edit.visibility = View.VISIBLE
                iv_add_car.setOnClickListener { addCar() }
                // Entering edit mode reveals the add icon and the confirm/cancel row, and sets
                // isEdit on every vehicle so the rows can show their delete control.
                ll_car_edit.setOnClickListener {
                    iv_add_car.visibility = View.VISIBLE
                    ll_car_edit_content.visibility = View.VISIBLE
                    ll_car_edit.visibility = View.GONE
                    setAdapterIsEditCar(true)
                }
                // Cancel and confirm both only leave edit mode; vehicles removed or added while
                // editing stay as they are.
                ll_car_edit_cancel.setOnClickListener {
                    iv_add_car.visibility = View.INVISIBLE
                    ll_car_edit_content.visibility = View.GONE
                    ll_car_edit.visibility = View.VISIBLE
                    setAdapterIsEditCar(false)
                }
                ll_car_edit_confirm.setOnClickListener {
                    iv_add_car.visibility = View.INVISIBLE
                    ll_car_edit_content.visibility = View.GONE
                    ll_car_edit.visibility = View.VISIBLE
                    setAdapterIsEditCar(false)
                }

                // submit later reads tv_ddgb's text as the leader's name and its tag as the
                // leader's id.
                rll_ddgb.setOnClickListener(DdgbClickListener(this))
            }
            REPORT_TYPE_TZ -> {
                tv_title.setText("途中报告")
                rll_fj.visibility = View.VISIBLE
                rll_qkms.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Vehicles are matched by clid. A duplicate only triggers a toast. A new vehicle gets isEdit
     * and isAdd, and isAdd routes it to updateClZzZtWithNew in submit.
     */
    private fun addCar() {
        XPopup.Builder(this).asCustom(ChooseCarOrPersonPopupView(this, viewModel.userEntity.dept_id, 0).apply {
            setOnChoose { clxx: EquipmentVehicleBean ->
                var curz = false
                mAdapterCar.data.forEach { car->
                    if (car.optString("clid") == clxx.id) {
                        curz = true
                    }
                }
                if (curz) {
                    EasyToast.DEFAULT.show("${clxx.cphm}已添加")
                } else {
                    mAdapterCar.addData( JSONObject().apply {
                        put("clid", clxx.id)
                        put("clmc", clxx.clmc)
                        put("clzzzt", clxx.clzzzt)
                        put("cphm", clxx.cphm)
                        put("isEdit", true)
                        put("isAdd", true)
                    })
                    setCarCountShow()
                }
            }
        }).show()
    }

    /**
     * Changes the flag in place on the shared JSON objects, then redraws the whole list so every
     * row picks it up.
     */
    private fun setAdapterIsEditCar(isEdit: Boolean) {
        mAdapterCar.data.forEach { car->
            car.put("isEdit", isEdit)
        }
        mAdapterCar.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun setCarCountShow() {
        val carCount = mAdapterCar.data.size
        tv_clzs.text = SpannableStringUtil(this, "共计出动 $carCount 辆车")
            .first(carCount.toString())
            .textColor(R.color.main_color)
        tv_clfl?.text = "共计出动${carCount}辆车"
    }

    /**
     * Worked example: for [image, placeholder], the placeholder is removed, the new file is added,
     * and since 2 is below 3 a placeholder is appended, giving [image, new, placeholder]. On an
     * empty list nothing is removed, so the result is [new, placeholder].
     */
    private fun addFj(fileBean: FileBean) {
        // 删除末尾的占位项
        if (mAdapterFj.data.size in 1..maxCountFj) {
            mAdapterFj.removeAt(mAdapterFj.data.size - 1)
        }
        mAdapterFj.addData(fileBean)
        // 占位添加
        if (mAdapterFj.data.size < maxCountFj) {
            mAdapterFj.addData(FileBean(file = null, url = "", type = -1))
        }
        ll_add_image_video.visibility = View.GONE
        rv_fj.visibility = View.VISIBLE
    }

    /**
     * Branches on the literal reportType value. Each branch checks its fields and returns before
     * any request if something is missing.
     */
    private fun submit() {
        mLoading?.setTitle("提交中")
        when (reportType) {
            "out" -> {
                val bg = hashMapOf<String, Any>()
                val zt = "处置结果报告"
                bg["bglx"] = reportType
                bg["bglxmc"] = zt
                if (mAdapterFj.data.isEmpty()) {
                    if (et_qkms.text.toString().isEmpty()) {
                        EasyToast.DEFAULT.show("请至少输入一项内容后再提交")
                        return
                    }
                }
                // 上传文件・更新事件
                submitFj(jqId, zt, bg)
            }
            "1" -> {
                val carBgNoticeNew = StringBuilder()
                val carBgNoticeAdd = StringBuilder()
                val bg = hashMapOf<String, Any>()
                bg["bglx"] = reportType
                val zt = "出动报告"
                bg["bglxmc"] = zt
                val carArr = arrayListOf<HashMap<String, String>>()
                // Every vehicle goes into clxx. Only those in the notice or awaiting-orders state
                // are also collected as comma-separated clids, split into existing and newly added
                // ones.
                for (car in mAdapterCar.data) {
                    if (car.optString("clzzzt") == Constant.LocationType.CAR_NOTICE.flag ||
                        car.optString("clzzzt") == Constant.LocationType.CAR_AWAIT_ORDERS.flag) {
                        if (car.optBoolean("isAdd", false)) {
                            carBgNoticeAdd.append(",")
                            carBgNoticeAdd.append(car.optString("clid"))
                        } else {
                            carBgNoticeNew.append(",")
                            carBgNoticeNew.append(car.optString("clid"))
                        }
                    }
                    carArr.add(
                        hashMapOf(
                            "clid" to car.optString("clid"),
                            "clmc" to car.optString("clmc"),
                            "clzzzt" to car.optString("clzzzt"),
                            "cphm" to car.optString("cphm")
                        )
                    )
                }
                // Drops the leading comma, so ",a,b" becomes "a,b".
                if (carBgNoticeNew.isNotEmpty()) {
                    carBgNoticeNew.deleteCharAt(0)
                }
                if (carBgNoticeAdd.isNotEmpty()) {
                    carBgNoticeAdd.deleteCharAt(0)
                }
                bg["clxx"] = carArr
                if (ret_cdrs.text.isNullOrEmpty()) {
                    EasyToast.DEFAULT.show("请输入出动人数")
                    return
                }
                // The check above guarantees the text is non-empty here, so the "0" branch is not
                // taken.
                bg["cdrs"] = if (ret_cdrs.text.toString().isNotEmpty())ret_cdrs.text.toString() else "0"
                if (tv_ddgb.text.isNullOrEmpty()) {
                    EasyToast.DEFAULT.show("请选择带队干部")
                    return
                }
                bg["ddgb"] = hashMapOf("id" to tv_ddgb.tag.toString(), "xm" to tv_ddgb.text.toString())
                // Needs the incident data loaded by queryZqxx. Without it, the report is refused
                // with a parse-error toast.
                val curZddw = viewModel.mCjXxData.value?.firstOrNull()
                if (curZddw == null) {
                    EasyToast.DEFAULT.show("警情数据解析错误")
                    return
                }
                mLoading?.show()
                // Order: existing vehicles are set to the set-out state first. Their callback
                // submits the report and then updates the added vehicles. If only added vehicles
                // exist, the report goes out in that update's callback. If neither list has
                // entries, the report is sent at once.
                if (carBgNoticeNew.isNotEmpty()) {
                    viewModel.updateClZzZt(curZddw.id, carBgNoticeNew.toString(), curZddw.id,
                        Constant.LocationType.CAR_SET_OUT.flag) {
                        submitSxhCd(jqId, zt, bg)
                        if (carBgNoticeAdd.isNotEmpty()) {
                            viewModel.updateClZzZtWithNew(curZddw.id, carBgNoticeAdd.toString(), curZddw.id,
                                Constant.LocationType.CAR_SET_OUT.flag) {}
                        }
                    }
                } else if (carBgNoticeAdd.isNotEmpty()) {
                    viewModel.updateClZzZtWithNew(curZddw.id, carBgNoticeAdd.toString(), curZddw.id,
                        Constant.LocationType.CAR_SET_OUT.flag) {
                        submitSxhCd(jqId, zt, bg)
                    }

                } else {
                    submitSxhCd(jqId, zt, bg)
                }
            }
            "2" -> {
                val bg = hashMapOf<String, Any>()
                // This branch runs only for "2", which equals REPORT_TYPE_TZ, so zt is always the
                // en-route title.
                val zt = if (reportType == REPORT_TYPE_TZ) "途中报告" else "行动展开报告"
                bg["bglx"] = reportType
                bg["bglxmc"] = zt
                val qkms = et_qkms.text.toString()
                // The report is refused only when the attachment list and the description are both
                // empty.
                if (mAdapterFj.data.isEmpty()) {
                    if (qkms.isEmpty()) {
                        EasyToast.DEFAULT.show("请至少输入一项内容后再提交")
                        return
                    }
                }
                bg["qkms"] = qkms
                // 上传文件・更新事件
                submitFj(jqId, zt, bg)
            }
        }
    }

    /**
     * Builds a readable summary in bz: the vehicle count, one indented "name（plate）" line per
     * vehicle, the head count (0 if blank) and the leader's name. For example, two vehicles give a
     * first line of "共计出动2辆车".
     */
    private fun submitSxhCd(jqId: String, zt: String, bg: HashMap<String, Any>) {
        val bz = StringBuilder()
        val carCount = mAdapterCar.data.size
        bz.append("共计出动${carCount}辆车")
        bz.append("\n")
        for (car in mAdapterCar.data) {
            bz.append("    ")
            bz.append(car.optString("clmc"))
            bz.append("（")
            bz.append(car.optString("cphm"))
            bz.append("）")
            bz.append("\n")
        }
        bz.append("共计出动：")
        if (ret_cdrs.text.toString().isEmpty()) {
            bz.append("0")
        } else {
            bz.append(ret_cdrs.text.toString())
        }
        bz.append("人")
        bz.append("\n")
        bz.append("带队干部姓名：${tv_ddgb.text}")
        bg["bz"] = bz.toString()
        submitSxh(jqId, zt, bg)
    }

    /**
     * Rounds the WeatherHolder x/y to 6 decimals and converts them with gcj02_To_Gps84, taking
     * index 1 as latitude and index 0 as longitude. A picked address replaces both values. The
     * pair is sent as "lat,lng" under xy, next to bg serialized by Gson.
     */
    private fun submitSxh(jqId: String, zt: String, bg: HashMap<String, Any>) {
        val sxhList = mutableListOf<SxhLx>()
        var pointLat = MessageUtil.gcj02_To_Gps84(ConvertUtils.saveDecimals(6, WeatherHolder.x), ConvertUtils.saveDecimals(6, WeatherHolder.y))[1]
        var pointLng = MessageUtil.gcj02_To_Gps84(ConvertUtils.saveDecimals(6, WeatherHolder.x), ConvertUtils.saveDecimals(6, WeatherHolder.y))[0]
        if (pickAddress != null) {
            pointLat = MessageUtil.gcj02_To_Gps84(pickAddress?.lp!!.latitude, pickAddress?.lp!!.longitude)[1]
            pointLng = MessageUtil.gcj02_To_Gps84(pickAddress?.lp!!.latitude, pickAddress?.lp!!.longitude)[0]
        }
        sxhList.add(SxhLx(key = "xy", value = pointLat.toString() + "," + pointLng))
        sxhList.add(SxhLx(key = "bg", value = Gson().toJson(bg)))
        viewModel.saveSxh(jqId, zt, sxhList, pointLat, pointLng)
    }

    /**
     * The -1 placeholders are left out. Each remaining entry is sent as its type paired with its
     * local file; entries loaded from a url have no file. The upload callback's result becomes
     * bg's links before the report is saved.
     */
    private fun submitFj(jqId: String, zt: String, bg: HashMap<String, Any>) {
        if (mAdapterFj.data.isEmpty()) {
            mLoading?.show()
            submitSxh(jqId, zt, bg)
        } else {
            val list = arrayListOf<Pair<Int, File?>>()
            if (mAdapterFj.data.isNotEmpty()) {
                for (fileBean in mAdapterFj.data) {
                    if (fileBean.type != -1) {
                        list.add(Pair(fileBean.type, fileBean.file))
                    }
                }
            }
            mLoading?.show()
            viewModel.uploadFile(list) {
                bg["links"] = it
                submitSxh(jqId, zt, bg)
            }
        }
    }

    private fun getTagsData(): List<String> {
        return czxgTemplateList
    }

    /**
     * Fixed phrase lists held in the activity; getTagsData returns the first one.
     */
    private val czxgTemplateList = mutableListOf(
        "得到控制", "明火被扑灭", "险情被排除", "被人员被找到", "被困人员被救出", "危险物品已转移", "重要物资已安全转移"
    )
    private val zcbgTemplateList = mutableListOf(
        "火势无蔓延", "无人员被困", "水源充足", "装备充足", "人员充足", "药剂充足"
    )
    /**
     * Rewritten on every tag selection to hold the chosen template names.
     */
    private val templateSelected = mutableListOf<String>()
    private val templateList = mutableListOf<Template>()
    /**
     * Selecting tags replaces the description with the chosen names joined by full-width commas.
     * For example, picking indexes 0 and 2 of [a, b, c] gives "a，c".
     */
    private fun initTagAdapterForTemplate(postlist: MutableList<String>) {
        if (postlist.isEmpty()) {
            ll_template.visibility = View.GONE
            return
        }
        ll_template.visibility = View.VISIBLE
        tfl_template.adapter = TemplateTagAdapter(LayoutInflater.from(this), postlist, postlist)
        tfl_template.setOnSelectListener {
            val knowledge = StringBuilder()
            templateSelected.clear()
            for (index in it) {
                knowledge.append("，")
                templateSelected.add(postlist[index])
                knowledge.append(postlist[index])
            }
            if (knowledge.isNotEmpty()) {
                knowledge.deleteCharAt(0)
            }
            et_qkms.setText(knowledge.toString())
        }
    }

    /**
     * The adapters are created on first use. initView attaches the car and attachment adapters to
     * their RecyclerViews.
     */
    private val mAdapterCar: CarAdapter by lazy { CarAdapter() }
    private val mAdapterFj: FjAdapter by lazy { FjAdapter() }
    private val mAdapterAudio: AudioAdapter by lazy { AudioAdapter() }

}
