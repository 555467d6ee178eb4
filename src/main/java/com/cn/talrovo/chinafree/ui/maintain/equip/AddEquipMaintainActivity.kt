/*
 * Lets a user record a maintenance entry for the item whose id arrives in the launching Intent: a
 * type, a date, free text and up to three photo or video attachments. Attachments come from the
 * media picker or the camera screen, go through the compression helpers in FileUtils, and are
 * added to the adapter, which is the only store of pending files. On submit the form is checked
 * and the fields are turned into a map. The map is sent through AddEquipMaintainViewModel either
 * with the adapter's files or with the entries parsed from fj. The ViewModel reports failures back
 * through mRequestEnd, which re-enables the submit button.
 */
package com.cn.talrovo.chinafree.ui.maintain.equip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.PlayVideoActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.haoge.easyandroid.easy.PermissionAlwaysDenyNotifier
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.video.CameraActivity
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_add_equip_maintain.*
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Form screen; initParam must run before initView, because the type label and the submit map read
 * whlx and zbid set there.
 */
class AddEquipMaintainActivity : CoreBaseActivity() {

    /**
     * Holds the picker position from the vehicle-status popup: 0 for the first option, 1 for the
     * second.
     */
    var xgclzt = 0
    /**
     * Item id taken from the "id" extra and sent as "zbqcid".
     */
    var zbid: String = ""
    /**
     * Maintenance type code: "da", "pj" or "wx" once picked. It starts from the "whlx" extra, and
     * any value other than "da" or "pj" is shown with the third label.
     */
    var whlx: String = ""
    /**
     * JSON array text of attachment entries. Every newly added file resets it to empty. When it is
     * non-empty at submit, its entries are sent instead of the adapter's files.
     */
    var fj: String = ""
    /**
     * Chosen date, formatted with DateUtils.yyyyMMdd; sent as "rq".
     */
    var startTime: String = ""
    private lateinit var userEntity: UserEntity
    private lateinit var deptId: String
    private lateinit var deptName: String
    private var intentFlag = 0
    private lateinit var viewModel: AddEquipMaintainViewModel

    /**
     * Grid adapter for pending attachments. Type 1 marks a video and shows the type badge; other
     * types hide it. Glide loads the local file and falls back to the url when file is null.
     */
    private val mAdapter: BaseQuickAdapter<FileBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_layout) {
            override fun convert(helper: BaseViewHolder, item: FileBean) {
                helper.setGone(R.id.iv_item_form_file_type, item.type != 1)
                val imageView = helper.getView<ImageView>(R.id.iv_item_form_file_icon)
                Glide.with(context)
                    .load(item.file ?: item.url)
                    .into(imageView)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_add_equip_maintain

    override fun initParam() {
        super.initParam()
        userEntity = EasySharedPreferences.load(UserEntity::class.java)
        deptId = userEntity.dept_id
        deptName = userEntity.dept_name
        intentFlag = intent.getIntExtra("intentFlag", 0)
        whlx = intent.getStringExtra("whlx")
        zbid = intent.getStringExtra("id")
    }

    override fun initView() {
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)

        // Defaults the date to today so the time row is never blank on first show.
        startTime = SimpleDateFormat(DateUtils.yyyyMMdd).format(Date())
        stv_whsj.setRightString(startTime)
        stv_whsj.setOnClickListener {
            // The picker's upper bound is one year from now, set through the Date year field.
            var maxDate = Date()
            maxDate.year = maxDate.year + 1
            var start = startTime
            // If no date is held yet, the picker opens on today; otherwise it opens on the held
            // date.
            if (StringUtils.isEmpty(start)) {
                start = SimpleDateFormat(DateUtils.yyyyMMdd).format(Date())
            }
            var startDate = SimpleDateFormat(DateUtils.yyyyMMdd).parse(start)
            PickUtil.selectDate(this, maxDate, startDate, false) {
                startTime = SimpleDateFormat(DateUtils.yyyyMMdd).format(it)
                stv_whsj.setRightString(startTime)
            }
        }

        // Maps the incoming code to its display label.
        if (whlx == "da") {
            stv_lx.setRightString("维保档案")
        } else if (whlx == "pj") {
            stv_lx.setRightString("维修配件")
        } else {
            stv_lx.setRightString("维修记录")
        }
        stv_lx.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList("请选择维护类型",
                    resources.getStringArray(R.array.arrays_equip_maintain),
                    null) { position, text ->
                    whlx = if (position == 0) "da" else if (position == 1) "pj" else "wx"
                    stv_lx.setRightString(text)
                }
                .show()
        }

        stv_clzt.setRightString("否")
        stv_clzt.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList("请选择修改车辆状态",
                    arrayOf("否", "是"),
                    null) { position, text ->
                    xgclzt = position
                    stv_clzt.setRightString(if (xgclzt == 1) "是" else "否")
                }
                .show()
        }

        // The album picker is capped so the total stays at three. For example, with one file
        // already added, max_select_count is 2. The size limit is 180 × 1024 × 1024 = 188,743,680
        // bytes.
        form_item_file_take_album.setOnClickListener {
            checkCountAndPermission(false) {
                if (it) {
                    val intent = Intent(this@AddEquipMaintainActivity, PickerActivity::class.java)
                        .putExtra("select_mode", 101)
                        .putExtra("max_select_size", (180 * 1024 * 1024).toLong())
                        .putExtra("max_select_count", 3 - mAdapter.data.size)
                    startActivityForResult(intent, 0)
                } else {
                    EasyToast.DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }

        //点击拍照
        form_item_file_take_camera.setOnClickListener {
            // Photo and video both open CameraActivity with request code 1. onActivityResult tells
            // them apart by resultCode (100 for a photo, 101 for a video), not by request code.
            checkCountAndPermission(true) {
                if (it) {
                    startActivityForResult(Intent(this, CameraActivity::class.java), 1)
                } else {
                    EasyToast.DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }

        //点击录像
        form_item_file_take_video.setOnClickListener {
            checkCountAndPermission(true) {
                if (it) {
                    startActivityForResult(Intent(this, CameraActivity::class.java), 1)
                } else {
                    EasyToast.DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }

        // Three columns match the three-file cap, so all attachments fit in one row.
        rv_item_form_files_disaster.layoutManager = GridLayoutManager(this, 3)
        rv_item_form_files_disaster.adapter = mAdapter.apply {
            addChildClickViewIds(R.id.iv_item_form_file_delete)
            // The delete icon removes that entry; nothing else about it changes.
            setOnItemChildClickListener { adapter, view, position ->
                mAdapter.remove(position)
            }
            setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                // Type 0 opens an image preview only when a local file exists. Other types are
                // played from the file path, and an empty path is passed when there is no file.
                if (item.type == 0) {
                    item.file?.let {
                        FileUtils.singleImagePreView(it, this@AddEquipMaintainActivity)
                    }
                } else {
                    PlayVideoActivity.start(this@AddEquipMaintainActivity, item.file?.absolutePath ?: "")
                }
            }
        }

        submit.setOnClickListener {
            checkSubmit()
        }
    }

    override fun initData() {
        super.initData()
        viewModel = AddEquipMaintainViewModel()
        // Only a failed request (first == false) re-enables submit; on success the screen finishes
        // instead.
        viewModel.mRequestEnd.observeForever { booleanStringPair ->
            if (!booleanStringPair.first) {
                submit?.isEnabled = true
            }
        }
    }

    /**
     * 检查文件数量与权限
     */
    private fun checkCountAndPermission(isTake: Boolean, callback: (granted: Boolean) -> Unit) {
        if (mAdapter.data.size == 3) {
            EasyToast.DEFAULT.show("当前已选择3个文件")
            return
        }
        val request = if (isTake) {
            EasyPermissions.create(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            EasyPermissions.create(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // For permissions the user has permanently denied, this lists each permission group's
        // label and description. The confirm button calls goSetting and cancel calls cancel.
        request.alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
            override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
                val builder = StringBuilder()
                builder.append("以下部分权限已被默认拒绝，请前往设置页将其打开:").append("\n\n")
                for (info in EasyPermissions.getPermissionGroupInfos(permissions, activity)) {
                    builder.append(info.label).append(" : ").append(info.desc).append(" ").append("\n")
                }
                XPopup.Builder(this@AddEquipMaintainActivity)
                    .asConfirm("权限申请提醒",
                        builder.toString(),
                        "取消",
                        "确定",
                        { goSetting(activity) },
                        { cancel(activity) },
                        false)
                    .show()
            }
        })
            .rational { permissions, result ->
                XPopup.Builder(this@AddEquipMaintainActivity)
                    .asConfirm("权限申请说明",
                        "应用需要此权限:" + "\n" + permissions,
                        "拒绝", "同意", { result.process() }, { result.cancel() }, false)
                    .show()
                // The rationale dialog decides the outcome: its buttons call result.process() or
                // result.cancel().
                true
            }
            .callback {
                callback(it)
            }
            .request(this)
    }

    /**
     * The requestCode is not checked; the source is identified by resultCode. A null data Intent
     * ends handling, so a cancelled pick or capture adds nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return

        if (resultCode == Activity.RESULT_OK) {
            fj = ""
            // A missing "select_result" is treated as an empty selection.
            val result: ArrayList<Media> = data.getParcelableArrayListExtra("select_result")
                ?: arrayListOf()
            for (it in result) {
                // mediaType 3 is handled as video and every other type as an image. Each item is
                // compressed on its own and appended when its callback succeeds, so the order of
                // arrival can differ from the order selected.
                if (it.mediaType == 3) {
                    // Callback status: 0 means failure, 1 means the compressed path is ready, and
                    // -1 supplies a disposable that is handed to viewModel.add.
                    FileUtils.videoFileCompress(it.path, this) { status, path, disposable ->
                        when (status) {
                            0 -> EasyToast.DEFAULT.show("视频压缩失败")
                            1 -> {
                                mAdapter.addData(FileBean(File(path), "", 1))
                            }
                            -1 -> {
                                viewModel.add(disposable!!)
                            }
                        }
                    }
                } else {
                    FileUtils.imageFileCompress(it.path, this) { file, msg ->
                        if (file != null) {
                            mAdapter.addData(FileBean(file, "", 0))
                        } else {
                            EasyToast.DEFAULT.show("图片压缩失败")
                        }
                    }
                }
            }
        } else if (resultCode == 100) {
            // Photo result from the camera screen; an empty path stops handling with a toast.
            val photoPath = data.getStringExtra("PhotoPath") ?: ""
            if (photoPath.isEmpty()) {
                EasyToast.DEFAULT.show("图片获取失败")
                return
            }
            FileUtils.imageFileCompress(photoPath, this) { file, msg ->
                if (file != null) {
                    fj = ""
                    mAdapter.addData(FileBean(file, "", 0))
                } else {
                    EasyToast.DEFAULT.show("图片压缩失败")
                }
            }
        } else if (resultCode == 101) {
            // Video result from the camera screen, compressed with the same status codes as picker
            // videos.
            val videoPath = data.getStringExtra("VideoPath") ?: ""
            if (videoPath.isEmpty()) {
                EasyToast.DEFAULT.show("视频获取失败")
                return
            }
            FileUtils.videoFileCompress(videoPath, this) { status, compressPath, disposable ->
                when (status) {
                    0 -> EasyToast.DEFAULT.show("视频压缩失败")
                    1 -> {
                        fj = ""
                        mAdapter.addData(FileBean(File(compressPath), "", 1))
                    }
                    -1 -> {
                        viewModel.add(disposable!!)
                    }
                }
            }
        }
    }

    /**
     * 提交前检查
     */
    private fun checkSubmit() {
        // Checks run in order and stop at the first failure. The time row is filled in initView,
        // so the second check only fails if that text is cleared.
        if (whlx.isNullOrEmpty()) {
            EasyToast.DEFAULT.show("请选择维护类型")
            return
        }
        if (stv_whsj.rightString.toString().isNullOrEmpty()) {
            EasyToast.DEFAULT.show("请选择维护时间")
            return
        }
        // Disabled before the request to block double submission; the mRequestEnd observer turns
        // it back on if the request fails.
        submit.isEnabled = false
        val xmlMap = HashMap<String, Any>().apply {
            put("zbqcid", zbid)
            put("rq", startTime)
            put("lx", whlx)
            // The free-text content from ret_gznr, sent even when empty.
            put("nr", ret_gznr.text.toString())
        }
        val fjs: MutableList<Map<String, Any>> = mutableListOf()
        // Each fj element must be a JSONObject. Its "lx", "mc" and "links" fields are copied as
        // strings, with missing keys read as empty. A parse or cast error is swallowed, leaving
        // fjs with the entries read before it.
        try {
            if (fj.length > 0) {
                val arrays = JSONArray(fj)
                for (i in 0 until arrays.length()) {
                    val temp = HashMap<String, Any>()
                    val jsonObject = arrays.get(i) as JSONObject
                    temp["lx"] = jsonObject.optString("lx")
                    temp["mc"] = jsonObject.optString("mc")
                    temp["links"] = jsonObject.optString("links")
                    fjs.add(temp)
                }
            }
        } catch (e: Exception) {
        }
        // With no local files, or with fj present, submitData sends only fjs, which may be empty.
        // Otherwise the adapter's files go to submitDataWithAtt. Either way, success returns
        // result code 769 with an empty Intent and closes the screen.
        if (mAdapter.data.isEmpty() || fj.length > 0) {
            viewModel.submitData(xmlMap, fjs) {
                setResult(769, Intent())
                finish()
            }
        } else {
            viewModel.submitDataWithAtt(xmlMap, mAdapter.data) {
                setResult(769, Intent())
                finish()
            }
        }
    }
}
