/*
 * Collects a vehicle maintenance record and passes it to AddCarMaintainViewModel for submission.
 * initParam reads the saved user and the "whlx" and "clid" extras, initView fills the form and
 * wires every listener, and initData creates the view model that checkSubmit later calls. The
 * type, date, status flag, fj string and the adapter's file list are shared fields; the pickers
 * write them and checkSubmit reads them. Attachments come back through onActivityResult, are
 * compressed, and are added to the grid, which holds at most three files. The submit button is
 * disabled on submit and turned back on only through the view model's mRequestEnd.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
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

import kotlinx.android.synthetic.main.activity_add_car_maintain.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class AddCarMaintainActivity : CoreBaseActivity() {

    /**
     * Holds the attached files; its data size is the count checked against the three-file cap and
     * used to work out the album picker's remaining quota.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_layout) {
            override fun convert(helper: BaseViewHolder, item: FileBean) {
                // type 1 = video: show the video marker
                helper.setGone(R.id.iv_item_form_file_type, item.type != 1)
                // A bean built from a local file shows that file; a bean with no file falls back
                // to its url.
                Glide.with(context).load(item.file ?: item.url)
                    .into(helper.getView<ImageView>(R.id.iv_item_form_file_icon))
            }
        }
    }
    //用户信息
    private lateinit var userEntity: UserEntity

    private var deptId: String? = null
    private var deptName: String? = null

    private var intentFlag: Int = 0

    /**
     * Index picked from the 否/是 list, so 0 or 1; it is sent as "upclzt" only for the "bx" type.
     */
    var xgclzt : Int = 0


    var clid : String = ""
    /**
     * Holds "by", "xj" or "bx" once the user picks a type; the intent value only sets the starting
     * label, and any value other than "by" or "xj" shows 报修.
     */
    var whlx : String = ""
    /**
     * JSON array text of attachment records; when it is non-empty, checkSubmit parses it into
     * subAttr and submits without the local files. Each newly picked local file resets it to "".
     */
    var fj : String = ""
    /**
     * Date string in DateUtils.yyyyMMdd form; the same value is shown on stv_whsj and sent as
     * "rq".
     */
    var startTime : String = ""
    private lateinit var viewModel: AddCarMaintainViewModel

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_car_maintain
    }

    override fun initParam() {
        super.initParam()
        // Loads the persisted user entity, which supplies the department fields.
        userEntity = EasySharedPreferences.load(UserEntity::class.java)
        deptId = userEntity.dept_id
        deptName = userEntity.dept_name
        intentFlag = intent.getIntExtra("intentFlag", 0)

        // These extras set the starting maintenance type and the vehicle id that is sent as
        // "clid".
        whlx = intent.getStringExtra("whlx")
        clid = intent.getStringExtra("clid")


    }

    override fun initView() {
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)

        // The date defaults to today, so submitting without opening the picker still sends a date.
        startTime = SimpleDateFormat(DateUtils.yyyyMMdd).format(Date())
        stv_whsj.setRightString(startTime)

        stv_whsj.setOnClickListener(View.OnClickListener {
            // The first date given to PickUtil.selectDate is one year after now; the second is the
            // current selection, or today if startTime is empty.
            val startDate = Date()
            startDate.setYear(startDate.getYear() + 1)
            val date = if(StringUtils.isEmpty(startTime)) SimpleDateFormat(DateUtils.yyyyMMdd).format(Date()) else startTime
            val endDate = SimpleDateFormat(DateUtils.yyyyMMdd).parse(date)
            PickUtil.selectDate(
                this,
                startDate,
                endDate,
                false
            ) {
                // Reformats the picked date into the same pattern so that the label and the
                // submitted "rq" stay the same.
                startTime = SimpleDateFormat(DateUtils.yyyyMMdd).format(it)
                stv_whsj.setRightString(startTime)
            }
        })

        // Only the 报修 type shows the vehicle-status row, matching checkSubmit, which sends upclzt
        // only for "bx".
        if(whlx == "by"){
            stv_lx.setRightString("保养")
            stv_clzt.visibility = View.GONE
            line_clzt.visibility = View.GONE
        }else if(whlx == "xj") {
            stv_lx.setRightString("巡检")
            stv_clzt.visibility = View.GONE
            line_clzt.visibility = View.GONE
        }else{
            stv_lx.setRightString("报修")
            stv_clzt.visibility = View.VISIBLE
            line_clzt.visibility = View.VISIBLE
        }

        stv_lx.setOnClickListener(View.OnClickListener {
            XPopup.Builder(this).asBottomList("请选择维护类型",resources.getStringArray(R.array.arrays_car_maintain), null
            ) { position, text ->
                  whlx = when(position){
                      0 -> "by"
                      1 -> "xj"
                      else -> "bx"
                  }
                if(whlx == "bx"){
                    stv_clzt.visibility = View.VISIBLE
                    line_clzt.visibility = View.VISIBLE
                }else{
                    stv_clzt.visibility = View.GONE
                    line_clzt.visibility = View.GONE
                }
                // The label shows the chosen array text, not a fixed string.
                stv_lx.setRightString(text)
            }.show()
        })



        stv_clzt.setRightString("否")
        stv_clzt.setOnClickListener(View.OnClickListener {
            XPopup.Builder(this).asBottomList("请选择修改车辆状态",
               arrayOf("否","是"), null
            ) { position, text ->
               xgclzt = position
                stv_clzt.setRightString(if(xgclzt==1)"是" else "否")
            }.show()
        })

        form_item_file_take_album.setOnClickListener {
            checkCountAndPermission(false) {
                if (it) {
                    // Opens the album picker with request code 0. The count limit is the slots
                    // left, so with one file attached, two more may be picked.
                    startActivityForResult(
                        Intent(this, PickerActivity::class.java)
                            .putExtra("select_mode", 101)
                            .putExtra(
                                "max_select_size",
                                188743680L
                            )
                            .putExtra(
                                "max_select_count",
                                3 - mAdapter.data.size
                            ),
                        0
                    )
                } else {
                    EasyToast.DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }

        form_item_file_take_camera.setOnClickListener {
            checkCountAndPermission(true) {
                if (it) {
                    // Opens CameraActivity with request code 1; what comes back is handled by its
                    // result code, 100 or 101.
                    startActivityForResult(
                        Intent(this, CameraActivity::class.java),
                        1
                    )
                } else {
                    EasyToast.DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }

        form_item_file_take_video.setOnClickListener {
            checkCountAndPermission(true) {
                if (it) {
                    startActivityForResult(
                        Intent(this, CameraActivity::class.java),
                        1
                    )
                } else {
                    EasyToast.DEFAULT.show("请打开权限后再次尝试")
                }
            }
        }

        // Three columns, so the grid holds the whole three-file cap in one row.
        rv_item_form_files_disaster.layoutManager =
            GridLayoutManager(this, 3)
        rv_item_form_files_disaster.adapter = mAdapter

        // Tapping an item's delete icon removes it and frees a slot under the cap.
        mAdapter.addChildClickViewIds(R.id.iv_item_form_file_delete)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.remove(position)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Type 0 opens an image preview. Any other type is played as a video, with an empty
            // path if the bean has no local file.
            if (item.type == 0) {
                item.file?.let { FileUtils.singleImagePreView(it, this) }
            } else {
                PlayVideoActivity.start(this, item.file?.absolutePath ?: "")
            }
        }

        submit.setOnClickListener { checkSubmit() }
    }

    override fun initData() {
        super.initData()
        viewModel = AddCarMaintainViewModel()
        // Submit is turned back on only when the pair's first value is false; on the other path
        // the submit callbacks finish the activity.
        viewModel.mRequestEnd.observeForever {
            if (!it.first) {
                submit?.isEnabled = true
            }
        }
    }

    /**
     * At exactly three files it shows a toast and returns without calling callback. Camera and
     * video ask for CAMERA as well as storage, and the album asks only for storage.
     */
    private fun checkCountAndPermission(isTake: Boolean, callback: (Boolean) -> Unit) {
        if (mAdapter.data.size == 3) {
            EasyToast.DEFAULT.show("当前已选择3个文件")
            return
        }
        val easyPermissions = if (isTake) {
            EasyPermissions.create(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            EasyPermissions.create(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        // For permanently denied permissions, a dialog lists each permission group's label and
        // description; confirm goes to the settings screen and cancel calls cancel(activity).
        easyPermissions.alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
            override fun onAlwaysDeny(permissions: Array<out String>, activity: Activity) {
                val sb = StringBuilder()
                sb.append("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                val getPermissionGroupInfos =
                    EasyPermissions.getPermissionGroupInfos(permissions, activity)
                for (info in getPermissionGroupInfos) {
                    sb.append(info.label + " : " + info.desc + " \n")
                }

                XPopup.Builder(this@AddCarMaintainActivity).asConfirm(
                    "权限申请提醒",
                    sb.toString(),
                    "取消",
                    "确定",
                    { goSetting(activity) },
                    { cancel(activity) }, false
                ).show()
            }
        })

        easyPermissions
            .rational { data, chain ->
                val sb = StringBuilder()
                sb.append("应用需要此权限:\n")
                sb.append(data)
                XPopup.Builder(this)
                    .asConfirm("权限申请说明", sb.toString(), "拒绝", "同意", {
                        chain.process()
                    }, {
                        chain.cancel()
                    }, false).show()
                return@rational true
            }
            .callback {
                callback(it)
            }
            .request(this)
    }

    /**
     * Branches on the result code, not the request code: RESULT_OK carries the picker's
     * "select_result" list, 100 carries "PhotoPath" and 101 carries "VideoPath". A result with no
     * data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Clearing fj makes checkSubmit take the local-file path once files are added.
                fj = ""
                val selectResult =
                    data.getParcelableArrayListExtra<Media>("select_result")
                        ?: arrayListOf()
                for (mediaResult in selectResult) {
                    // media type 3 = video
                    if (mediaResult.mediaType == 3) {
                        // The compression callback flag decides the outcome: 1 adds the compressed
                        // video as type 1, 0 shows a failure toast, and -1 hands obs to
                        // viewModel.add.
                        FileUtils.videoFileCompress(mediaResult.path, this) { flag, path, obs ->
                            when (flag) {
                                1 -> mAdapter.addData(
                                    FileBean(
                                        File(path),
                                        "",
                                        1
                                    )
                                )
                                0 -> EasyToast.DEFAULT.show("视频压缩失败")
                                -1 -> viewModel.add(obs!!)
                            }
                        }
                    } else {
                        // The callback gets a null file when compression fails, so nothing is
                        // added and a toast is shown.
                        FileUtils.imageFileCompress(mediaResult.path, this) { file, _ ->
                            if (file != null) {
                                mAdapter.addData(FileBean(file, "", 0))
                            } else {
                                EasyToast.DEFAULT.show("图片压缩失败")
                            }
                        }
                    }
                }
            }
            100 -> {
                // A missing or empty path stops here before compression, so no empty bean is
                // added.
                val path = data.getStringExtra("PhotoPath") ?: ""
                if (path.isEmpty()) {
                    EasyToast.DEFAULT.show("图片获取失败")
                    return
                }
                FileUtils.imageFileCompress(path, this) { file, _ ->
                    if (file != null) {
                        fj = ""
                        mAdapter.addData(FileBean(file, "", 0))
                    } else {
                        EasyToast.DEFAULT.show("图片压缩失败")
                    }
                }
            }
            101 -> {
                val path = data.getStringExtra("VideoPath") ?: ""
                if (path.isEmpty()) {
                    EasyToast.DEFAULT.show("视频获取失败")
                    return
                }
                // Uses the same flag handling as picker videos, and also clears fj on success.
                FileUtils.videoFileCompress(path, this) { flag, path, obs ->
                    when (flag) {
                        1 -> {
                            fj = ""
                            mAdapter.addData(FileBean(File(path), "", 1))
                        }
                        0 -> EasyToast.DEFAULT.show("视频压缩失败")
                        -1 -> viewModel.add(obs!!)
                    }
                }
            }
        }
    }

    private fun checkSubmit() {
        // The type is checked before the date; the first empty field stops submission with its own
        // toast.
        if (whlx.isNullOrEmpty()) {
            EasyToast.DEFAULT.show("请选择维护类型")
            return
        }

        val whsj =stv_whsj.rightString.toString()
        if (whsj.isNullOrEmpty()) {
            EasyToast.DEFAULT.show("请选择维护时间")
            return
        }


        // Disabled so repeated taps cannot send the same record twice while the request runs.
        submit.isEnabled = false

        // Request fields: vehicle id, date, type, the optional status flag and the content text
        // from ret_gznr.
        val subData = HashMap<String, Any>().apply {
            put("clid", clid)
            put("rq", startTime)
            put("lx",  whlx)
            if(whlx == "bx"){
                put("upclzt", xgclzt.toString())
            }
            put("nr", ret_gznr.text.toString())
        }



        // Reads lx, mc and links from each element of the fj array. A parse error is caught and
        // ignored, so subAttr keeps whatever entries were added before it.
        val subAttr = ArrayList<HashMap<String,String>>()
        try{
            if(fj.length>0){
                val attrArray = JSONArray(fj)
                val itemAttr = HashMap<String,String>()
                for (i in 0 until attrArray.length()) {
                    val value: Any = attrArray.get(i) as JSONObject
                    itemAttr["lx"] = (value as JSONObject).optString("lx")
                    itemAttr["mc"] = value.optString("mc")
                    itemAttr["links"] = value.optString("links")
                    subAttr.add(itemAttr)
                }
            }
        }catch (e : Exception){

        }

        // If no local files are attached, or fj holds records, it sends subData with subAttr;
        // otherwise it sends subData with the adapter's beans. Either path sets result 769 and
        // finishes on completion.
        if (mAdapter.data.isEmpty() || fj.length>0) {
            viewModel.submitData(subData, subAttr) {
                setResult(769, Intent())
                finish()
            }

        } else {
            viewModel.submitDataWithAtt(subData, mAdapter.data) {
                setResult(769, Intent())
                finish()
            }
        }
    }
}
