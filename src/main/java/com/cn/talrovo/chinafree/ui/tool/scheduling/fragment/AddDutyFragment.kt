/*
 * Builds a duty handover form: the user picks a duty date, chooses receiving staff from a list
 * fetched through AddHandoverViewModel, attaches up to three files, and submits everything as a
 * parameter map. Two adapters carry the editable state. shareFileAdapter holds FileBean rows that
 * end in a type -1 placeholder while there is room, and userAdapter holds the chosen people
 * followed by an "add_new" entry. Picker and camera results come back through onActivityResult,
 * are compressed when they are media, and all reach the list through setFileData. initData must
 * run before onRefreshData, since it creates viewModel and the observers that fill listPerson and
 * the staff grid.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.helper.UserListEntity
import com.cn.talrovo.chinafree.ui.me.AddHandoverViewModel
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.haoge.easyandroid.easy.PermissionAlwaysDenyNotifier
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.picker.activity.NormalFilePickActivity
import com.galsafen.imlibrary.function.picker.filter.entity.NormalFile
import com.galsafen.imlibrary.function.video.CameraActivity
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.UserEntity

import kotlinx.android.synthetic.main.fragment_add_duty.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps the form state in its own fields and in the two adapters; the view model is only used to
 * fetch and submit.
 */
class AddDutyFragment :CoreBaseFragment(){
    private lateinit var userEntity: UserEntity
    /**
     * Read from the arguments in onCreate, falling back to an empty string, and sent as the "id"
     * parameter on submit.
     */
    private lateinit var policeId:String
    /**
     * Kept so the dialog buttons can dismiss the last dialog that showMultiChoiceAlert built.
     */
    private var alertDialog: AlertDialog? = null
    private lateinit var viewModel:AddHandoverViewModel
    /**
     * Candidate receivers from the view model; their index order matches the multi-choice dialog,
     * and isSelect keeps each tick between openings of the dialog.
     */
    private val listPerson = ArrayList<DutyPersonBean>()
    private lateinit var deptId: String
    private lateinit var deptName: String

    companion object{
        /**
         * Stores zqid under the "PoliceId" key that onCreate reads back.
         */
        fun newInstance(zqid:String):AddDutyFragment{
           return AddDutyFragment().apply {
                arguments = Bundle().apply {
                    putString("PoliceId", zqid)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policeId = arguments?.getString("PoliceId")?:""
        // Current user from shared preferences; its id and name are sent as the handing-over
        // person, and its department is used both for the staff query and in the submitted params.
        userEntity = EasySharedPreferences.load(UserEntity::class.java)
        deptId = userEntity.dept_id
        deptName = userEntity.dept_name
    }

    override fun initView() {
        // Pull-to-refresh is switched off at once, so a swipe only flashes the indicator and loads
        // nothing.
        swipeLayout.isRefreshing=false
        swipeLayout.setOnRefreshListener {
            swipeLayout.isRefreshing = false
        }
        rrl_fj.setOnClickListener{
            // Opens the document picker with a limit of 3 and an empty suffix list; it does not
            // check the current count, so setFileData trims any excess to three and shows a toast.
            val intent = Intent(requireContext(), NormalFilePickActivity::class.java)
            // Max number.
            intent.putExtra("MaxNumber", 3)
            // Define the file type you need to list.
            intent.putStringArrayListExtra("Suffix", ArrayList<String>())
            startActivityForResult(intent, REQUEST_SELECT_FILE) }
        rv_fj.apply {
            layoutManager= GridLayoutManager(context,3).apply {
                orientation = RecyclerView.VERTICAL
            }
            shareFileAdapter = ShareFileAdapter()
            //群点击事件
            shareFileAdapter?.addChildClickViewIds(R.id.iv_file_delete, R.id.rrlAdd)
            adapter = shareFileAdapter
            // While a finger is down or moving, asks the parent not to intercept, so the grid
            // keeps the gesture inside a scrolling parent; returning false lets the RecyclerView
            // still handle the event.
            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(false)
                    else -> {
                    }
                }
                false
            }
        }
        shareFileAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_file_delete->{
                    // Works on a copy: removes the tapped row, and if the list was full (three
                    // real files, no placeholder) appends the placeholder again. Example: [a,b,c]
                    // minus b gives [a,c,+]; [a,b,+] minus a gives [b,+].
                    val oldList = shareFileAdapter!!.data
                    val newList = ArrayList<FileBean>()
                    newList.addAll(oldList)
                    val size = 3
                    newList.removeAt(position)
                    if (oldList.size== size&&oldList.last().type!= -1){
                        newList.add(FileBean(null, "", -1))
                    }
                    shareFileAdapter!!.setNewData(ArrayList())
                    shareFileAdapter!!.setNewData(newList)
                }
                R.id.rrlAdd->{
                    val bean = adapter.data[position] as FileBean
                    // Only the placeholder row opens the source chooser; checkCountAndPermission
                    // first refuses a full list, then asks for camera and storage permissions.
                    if (bean.type == -1){//点击添加按钮
                        checkCountAndPermission(true) {accept->
                            if (accept) {
                                val builder = XPopup.Builder(requireContext())
                                // Chooser index 0 opens the camera, 1 the media picker and 2 the
                                // document picker; the order of this array fixes those indexes.
                                val data = arrayOf("拍摄", "相册", "文档")
                                builder.asBottomList(null, data) { index, text ->
                                    when {
                                        index == 0 -> {
                                            // Launched with request code 1, which equals
                                            // REQUEST_SELECT_FILE; onActivityResult tells camera
                                            // results apart by their result codes 100 and 101,
                                            // which are not RESULT_OK.
                                            startActivityForResult(
                                                Intent(requireContext(), CameraActivity::class.java),
                                                1
                                            )
                                        }
                                        index == 1 -> {
                                            // The result returns under request code 0 with
                                            // RESULT_OK. The count limit is 4 minus the adapter
                                            // size because the placeholder takes one row: one file
                                            // plus the placeholder gives size 2, so two more may
                                            // be picked.
                                            startActivityForResult(
                                                Intent(requireContext(), PickerActivity::class.java)
                                                    .putExtra(
                                                        "select_mode",
                                                        101
                                                    )
                                                    .putExtra(
                                                        "max_select_size",
                                                        188743680L
                                                    )
                                                    .putExtra(
                                                        "max_select_count",
                                                        4 - shareFileAdapter!!.data.size
                                                    ),
                                                0
                                            )
                                        }
                                        index == 2 -> {
                                            // Uses the same count rule as the gallery; the suffix
                                            // list limits the picker to PDF and office documents.
                                            val intent =
                                                Intent(requireContext(), NormalFilePickActivity::class.java)
                                            // Max number.
                                            intent.putExtra(
                                                "MaxNumber",
                                                4 - shareFileAdapter!!.data.size
                                            )
                                            // Define the file type you need to list.
                                            intent.putStringArrayListExtra(
                                                "Suffix", arrayListOf(
                                                    "pdf",
                                                    "xls",
                                                    "xlsx",
                                                    "ppt",
                                                    "doc",
                                                    "docx"
                                                )
                                            )
                                            startActivityForResult(intent, REQUEST_SELECT_FILE)
                                        }
                                    }
                                }.show()
                            } else {
                                EasyToast.DEFAULT.show("请打开权限后再次尝试")
                            }
                        }
                    }
                }
            }
        }
        // Seeds the file grid with only the placeholder row; the delete handler, setFileData and
        // checkCountAndPermission all rely on that trailing type -1 row.
        shareFiles.clear()
        shareFileAdapter?.setNewData(ArrayList())
        shareFiles.add(FileBean(null, "", -1))
        shareFileAdapter?.addData(shareFiles)
        //接班人员
        iv_jiebr.setOnClickListener {
            // An empty list means the staff query has not answered yet, so the tap refetches
            // instead of opening the dialog; a later tap opens it once data has arrived.
            if (listPerson.isEmpty()){
                onRefreshData()
            }else{
                // Names and current ticks are built in listPerson order so the dialog's indexes
                // map back onto listPerson.
                val items:Array<String> = Array(listPerson.size){""}
                val multiChoiceItems = ArrayList<Boolean>()
                listPerson.forEachIndexed { index, dutyPersonBean ->
                    items[index] = dutyPersonBean.name
                    multiChoiceItems.add(dutyPersonBean.isSelect)
                }
                showMultiChoiceAlert(items,multiChoiceItems)
            }

        }
        // zbrq starts as today in yyyy-MM-dd form and is the date that onRefreshData queries; the
        // same text is shown on stv_kssj.
        zbrq = SimpleDateFormat("yyyy-MM-dd").format(Date())
        stv_kssj.setRightString(zbrq)
        stv_kssj.setOnClickListener {
            // The picker allows dates from the shown date (or today when it is blank) up to one
            // year from now; choosing one updates both zbrq and the label and refetches the duty
            // data.
            val maxDate = Date()
            maxDate.year = maxDate.year + 1
            val minDate = SimpleDateFormat("yyyy-MM-dd").parse(if (stv_kssj.rightString.isNullOrEmpty()) SimpleDateFormat("yyyy-MM-dd").format(
                Date()
            ) else stv_kssj.rightString)
            PickUtil.selectDate(requireContext(),maxDate,minDate,false
            ) {
                zbrq = SimpleDateFormat("yyyy-MM-dd").format(it)
                stv_kssj.setRightString(zbrq)
                onRefreshData()
            }
        }
        rv_jiebr.apply {
            layoutManager= GridLayoutManager(context,4).apply {
                orientation = RecyclerView.VERTICAL
            }
            userAdapter = UserAdapter()
            //群点击事件
            userAdapter?.addChildClickViewIds(com.galsafen.imlibrary.R.id.iv_add)
            adapter = userAdapter
        }
        // Same flow as iv_jiebr: tapping the grid's add entry either refetches or opens the
        // multi-choice dialog.
        userAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.galsafen.imlibrary.R.id.iv_add -> {
                    if (listPerson.isEmpty()){
                        onRefreshData()
                    }else{
                        val items:Array<String> = Array(listPerson.size){""}
                        val multiChoiceItems = ArrayList<Boolean>()
                        listPerson.forEachIndexed { index, dutyPersonBean ->
                            items[index] = dutyPersonBean.name
                            multiChoiceItems.add(dutyPersonBean.isSelect)
                        }
                        showMultiChoiceAlert(items,multiChoiceItems)
                    }
                }
            }
        }
        // The staff grid starts with only the add entry until mDutyByDateList or the dialog
        // replaces it.
        val userList = arrayListOf(UserListEntity("添加", "add_new", "", "", false))
        userAdapter?.data?.clear()
        userAdapter?.addData(userList)
        btn_submit.setOnClickListener {
            submitData()
        }
    }

    override fun initData() {
        super.initData()
        // Taken from the activity's ViewModel store, so fragments of the same activity get the
        // same instance and its LiveData.
        viewModel= ViewModelProviders.of(requireActivity()).get(AddHandoverViewModel::class.java)
        // Each emission replaces listPerson and clears every tick; the record id is passed in two
        // positions of DutyPersonBean.
        viewModel.mZbryxxData.observe(viewLifecycleOwner) {
            listPerson.clear()
            it.forEach{zbryxxData ->
                listPerson.add(
                     DutyPersonBean(
                         zbryxxData.id,
                         zbryxxData.real_name,
                         "",
                         "",
                         "",
                         "",
                         zbryxxData.id,
                         false
                     )
                )
            }
        }
        // Each emission rebuilds the staff grid from the day's duty records as ticked rows
        // followed by the add entry, replacing anything chosen in the dialog. The ids and names
        // are also appended to jbrIdsList and jbrNameList.
        viewModel.mDutyByDateList.observe(viewLifecycleOwner) {
            val userList = arrayListOf<UserListEntity>()
            it.forEach{
                it.data?.forEach{jiebr->
                    jiebr.id?.let { it1 ->
                        jbrIdsList.add(it1)
                    }
                    jiebr.name?.let { it1 ->
                        jbrNameList.add(it1)
                    }
                    userList.add(
                        UserListEntity(
                            jiebr.name,
                            "",
                            jiebr.id,
                            "",
                            true
                        )
                    )
                }
            }

            userList.add(UserListEntity("添加", "add_new", "", "", false))
            userAdapter?.setNewData(ArrayList())
            userAdapter?.addData(userList)
        }
        // The first load uses today's zbrq and the user's department.
        onRefreshData()
    }

    var shareFileAdapter: ShareFileAdapter? = null
    private var userAdapter: UserAdapter? = null
    val REQUEST_SELECT_FILE = 1

    /**
     * Rows whose id is "add_new" show the add icon and hide the name chip; all other rows show the
     * name in rtvIcon.
     */
    class UserAdapter: BaseQuickAdapter<UserListEntity, BaseViewHolder>(R.layout.item_user_header) {
        override fun convert(helper: BaseViewHolder, item: UserListEntity) {
            if (item.id=="add_new"){
                helper.setGone(R.id.rtvIcon,true)
                helper.setVisible(com.galsafen.imlibrary.R.id.iv_add,true)
            }else{
                helper.setVisible(R.id.rtvIcon,true)
                helper.setGone(com.galsafen.imlibrary.R.id.iv_add,true)
            }
            helper.setText(R.id.rtvIcon,item.xm)
        }

    }
    /**
     * A type -1 row shows only the add control; any other row shows its preview, delete button and
     * file name.
     */
    class ShareFileAdapter :
        BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_add_share_file) {
        var type: String = "file"

        override fun convert(helper: BaseViewHolder, item: FileBean) {
            helper.setGone(R.id.iv_file_delete, item.type == -1)
                .setGone(R.id.iv_file_preview, item.type == -1)
                .setGone(R.id.rrlAdd, item.type != -1)
                .setGone(R.id.iv_file_name, true)
            val context = helper.itemView.context
            if (item.type != -1) {
                helper.setText(R.id.iv_file_name, item.file?.name)
                    .setGone(R.id.iv_file_name, false)
                // The extension is the text after the last dot, upper-cased: "plan.v2.docx" gives
                // "DOCX" and the Word icon. A name with no dot yields the whole name, which falls
                // to the else branch.
                when (item.file?.name?.substring(item.file!!.name.lastIndexOf(".") + 1)?.toUpperCase()) {
                    "DOC", "DOCX" -> Glide.with(context)
                        .load(R.drawable.ic_word)
                        .into(helper.getView(R.id.iv_file_preview))
                    "PDF" -> Glide.with(context)
                        .load(R.drawable.ic_pdf)
                        .into(helper.getView(R.id.iv_file_preview))
                    "PPT" -> Glide.with(context)
                        .load(R.drawable.ic_ppt)
                        .into(helper.getView(R.id.iv_file_preview))
                    "TXT" -> Glide.with(context)
                        .load(R.drawable.ic_file)
                        .into(helper.getView(R.id.iv_file_preview))
                    "XLS", "XLSX" -> Glide.with(context)
                        .load(R.drawable.ic_excel)
                        .into(helper.getView(R.id.iv_file_preview))
                    else -> {
                        // Any other extension is treated as media: the name is hidden and Glide
                        // loads the file itself as the preview.
                        helper.setGone(R.id.iv_file_name, true)
                        Glide.with(context)
                            .load(item.file)
                            .into(helper.getView(R.id.iv_file_preview))
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only document-picker results take this branch; its files are read from the
        // "ResultPickFILE" extra.
        if (requestCode == REQUEST_SELECT_FILE && resultCode == Activity.RESULT_OK) {
            val fileList: ArrayList<File> = ArrayList<File>()
            val resultFileList =
                data?.getParcelableArrayListExtra<NormalFile>("ResultPickFILE")
            resultFileList?.forEach {
                fileList.add(File(it.path))
            }
            setFileData(fileList)
        } else {
            // Results that carry no Intent stop here.
            if (data==null) {
                return
            }
            // Branches on the result code: RESULT_OK carries the media picker's list, 100 a
            // PhotoPath extra and 101 a VideoPath extra.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val mediaList: ArrayList<Media> =
                        data.getParcelableArrayListExtra<Media>("select_result")
                            ?: ArrayList<Media>()
                    mediaList.forEach {
                        // Items with mediaType 3 go through video compression and all others
                        // through image compression; each finished file is added on its own
                        // through setFileData.
                        if (it.mediaType == 3) {
                            // Result 1 adds the compressed file, 0 shows a failure toast and -1
                            // hands temp to viewModel.add; any other value is ignored.
                            FileUtils.videoFileCompress(it.path, requireContext()) { result, filePath, temp->
                                when (result) {
                                    -1 -> {
                                        viewModel.add(temp!!)
                                    }
                                    0 -> {
                                        EasyToast.DEFAULT.show("视频压缩失败")
                                    }
                                    1 -> {
                                        setFileData(arrayListOf(File(filePath)))
                                    }
                                }
                            }
                        } else {
                            FileUtils.imageFileCompress(it.path, requireContext()) { file, t ->
                                if (file!=null) setFileData(arrayListOf(file)) else EasyToast.DEFAULT.show("图片压缩失败")
                            }
                        }
                    }

                }
                100 -> {
                    val path = data.getStringExtra("PhotoPath") ?: ""
                    // An empty path shows the toast and stops before compression.
                    if (path.isEmpty()) {
                        EasyToast.DEFAULT.show("图片获取失败")
                        return
                    }
                    // Compression reports through a callback; a null file shows a failure toast
                    // instead of adding anything.
                    FileUtils.imageFileCompress(path, requireContext()) { file, t ->
                        if (file!=null) setFileData(arrayListOf(file)) else EasyToast.DEFAULT.show("图片压缩失败")
                    }
                }
                101 -> {
                    val path = data.getStringExtra("VideoPath") ?: ""
                    if (path.isEmpty()) {
                        EasyToast.DEFAULT.show("视频获取失败")
                        return
                    }
                    // Handles the result the same way as videos from the media picker.
                    FileUtils.videoFileCompress(path, requireContext()) { result, filePath, temp->
                        when (result) {
                            -1 -> {
                                viewModel.add(temp!!)
                            }
                            0 -> {
                                EasyToast.DEFAULT.show("视频压缩失败")
                            }
                            1 -> {
                                setFileData(arrayListOf(File(filePath)))
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Copies the adapter rows, appends each file as a type 1 row, then enforces the three-row
     * limit. Example: one file plus the placeholder, with two new files, gives [a,x,y] and no
     * placeholder; two files plus two new ones gives four, so the first three are kept and the
     * toast appears.
     */
    fun setFileData(files: List<File>) {
        val oldList = shareFileAdapter?.data
        val newList = ArrayList<FileBean>()
        newList.addAll(oldList!!)
        // size is the attachment limit; the delete handler uses the same 3.
        val size = 3
        // drops the trailing add button before appending
        if (newList.lastOrNull()?.type == -1) newList.removeAt(newList.size - 1)
        files.forEach {
            newList.add(FileBean(it, "", 1))
        }
        shareFileAdapter?.setNewData(ArrayList())
        // Below the limit the placeholder is put back so more files can be added.
        if (newList.size<size){
            if (newList.last().type != -1) {
                newList.add(FileBean(null, "", -1))
            }
            shareFileAdapter?.setNewData(newList)
        }else{
            // At or above the limit no placeholder is kept, which is how checkCountAndPermission
            // detects a full list; files after the third are dropped.
            val list: ArrayList<FileBean> = arrayListOf()
            for (index in 0 until size) {
                list.add(newList[index])
            }
            if (newList.size > size) EasyToast.DEFAULT.show("最多添加三个附件")
            shareFileAdapter?.setNewData(list)
        }
    }
    /**
     * Requests both the department's staff list and the duty records for zbrq; the results arrive
     * through the observers set in initData. viewModel must already be initialised.
     */
    fun onRefreshData() {
        viewModel.getZbryxx(deptId)
        viewModel.queryOnDuty(zbrq)
    }

    private val shareFiles: MutableList<FileBean> = ArrayList()
    private var jbrNames = ""
    private var zbrq = ""
    private val jbrIdsList: MutableList<String> = mutableListOf<String>()
    private val jbrNameList: MutableList<String> = mutableListOf<String>()
    /**
     * Collects the ticked rows from the staff grid, validates, builds the request map and sends it
     * with or without attachments; resetUI runs in the completion callback.
     */
    fun submitData(){
        val jiebr = mutableListOf<String>()
         val jiebrmc = StringBuffer()
        val userList = arrayListOf<UserListEntity>()
        userAdapter?.data?.forEach {
            if(it.isCheck){
                jiebr.add(it.userId?:"")
                // Names are joined with a leading comma that is removed below: "A" and "B" give
                // ",A,B" and then "A,B".
                jiebrmc.append(",").append(it.xm)
                userList.add(UserListEntity(
                    it.xm,
                    "",
                    it.id,
                    "",
                    true
                ))
            }
        }
        // Submission stops with a toast when no one is ticked or when the shown date is empty.
        if (jiebr.isEmpty()) {
            EasyToast.DEFAULT.show("请选择交接人员")
            return
        }

        if (stv_kssj.rightString.isNullOrEmpty()) {
            EasyToast.DEFAULT.show("请选择值班日期")
            return
        }
        val jiebrNames = if (jiebrmc.isNotEmpty()) jiebrmc.deleteCharAt(0).toString() else ""
        val gznr = et_gznr.text.toString()
        // The current user is the handing-over side (jbr, jbrmc) and the ticked rows are the
        // receiving side (jiebr, jiebrmc); jbr and jiebr are sent as arrays.
        val params = hashMapOf<String, Any>(
            "id" to policeId,
            "deptid" to deptId,
            "deptname" to deptName,
            "zbrq" to stv_kssj.rightString,
            "jbr" to arrayOf(userEntity.id),
            "jbrmc" to userEntity.name,
            "jiebr" to jiebr.toTypedArray(),
            "jiebrmc" to jiebrNames,
            "gznr" to gznr
        )
        // The placeholder row is filtered out so only real attachments are sent.
        val fileList = mutableListOf<FileBean>()
        val allFileList = shareFileAdapter?.data
        allFileList!!.forEach {
            if (it.type != -1) {
                fileList.add(it)
            }
        }
        // With no attachments, the plain addHandover call is used with a null file argument.
        if (fileList.isEmpty()) {
            viewModel.addHandover(params, null) {
                resetUI()
            }
        } else {
            viewModel.addHandoverAndAtt(params, fileList) {
                resetUI()
            }
        }
    }
    /**
     * Returns the form to its starting state. The shown date is cleared, so the next submit is
     * refused until a date is picked, while zbrq keeps its value for the refetch below.
     */
    private fun resetUI() {
        et_gznr.setText("")
        shareFiles.clear()
        shareFileAdapter?.setNewData(ArrayList())
        shareFiles.add(FileBean(null, "", -1))
        shareFileAdapter?.addData(shareFiles)
        val userList = arrayListOf<UserListEntity>()
        userList.add(UserListEntity("添加", "add_new", "", "", false))
        userAdapter?.setNewData(ArrayList())
        userAdapter?.addData(userList)
        stv_kssj.setRightString("")
        onRefreshData()
    }

    /**
     * 系统提供的dialog 多选框
     */
    private fun showMultiChoiceAlert(items: Array<String>, checkArray: MutableList<Boolean>) {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle("选择交接人员")
        }
        // Ticks are written straight into listPerson as they change, so they persist even when the
        // dialog is cancelled.
        builder.setMultiChoiceItems(
            items,
            checkArray.toBooleanArray()
        ) { _, which, isSelect ->
            listPerson[which].isSelect=isSelect
        }
        // Confirming rebuilds the staff grid from every ticked person plus the add entry,
        // replacing the rows loaded from the duty records.
        builder.setPositiveButton(
            "确定"
        ) { _, _ ->
            alertDialog?.dismiss()
            val userList = arrayListOf<UserListEntity>()
            listPerson.forEach {
                if (it.isSelect){
                    userList.add(UserListEntity(
                        it.name,
                        "",
                        it.user_id,
                        "",
                        true
                    ))
                }
            }
            userList.add(UserListEntity("添加", "add_new", "", "", false))
            userAdapter?.setNewData(ArrayList())
            userAdapter?.addData(userList)
        }
        builder.setNegativeButton(
            "取消"
        ) { _, _ ->
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog?.show()
        // After show, the window is widened to the full screen width and centred.
        val dialogWindow = alertDialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.CENTER)
    }

    /**
     * 检查是否达到最大数量限制
     * @param isTake 权限检查是否包含拍照权限
     * @param block 获取检查结果的高阶函数
     */
    private fun checkCountAndPermission(isTake: Boolean, block: (Boolean) -> Unit) {
        // Requires a non-empty list. A last row that is not the placeholder means three files are
        // already attached, so the request is refused before any permission prompt.
        val data = shareFileAdapter?.data
        if (data==null||data.last().type != -1) {
            EasyToast.DEFAULT.show("当前已选择3个文件")
            return
        }
        // isTake adds the camera permission to the storage pair; only true is passed in this
        // class.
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
        }.alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
            // For permanently denied permissions, lists each group's label and description and
            // offers to open settings or cancel.
            override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
                val builder = StringBuilder("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                EasyPermissions.getPermissionGroupInfos(permissions, activity).forEach {
                    builder.append(it.label + " : " + it.desc + " \n")
                }
                XPopup.Builder(requireContext())
                    .asConfirm("权限申请提醒", builder.toString(), "取消", "确定",
                        { goSetting(activity) },
                        { cancel(activity) }, false)
                    .show()
            }
        }).rational { permission, eventCallback ->
            XPopup.Builder(requireContext()).asConfirm(
                "权限申请说明",
                "应用需要此权限:\n$permission",
                "拒绝", "同意", { eventCallback.process() },
                { eventCallback.cancel() }, false
            )
                .show()
            // Returned after the rationale dialog is shown; that dialog's buttons then continue or
            // cancel the request through eventCallback.
            true
        }.callback { allGranted ->
            block(allGranted)
        }
        // The outcome reaches block through callback as a single all-granted flag.
        easyPermissions.request(requireActivity())
    }

    /**
     * Supplies the layout whose views are reached through the kotlinx synthetic imports.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_add_duty

    }


}
