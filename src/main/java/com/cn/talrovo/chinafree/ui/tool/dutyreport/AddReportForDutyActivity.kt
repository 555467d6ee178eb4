/*
 * Creates or edits a duty handover report with a post, start and end times, one handing-over
 * person, one receiving person, a note and up to three image or video attachments, then passes
 * them to AddReportForDutyViewModel. initParam reads the saved user and the mode flag. initView
 * wires the pickers, the attachment buttons and submit. initData registers the view model
 * observers before it requests the people and post lists. In edit mode the people observer also
 * fills every field from the record in the "data" extra. Server attachments live as JSON text in
 * fj and shown items live in ReportFileAdapter, and checkSubmit picks its request by which of the
 * two is in use.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.PlayVideoActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.cn.talrovo.chinafree.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast.Companion.DEFAULT
import com.haoge.easyandroid.easy.PermissionAlwaysDenyNotifier
import com.galsafen.im_middleware.conn.IMSConfig
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.video.CameraActivity
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BzbbInfo
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.entity.ZbryxxData
import com.vincent.abcl.librarybase.utils.StatusBarUtil

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_add_report_for_duty.*

import org.json.JSONArray
import org.json.JSONObject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 新增值班报备
 */
class AddReportForDutyActivity : CoreBaseActivity() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_add_report_for_duty

    /**
     * Created in initData. It serves the observers, takes the video compression disposables and
     * sends the submit requests.
     */
    private lateinit var viewModel: AddReportForDutyViewModel
    /**
     * Loaded in initParam. Its id picks the preselected handing-over person and its dept_id picks
     * which people are requested.
     */
    private lateinit var userEntity: UserEntity

    /**
     * 0-添加 1-修改
     */
    private var intentFlag = 0

    /**
     * Both name/flag pairs are filled in zbryxxList order, so index p in any of these lists refers
     * to the same person.
     */
    var listPersonName = arrayListOf<String>() //人员名称
    var listPersonIsSelect = arrayListOf<Boolean>() //人员，是否被点击
    var listPersonNameJjr = arrayListOf<String>() //人员名称
    var listPersonIsSelectJjr = arrayListOf<Boolean>() //人员，是否被点击
    /**
     * Empty for a new report. Edit mode sets it to the record id, and checkSubmit sends it only
     * when it is non-empty.
     */
    var id = ""
    /**
     * JSON array text of server attachments whose objects carry lx, mc and links. While it is
     * non-empty, the adapter shows exactly these items in the same order, because the delete
     * handler removes the same index and any newly added file first clears the adapter and then
     * this text.
     */
    var fj = ""
    var jjrNames = ""
    var jbrNames = ""
    /**
     * The Temp value takes each radio tap and is copied to the position only on confirm. This
     * position starts at 0, so the first person is checked when the dialog first opens.
     */
    var jiebrPosition = 0
    var jiebrPositionTemp = 0
    /**
     * Set to the current user's index when the people list arrives, so the handing-over dialog
     * opens with that user checked.
     */
    var jjrPosition = 0

    var jjrPositionTemp = 0
    /**
     * Holds whichever person dialog was created last. Its buttons dismiss it through this field.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Post id from the post popup or the edited record. An empty value blocks submit.
     */
    var gwid = ""
    /**
     * Kept in DateUtils.yyyyMMddHHmmss text and sent as zbkssj and zbjsssj. The labels show the
     * same time in DateUtils.yyyyMMddHHmm.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Submit sends only element 0 of the handing-over and receiving id lists. An empty list blocks
     * submit.
     */
    var jjrIdsList = mutableListOf<String>()
    var jbrIdsList = mutableListOf<String>()
    var jbrNameList = mutableListOf<String>()
    /**
     * Its data is the attachment list shown in the grid, capped at three by
     * checkCountAndPermission.
     */
    private val mAdapter: ReportFileAdapter by lazy { ReportFileAdapter() }

    override fun initParam() {
        super.initParam()
        userEntity = EasySharedPreferences.load(UserEntity::class.java)
        // Passed to getZbryxx in initData. Edit mode later overwrites it with the record's
        // zbxfjgid.
        deptId = userEntity.dept_id
        deptName = userEntity.dept_name
        // 0 adds a new report and 1 edits the record in the "data" extra. A missing extra counts
        // as 0.
        intentFlag = intent.getIntExtra("intentFlag", 0)
    }

    private lateinit var deptId: String
    private var deptName: String? = null
    /**
     * Index source for both person dialogs. Dialog positions are read back as indexes into this
     * list.
     */
    private var zbryxxList: MutableList<ZbryxxData> = mutableListOf()


    /**
     * Record parsed from the "data" extra in edit mode. It stays null for a new report or when the
     * JSON does not parse.
     */
    var jjbInfo: BzbbInfo? = null
    override fun initView() {
        title_toolbar.setTitle("")
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // Start and end both default to now, in value and label, so a report can be sent without
        // opening either picker.
        startTime = SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(Date())
        stv_zbrq_start.setRightString(SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(Date()))
        stv_zbrq_start.setOnClickListener {
            // Date.year is counted from 1900, so adding 1 gives the same moment one year ahead.
            // That date goes to the picker along with the current value.
            val nextYear = Date()
            nextYear.year = nextYear.year + 1
            // When no start value is held, the picker opens at the current time.
            val timeRemind = if (StringUtils.isEmpty(startTime))
                SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(Date())
            else startTime

            val date = SimpleDateFormat(DateUtils.yyyyMMddHHmmss).parse(timeRemind)
            PickUtil.selectDateTime(this, nextYear, date, false) { date: Date ->
                startTime = SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(date)
                stv_zbrq_start.setRightString(
                    SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(
                        date
                    )
                )
            }
        }
        endTime = SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(Date())
        stv_zbrq_end.setRightString(SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(Date()))
        stv_zbrq_end.setOnClickListener {
            val nextYear = Date()
            nextYear.year = nextYear.year + 1
            // This picker opens at the current start value, or at now if that is empty. The chosen
            // date updates only endTime and the end label.
            val timeRemind = if (StringUtils.isEmpty(startTime))
                SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(Date())
            else startTime
            val date = SimpleDateFormat(DateUtils.yyyyMMddHHmmss).parse(timeRemind)
            PickUtil.selectDateTime(this, nextYear, date, false) { date: Date ->
                endTime = SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(date)
                stv_zbrq_end.setRightString(
                    SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(
                        date
                    )
                )
            }
        }
        //交班人
        stv_jjr.setOnClickListener {
            // The name lists stay empty until mZbryxxData delivers, so tapping before then shows a
            // toast instead of a dialog.
            if (listPersonNameJjr.size == 0) {
                DEFAULT.show("未获取到人员信息")
                return@setOnClickListener
            }
            showMultiChoiceAlertJjr(
                listPersonNameJjr.toTypedArray(),
                listPersonIsSelectJjr.toTypedArray()
            )
        }
        //接班人
        stv_jbr.setOnClickListener {
            if (listPersonName.size == 0) {
                DEFAULT.show("未获取到人员信息")
                return@setOnClickListener
            }
            showMultiChoiceAlert(listPersonName.toTypedArray(), listPersonIsSelect.toTypedArray())

        }
        stv_gw.setOnClickListener {
            // zbgwNameList and zbgwList are filled in the same order by the mZbgwData observer, so
            // the tapped position selects the matching post id. Before that data arrives the list
            // is empty.
            XPopup.Builder(this)
                .asBottomList(
                    "请选择岗位",
                    zbgwNameList.toTypedArray(),
                    null
                ) { position: Int, text: String ->
                    gwid = zbgwList[position].id!!
                    stv_gw.setRightString(zbgwNameList[position])
                }.show()
        }

        /**
         * 相册
         */
        form_item_file_take_album.setOnClickListener {
            checkCountAndPermission(false) {
                if (it) {
                    // The picker may return only as many files as are still free. For example,
                    // with one attachment shown, max_select_count is 3 - 1 = 2.
                    val intent = Intent(this, PickerActivity::class.java)
                        .putExtra("select_mode", 101)
                        .putExtra("max_select_size", 180 * 1024 * 1024L)//最大选择大小 180M
                        .putExtra("max_select_count", 3 - mAdapter.data.size)//最大选择数量
                    // onActivityResult ignores request codes and treats this picker's result by
                    // its RESULT_OK result code.
                    startActivityForResult(intent, 0)
                } else {
                    DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }
        /**
         * 拍摄照片
         */
        form_item_file_take_camera.setOnClickListener {
            // Capturing needs the CAMERA permission on top of the storage permissions that the
            // album button asks for.
            checkCountAndPermission(true) {
                if (it) {
                    // The photo and video buttons start the same screen. onActivityResult tells a
                    // photo from a video by result code 100 or 101.
                    startActivityForResult(
                        Intent(this, CameraActivity::class.java),
                        1
                    )
                } else {
                    DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }
        /**
         * 录制视频
         */
        form_item_file_take_video.setOnClickListener {
            checkCountAndPermission(true) {
                if (it) {
                    startActivityForResult(
                        Intent(this, CameraActivity::class.java),
                        1
                    )
                } else {
                    DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }
        // Three columns, matching the three-file cap.
        rv_item_form_files_disaster.layoutManager = GridLayoutManager(this, 3)
        rv_item_form_files_disaster.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_item_form_file_delete)
        // Deleting an item also removes the same index from fj, which keeps the server list
        // aligned with the grid. For example, a three-entry fj with position 1 deleted keeps
        // entries 0 and 2. If fj does not parse, it is left as it was.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (fj.isNotEmpty()) fj = try { JSONArray(fj).apply { remove(position) }.toString() } catch (e: Exception) { fj }
            mAdapter.remove(position)
        }
        // Type 0 items open an image preview of their local file. Any other type opens the video
        // player with the file's path.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            if (bean.type == 0)
                bean.file?.let { FileUtils.singleImagePreView(it, this) }
            else
                PlayVideoActivity.start(this, bean.file?.absolutePath ?: "")
        }
        submit.setOnClickListener {
            checkSubmit()
        }
    }

    private val zbgwList: MutableList<GwEntity> = mutableListOf()
    private val zbgwNameList: MutableList<String> = mutableListOf()
    override fun initData() {
        super.initData()
        // observeForever registrations are not tied to the activity lifecycle, so they receive
        // values whenever the view model posts them.
        viewModel = AddReportForDutyViewModel()

        viewModel.mRequestEnd.observeForever {
            // The pair's first value false re-enables the submit button that checkSubmit disables
            // before sending.
            if (!it.first) submit?.isEnabled = true
        }
        viewModel.mZbryxxData.observeForever {
            // The list is replaced by the new people, and the dialogs later index into it.
            zbryxxList.clear()
            zbryxxList = it.toMutableList()
            jjrIdsList.clear()
            // Both name lists get each real_name, and receiving flags start false. The person
            // whose id equals the saved user's id becomes the preselected handing-over person,
            // which sets the position, the label, the id and the name.
            it.forEachIndexed { index, data ->
                listPersonName.add(data.real_name)
                listPersonNameJjr.add(data.real_name)
                listPersonIsSelect.add(false)
                if (data.id == userEntity.id) {
                    jjrPosition = index
                    jjrPositionTemp = index
                    stv_jjr.setRightString(data.real_name)
                    jjrIdsList.add(data.id)
                    jjrNames = data.real_name
                    listPersonIsSelectJjr.add(true)
                } else listPersonIsSelectJjr.add(false)
            }
            if (intentFlag == 1) {
                tv_title.text = "修改值班报备"
                // Gson returns null for a null extra and the catch covers bad JSON. In both cases
                // the early return keeps the new-report defaults.
                val data = intent.getStringExtra("data")
                try {
                    jjbInfo = Gson().fromJson(
                        data,
                        object : TypeToken<BzbbInfo>() {}.type
                    )
                } catch (e: Exception) {
                    jjbInfo = null
                }
                if (jjbInfo == null) return@observeForever
                val stringBuffer = StringBuffer()
                // Clearing drops the current-user preselection, so the record's people replace it.
                jjrIdsList.clear()
                jbrIdsList.clear()
                // For each person p, a handing-over match compares the comma-split names in jiaobr
                // with real_name, and a receiving match compares the ids in the JSON array jiebr
                // with id. For example, jiebr ["u1","u2"] matching people A and B builds the
                // buffer ",A,B".
                for (p in listPersonIsSelect.indices){
                    jjbInfo?.jiaobr?.split(",")?.forEach {
                        if(it== zbryxxList[p].real_name){
                            jjrIdsList.add(zbryxxList[p].id)
                            listPersonIsSelectJjr[p] = true
                        }
                    }

                    // If jiebr does not parse, the array is empty and no receiving person is
                    // matched.
                    val jsonArray: JSONArray = try {
                        JSONArray(jjbInfo?.jiebr)
                    } catch (e: Exception) {
                        JSONArray()
                    }
                    for (i in 0 until jsonArray.length()){
                        if(jsonArray.get(i)==zbryxxList[p].id){
                            listPersonIsSelect[p]= true
                            stringBuffer.append(",")
                            stringBuffer.append(zbryxxList[p].real_name)
                            jbrIdsList.add(zbryxxList[p].id)
                            jbrNameList.add(zbryxxList[p].real_name)
                        }
                    }
                }
                // deleteCharAt(0) drops the leading comma, so ",A,B" becomes "A,B".
                if (stringBuffer.isNotEmpty()) jbrNames = stringBuffer.deleteCharAt(0).toString()
                id = jjbInfo?.id ?:""
                deptId  = jjbInfo?.zbxfjgid?:""
                deptName = jjbInfo?.zbxfjgmc?:""
                fj = jjbInfo?.fj?:""
                gwid = jjbInfo?.zbgw?:""
                // The raw record values are appended after any matched ids. Submit sends element
                // 0, so a raw value goes out only when no person matched above.
                jjbInfo?.jiaobr?.let { it1 -> jjrIdsList.add(it1) }
                jjbInfo?.jiebr?.let { it1 -> jbrIdsList.add(it1) }
                // Labels show the record's own display names, not names rebuilt from the matches.
                stv_gw.setRightString(jjbInfo?.gwmc)
                // startTime and endTime are taken from the shown text; if it cannot be read they
                // keep their initView values unless a picker sets them, and submit sends those.
                stv_zbrq_start.setRightString(DateUtils.getGTM2BJFormat(jjbInfo?.zbkssj))
                stv_zbrq_end.setRightString(DateUtils.getGTM2BJFormat(jjbInfo?.zbjsssj))
                startTime = toSubmitTime(DateUtils.getGTM2BJFormat(jjbInfo?.zbkssj), startTime)
                endTime = toSubmitTime(DateUtils.getGTM2BJFormat(jjbInfo?.zbjsssj), endTime)
                stv_jjr.setRightString(jjbInfo?.jiaobrmc)
                stv_jbr.setRightString(jjbInfo?.jiebrmc)
                ret_gznr.setText(jjbInfo?.bz)
                try {
                    // Each attachment gets no local file and the IMSConfig download URL of its
                    // links. It is type 1 when StringUtils.isVodieUrl accepts the link and type 0
                    // otherwise. A failing entry ends the loop, and items added before it stay.
                    if (fj?.isNotEmpty() == true) {
                        val jArray = JSONArray(fj)
                        for (i in 0 until jArray.length()) {
                            val json = jArray.get(i) as JSONObject
                            val b = StringUtils.isVodieUrl(json.optString("links"))
                            mAdapter.addData(FileBean(null, IMSConfig.getDownloadFormatUrl(json.optString("links")), if (b) 1 else 0))
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        viewModel.mZbgwData.observeForever {
            zbgwList.clear()
            // Null posts are dropped before the names are built, so both lists keep the same
            // length and order.
            zbgwList.addAll(it.filterNotNull())
            zbgwNameList.clear()
            zbgwList.forEach { zbgwNameList.add(StringUtils.getNoNullString(it.gwmc, it.id)) }
        }
        // Requests go out only after every observer is registered, so their results are not
        // missed.
        viewModel.getZbryxx(deptId)
        viewModel.getZbGwxx()
    }

    /**
     * Tries DateUtils.yyyyMMddHHmmss first and then DateUtils.yyyyMMddHHmm, and writes the first
     * successful parse back in the seconds pattern. Null or unparseable text throws inside the
     * loop and ends at the fallback.
     */
    private fun toSubmitTime(text: String?, fallback: String): String {
        for (pattern in arrayOf(DateUtils.yyyyMMddHHmmss, DateUtils.yyyyMMddHHmm)) {
            try {
                return SimpleDateFormat(DateUtils.yyyyMMddHHmmss).format(SimpleDateFormat(pattern).parse(text))
            } catch (e: Exception) {
            }
        }
        return fallback
    }

    /**
     * With three attachments shown, it toasts and returns without calling the callback. Otherwise
     * it requests permissions and calls the callback with whether they were granted.
     */
    private fun checkCountAndPermission(isTake: Boolean, callback: (Boolean) -> Unit) {
        /**
         * 检查是否满足添加的条件
         */
        if (mAdapter.data.size == 3) {
            DEFAULT.show("当前已选择3个文件")
            return
        }
        // The camera path asks for CAMERA and both storage permissions. The album path asks for
        // storage only.
        val easyPermissions = if (isTake) {
            EasyPermissions.create(
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        } else {
            EasyPermissions.create("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        }.apply {
            // For permissions that are always denied, a confirm dialog lists each group's label
            // and description. Confirming calls goSetting and cancelling calls cancel.
            alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
                    val msg = StringBuilder()
                    msg.append("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                    EasyPermissions.getPermissionGroupInfos(permissions, activity)
                        .forEach { permissionsInfo ->
                            msg.append("${permissionsInfo.label} : ${permissionsInfo.desc} \n")
                        }
                    XPopup.Builder(this@AddReportForDutyActivity)
                        .asConfirm(
                            "权限申请提醒",
                            msg.toString(),
                            "取消",
                            "确定",
                            { goSetting(activity) },
                            { cancel(activity) },
                            false
                        )
                        .show()
                }
            })
            // The rationale dialog continues the permission chain on "同意" and cancels it on "拒绝".
            rational { msg, chain ->
                XPopup.Builder(this@AddReportForDutyActivity)
                    .asConfirm(
                        "权限申请说明",
                        "应用需要此权限:\n$msg",
                        "拒绝",
                        "同意",
                        { chain.process() },
                        { chain.cancel() },
                        false
                    )
                    .show()
                return@rational true
            }
        }
        easyPermissions.callback {
            callback(it)
        }
            .request(this)
    }

    @SuppressLint("SdCardPath")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result Intent, nothing changes, not even the server attachments.
        if (data == null) return
        // Attachments loaded from the server are cleared before the new ones are added; files
        // picked earlier are kept.
        if (fj.isNotEmpty()) {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }
        // The branch depends on the result code only. RESULT_OK is an album pick, 100 is a photo
        // and 101 is a video, and any other code adds nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {//相册选择结果
                // The album branch clears fj at once. The photo and video branches clear it only
                // after compression succeeds.
                fj = ""
                val mediaRet =
                    data.getParcelableArrayListExtra<Media>("select_result") ?: arrayListOf()
                mediaRet.forEach {
                    // Media type 3 is compressed as a video and every other type as an image.
                    if (it.mediaType == 3) {
                        FileUtils.videoFileCompress(it.path, this) { statusCode: Int, path: String, disposable: Disposable? ->
                            when (statusCode) {
                                -1 -> {//开始压缩
                                    // Status -1 hands over the compression Disposable, 0 reports a
                                    // failure and 1 supplies the compressed file's path.
                                    viewModel.add(disposable!!)
                                }

                                0 -> {//压缩失败
                                    DEFAULT.show("视频压缩失败")
                                }

                                1 -> {//压缩完成
                                    mAdapter.addData(FileBean(File(path), "", 1))
                                }
                            }
                        }
                    } else {
                        FileUtils.imageFileCompress(it.path, this) { file: File?, e: Throwable? ->
                            if (file != null) {
                                mAdapter.addData(FileBean(file, "", 0))
                            } else DEFAULT.show("图片压缩失败")
                        }
                    }
                }
            }

            100 -> {//照相
                // The captured photo's path comes from the "PhotoPath" extra. An empty or missing
                // path stops with a toast.
                val file = data.getStringExtra("PhotoPath") ?: ""
                if (file.isEmpty()) {
                    DEFAULT.show("图片获取失败")
                    return
                }
                FileUtils.imageFileCompress(file, this) { newFile: File?, e: Throwable? ->
                    if (newFile != null) {
                        fj = ""
                        mAdapter.addData(FileBean(newFile, "", 0))
                    } else DEFAULT.show("图片压缩失败")
                }
            }

            101 -> {//视频
                // The recorded video's path comes from the "VideoPath" extra. An empty or missing
                // path stops with a toast.
                val videoPath = data.getStringExtra("VideoPath") ?: ""
                if (videoPath.isEmpty()) {
                    DEFAULT.show("视频获取失败")
                    return
                }
                FileUtils.videoFileCompress(videoPath, this) { statusCode: Int, path: String, disposable: Disposable? ->
                    when (statusCode) {
                        -1 -> {//开始压缩
                            viewModel.add(disposable!!)
                        }

                        0 -> {//压缩失败
                            DEFAULT.show("视频压缩失败")
                        }

                        1 -> {//压缩完成
                            fj = ""
                            mAdapter.addData(FileBean(File(path), "", 1))
                        }
                    }
                }
            }
        }
    }


    /**
     * 交班人选择
     * @param items Array<String>列表
     * @param checkedItems Array<Boolean>各项是否选中
     */
    private fun showMultiChoiceAlertJjr(items: Array<String>, checkedItems: Array<Boolean>) {
        var builder: AlertDialog.Builder? = AlertDialog.Builder(this)
        builder!!.setTitle("交班人员")
        // Opens with the last confirmed index checked, starting at the preselected current user.
        builder.setSingleChoiceItems(items, jjrPosition)
        { dialog: DialogInterface, which: Int -> jjrPositionTemp = which }
        builder.setPositiveButton("确定") { dialog, which ->
            alertDialog?.dismiss()
            // Confirming replaces any earlier choice with the single checked person. The size
            // check keeps the index inside zbryxxList.
            jjrIdsList.clear()
            jjrNames = ""
            jjrPosition = jjrPositionTemp
            if (jjrPosition < zbryxxList.size) {
                jjrNames = zbryxxList[jjrPosition].real_name
                jjrIdsList.add(zbryxxList[jjrPosition].id)
                stv_jjr.setRightString(jjrNames)
            }
        }
        // Cancelling leaves jjrPosition and the handing-over ids as they were.
        builder.setNegativeButton("取消") { dialog, which -> alertDialog?.dismiss() }
        alertDialog = builder.create()
        alertDialog?.show()
        val window = alertDialog?.window
        val params = window?.attributes
        // The width is changed on the shown dialog's window attributes so that the dialog spans
        // the screen.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params //宽度全屏
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * 接班人选择
     * @param items Array<String>列表
     * @param checkedItems Array<Boolean>各项是否选中
     */
    private fun showMultiChoiceAlert(items: Array<String>, checkedItems: Array<Boolean>) {
        var builder: AlertDialog.Builder? = AlertDialog.Builder(this)
        builder!!.setTitle("接班人员")
        builder.setSingleChoiceItems(items, jiebrPosition)
        { dialog: DialogInterface, which: Int -> jiebrPositionTemp = which }
        builder.setPositiveButton("确定") { dialog, which ->
            alertDialog?.dismiss()
            // Confirming replaces the receiving ids and names with the one checked person, indexed
            // into zbryxxList.
            jbrIdsList.clear()
            jbrNameList.clear()
            jiebrPosition = jiebrPositionTemp
            if (jiebrPosition < zbryxxList.size) {
                jbrIdsList.add(zbryxxList[jiebrPosition].id)
                jbrNameList.add(zbryxxList[jiebrPosition].real_name)
                jbrNames = jbrNameList!![0].toString()
                stv_jbr.setRightString(jbrNames)
            }
        }
        builder.setNegativeButton("取消") { dialog, which -> alertDialog?.dismiss() }
        alertDialog = builder.create()
        alertDialog?.show()
        val window = alertDialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params //宽度全屏
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Checks run in order and the first failure toasts and returns, so only one message shows at a
     * time.
     */
    private fun checkSubmit() {

        /**
         * 校验必填项
         */
        if (gwid.isEmpty()) {
            DEFAULT.show("请选择岗位")
            return
        }
        // The time checks test the label text, not startTime or endTime.
        if (stv_zbrq_start.rightString.toString().isEmpty()) {
            DEFAULT.show("请选择开始时间")
            return
        }
        if (stv_zbrq_end.rightString.toString().isEmpty()) {
            DEFAULT.show("请选择结束时间")
            return
        }
        if (jjrIdsList.size == 0) {
            DEFAULT.show("请选择交班人")
            return
        }
        if (jbrIdsList.size == 0) {
            DEFAULT.show("请选择接班人")
            return
        }
        // Disabled until mRequestEnd reports a failed request, so repeated taps send nothing more.
        submit.isEnabled = false
        val params: HashMap<String, Any?> = HashMap()
        /*
         *追加新的参数
         * */
        params["zbkssj"] = startTime
        params["zbjsssj"] = endTime
        params["jiaobr"] = jjrIdsList[0].toString()
        params["jiebr"] = jbrIdsList[0].toString()
        params["zbgw"] = gwid
        params["bz"] = ret_gznr.text.toString()
        // An edit saves over the record it opened.
        if (id.isNotEmpty()) params["id"] = id
        // The notice text comes from the shown labels and the sent values, followed by the current
        // time as 申请时间.
        params["msgContent"] =
            StringBuilder().append(stv_jjr.rightString.toString()).append("向你发起了新的值班申请").append("\n")
                .append("开始时间：").append(params["zbkssj"]).append("\n")
                .append("结束时间：").append(params["zbjsssj"]).append("\n")
                .append("值班岗位：").append(stv_gw.rightString.toString()).append("\n")
                .append("备注：").append(params["bz"]).append("\n")
                .append("申请时间：" + DateUtils.getCurrentTime())

        // jiebrmc comes from the label, which edit mode sets from the record's jiebrmc.
        params["jiebrmc"] = stv_jbr.rightString.toString()
        val resultList: MutableList<HashMap<String, Any?>> = ArrayList()
        // Each fj entry becomes a map of lx, mc and links. A parse error ends the loop, and
        // entries read before it are kept.
        try {
            if (fj?.isNotEmpty() == true) {
                val jArray = JSONArray(fj)

                for (i in 0 until jArray.length()) {
                    val resultItem: HashMap<String, Any?> = HashMap()
                    val json = jArray.get(i) as JSONObject
                    resultItem.put("lx", json.optString("lx"))
                    resultItem.put("mc", json.optString("mc"))
                    resultItem.put("links", json.optString("links"))
                    resultList.add(resultItem)
                }
            }
        } catch (e: Exception) {
        }

        // A non-empty fj means the grid shows only those server items, so they are resent as JSON
        // without uploading anything. An empty grid also takes this path. Otherwise the shown
        // files go to addHandoverAndAtt.
        if (mAdapter.data.isEmpty() || fj.length > 0){
            viewModel.addHandover(params, resultList) {
                // Result code 769 is returned to the caller once the request succeeds.
                setResult(769, Intent())
                finish()
            }
            return
        }
        viewModel.addHandoverAndAtt(params, mAdapter.data) {
            setResult(769, Intent())
            finish()
        }
    }
}
