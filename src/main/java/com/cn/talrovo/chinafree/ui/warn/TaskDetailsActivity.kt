/*
 * Shows either a task or an instruction, chosen by the launch type, and both come from
 * TaskViewModel as string maps. initParam reads the extras, and initContentView and initData
 * branch on the type that initParam stored. Each observer fills its views and parses the "fj"
 * attachment JSON into SharedFileBean items for the shared grid adapter. Tapping a cell opens a
 * preview suited to the file type. A task's status can be advanced from the status row, which
 * calls the view model, refetches the details, and marks the result as OK for the caller.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.aries.library.fast.util.ToastUtil
import com.aries.ui.view.radius.RadiusEditText
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.filepreview.FilePreViewActivity
import com.cn.talrovo.chinafree.ui.tool.share.FileDownLoadActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.MediaUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.FileType
import com.vincent.abcl.library_core.entity.SharedFileBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import org.json.JSONArray

class TaskDetailsActivity : CoreBaseActivity() {


    companion object {
        /**
         * Opens the screen for result with request code 99. The details extra is written only for
         * type 1, and xzqhmc, ajlxmc, ajdj and zqid are not written, so they fall back to empty
         * strings in initParam.
         */
        fun start(
            id: String,
            type: Int,
            context: Activity,
            details: String = ""
        ) {
            context.startActivityForResult(
                Intent(context, TaskDetailsActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("type", type)
                    if (type == 1) {
                        putExtra("details", details)
                    }
                },
                99
            )
        }
    }


    /**
     * A value of 0 selects the task layout and task fetch; any other value selects the instruction
     * layout and fetch.
     */
    private var type = 0
    private var popupView: BasePopupView? = null
    val viewModel by viewModels<TaskViewModel>()
    lateinit var ensurePsw: BasePopupView
    lateinit var id: String
    lateinit var xzqhmc: String
    lateinit var ajlxmc: String
    lateinit var ajdj: String
    lateinit var zqid: String
    private lateinit var details: String
    /**
     * Set only after a successful status update, and read by onBackPressed to decide the activity
     * result.
     */
    var changeStatus = false
    /**
     * Rebuilt from scratch on every taskData emission, so repeated refetches do not accumulate
     * names.
     */
    var rwdtmcList = mutableListOf<String>()
    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id") ?: ""
        if (type == 1) {
            details = intent.getStringExtra("details") ?: ""
        }
        xzqhmc = intent.getStringExtra("xzqhmc") ?: ""
        ajlxmc = intent.getStringExtra("ajlxmc") ?: ""
        ajdj = intent.getStringExtra("ajdj") ?: ""
        zqid = intent.getStringExtra("zqid") ?: ""
    }


    /**
     * Depends on type already being set from the intent; otherwise it stays 0 and the task layout
     * is used.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        if (type == 0) return R.layout.activity_task_details
        else return R.layout.activity_instruction_details
    }

    override fun initView() {
        // The title is blanked, and back navigation goes through onBackPressed so that the result
        // logic there still runs.
        setSupportActionBar(findViewById<Toolbar>(com.galsafen.imlibrary.R.id.title_toolbar).also { it.title = "" })
        findViewById<Toolbar>(com.galsafen.imlibrary.R.id.title_toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.main_color),
            0
        )
        // First access to the lazy adapter happens here, so the same instance is later attached to
        // the grid by either observer.
        mAdapter.setOnItemClickListener(OnItemClickListener { _, view, position ->
            previewFile(mAdapter.getItem(position), view)
        })

    }

    override fun initData() {
        super.initData()
        // Both observers are registered whatever the type, and each fills only the views of its
        // own layout.
        if (type == 0) viewModel.getTaskDetails(id)
        else viewModel.getInstruction(id)
        viewModel.instructionData.observe(this) {
            findViewById<TextView>(R.id.tvSubject).text = it["subject"]
            findViewById<TextView>(R.id.tvSendUnit).text = it["sendUnit"]
            findViewById<TextView>(R.id.tvSendUserName).text = "发送人:" + it["sendUserName"]
            findViewById<TextView>(R.id.tvReceiverUnit).text = it["receiverUnit"]
            findViewById<TextView>(R.id.tvDescribe).text = details
            findViewById<TextView>(R.id.tvReceiverDate).text = it["sendDate"]
            findViewById<TextView>(R.id.tvContent).text = it["content"]
            // "fj" must be a JSON array whose elements hold "response.data" with the file id
            // first, for example [{"name":"a.pdf","response":{"data":["d/a.pdf"]}}] gives a bean
            // with id "d/a.pdf" and name "a.pdf"; getJSONObject and getJSONArray throw if those
            // keys are missing.
            if (it["fj"].isNullOrEmpty()) {
                findViewById<SuperTextView>(R.id.stvFile).setRightString("无")
            } else {
                findViewById<SuperTextView>(R.id.stvFile).setRightString("")
                val rvItemFormFiles = findViewById<RecyclerView>(R.id.rv_item_form_files)
                rvItemFormFiles.layoutManager = GridLayoutManager(this@TaskDetailsActivity, 3)
                rvItemFormFiles.adapter = mAdapter
                val list = ArrayList<SharedFileBean>()
                val filesArray = JSONArray(it["fj"])
                for (i in 0 until filesArray.length()) {
                    val fileObj = filesArray.getJSONObject(i)
                    val fileName = fileObj.optString("name")
                    val type = fileObj.optString("type")
                    val res = fileObj.getJSONObject("response")
                    val data = res.getJSONArray("data")
                    val fileId = data.get(0).toString()
                    list.add(SharedFileBean("", fileId, fileName, "", "", "", "", false, ""))
                }
                // Appends to the adapter's current items, whereas the task path below replaces
                // them with setList.
                mAdapter.addData(list)
            }
        }

        viewModel.taskData.observe(this) {
            findViewById<SuperTextView>(R.id.stvName).setRightString(it["name"])
            findViewById<SuperTextView>(R.id.stvUnit).setRightString(it["unit"])
            findViewById<SuperTextView>(R.id.stvPeople).setRightString(it["person"])
            findViewById<SuperTextView>(R.id.stvPeople).rightTextView
                .setPadding(EasyDimension.withDIP(48f).toPX().toInt(), 0, 0, 0)
            // An empty or absent deadline shows the placeholder; any other value is converted by
            // DateUtils.getGTM2BJFormat.
            findViewById<SuperTextView>(R.id.stvDeadline).setRightString(
                it["deadline"].let { time ->
                    if (time.isNullOrEmpty()) "无"
                    else DateUtils.getGTM2BJFormat(it["deadline"])
                }
            )
            findViewById<RadiusTextView>(R.id.tv_description).text = it["content"]
            // Maps the shown status to the one requested on the next click: status "1" stores tag
            // "2", and "2" stores tag "3". Any other value is treated as completed, and the row is
            // disabled.
            var stateTemp = "2"
            val status = when (it["status"]) {
                "1" -> {
                    stateTemp = "2"
                    "待接收"
                }
                "2" -> {
                    stateTemp = "3"
                    "执行中"
                }
                else -> "已完成"
            }
            findViewById<SuperTextView>(R.id.stvStatus).setRightString(status)
            if (status != "已完成") {
                findViewById<SuperTextView>(R.id.stvStatus).tag = stateTemp
                // Sends the status held in the tag, so each click asks for the next step rather
                // than the current one.
                findViewById<SuperTextView>(R.id.stvStatus).setOnClickListener {
                    val mc = findViewById<SuperTextView>(R.id.stvName).rightString.toString()
                    val tempState = findViewById<SuperTextView>(R.id.stvStatus).tag.toString()
                    viewModel.setTaskStatus(
                        tempState, xzqhmc, ajlxmc, ajdj,
                        zqid, mc
                    ) {
                        changeStatus = true
                        // A tag of "2" means the task was just accepted, so the row moves to the
                        // executing label and tag "3"; otherwise it reaches the completed label
                        // and is locked.
                        if (it.tag.toString() == "2") {
                            findViewById<SuperTextView>(R.id.stvStatus).setRightString("执行中")
                            findViewById<SuperTextView>(R.id.stvStatus).tag = "3"
                        } else {
                            findViewById<SuperTextView>(R.id.stvStatus).setRightString("已完成")
                            findViewById<SuperTextView>(R.id.stvStatus).setRightIcon(0)
                            findViewById<SuperTextView>(R.id.stvStatus).setEnabled(false)
                        }
                        // Refetching re-runs this observer, which rebuilds the status row,
                        // attachments and feedback list from fresh data.
                        viewModel.getTaskDetails(id)
                    }
                }
            } else {
                findViewById<SuperTextView>(R.id.stvStatus).setEnabled(false)
                findViewById<SuperTextView>(R.id.stvStatus).setRightIcon(0)
            }

            if (it["fj"].isNullOrEmpty()) {
                findViewById<SuperTextView>(R.id.stvFile).setRightString("无")
            } else {
                findViewById<SuperTextView>(R.id.stvFile).setRightString("")
                val rvItemFormFiles = findViewById<RecyclerView>(R.id.rv_item_form_files)
                rvItemFormFiles.layoutManager = GridLayoutManager(this@TaskDetailsActivity, 3)
                rvItemFormFiles.adapter = mAdapter
                val list = ArrayList<SharedFileBean>()
                val filesArray = JSONArray(it["fj"])
                for (i in 0 until filesArray.length()) {
                    val fileObj = filesArray.getJSONObject(i)
                    val fileName = fileObj.optString("name")
                    val type = fileObj.optString("type")
                    val res = fileObj.getJSONObject("response")
                    val data = res.getJSONArray("data")
                    val fileId = data.get(0).toString()
                    list.add(SharedFileBean("", fileId, fileName, "", "", "", "", false, ""))
                }
                // Replaces instead of appending because this observer runs again after every
                // status change.
                mAdapter.setList(list)
            }
            // Codes are looked up in Constant.RWDT as strings. A present code fills the list from
            // that code up to 94, so "93" gives the names for 93 and 94; an absent code gives 91
            // through 94.
            val rwdt = it["rwdt"]
            rwdtmcList.clear()
            if (rwdt != null && rwdt.isNotEmpty()) {
                val rwdtmc: String = Constant.RWDT[rwdt] ?: ""
                val rwdtInt = rwdt.toInt()
                findViewById<SuperTextView>(R.id.stv_feedback).setRightString(rwdtmc)
                // A code above 94 makes this range empty, which leaves the list empty and hides
                // the input and submit button below.
                for (i in rwdtInt..94) {
                    val mc: String = Constant.RWDT[i.toString()] ?: ""
                    rwdtmcList.add(mc)
                }
            } else {
                findViewById<SuperTextView>(R.id.stv_feedback).setRightString("")
                for (i in 91..94) {
                    val mc: String = Constant.RWDT[i.toString()] ?: ""
                    rwdtmcList.add(mc)
                }
            }
            findViewById<RadiusEditText>(R.id.ret_fjxx).setText("")
            // The feedback input and submit button are shown only while at least one name was
            // collected.
            if (rwdtmcList.size == 0) {
                findViewById<RadiusEditText>(R.id.ret_fjxx).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.submit).visibility = View.GONE
            } else {
                findViewById<RadiusEditText>(R.id.ret_fjxx).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.submit).visibility = View.VISIBLE
            }
            findViewById<RadiusTextView>(R.id.submit).setOnClickListener {
            }


        }
    }

    /**
     * Chooses a viewer by the bean's type and builds the remote URL from the file id for the video
     * and file cases.
     */
    fun previewFile(entity: SharedFileBean, root: View) {
        val fileType = entity.type
        val fileUrl = IMSConfig.getUploadFormatUrl(entity.fileid.toString())
        when (fileType) {
            FileType.VIDEO -> {
                val filename = entity.filename
                FilePreViewActivity.startActivity(
                    FilePreViewActivity.VideoDetailInfo(
                        filename,
                        fileUrl
                    ), this
                )
            }
            FileType.IMG -> {
                // The tapped cell's ImageView is passed to the image viewer along with a
                // one-element list holding the raw file id.
                val imgIv: ImageView = root.findViewById(R.id.iv_item_form_file)
                val fileList = mutableListOf(entity.fileid)
                MediaUtils.showMultiImage(
                    this,
                    fileList,
                    imgIv,
                    { _, _ -> }
                )
            }
            FileType.FILE -> {
                FileDownLoadActivity.startActivity(
                    this,
                    entity.filename,
                    fileUrl,
                    entity.fileid.substring(entity.fileid.lastIndexOf("/") + 1)
                )
            }
            else -> {
                ToastUtil.show("未知文件类型")
            }
        }
    }


    override fun onBackPressed() {
        // RESULT_OK is returned only when a status change succeeded, so the caller that used
        // request code 99 can tell whether anything changed.
        if (changeStatus) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Created lazily on first use and shared by both the instruction and task observers.
     */
    val mAdapter: BaseQuickAdapter<SharedFileBean, BaseViewHolder> by lazy {
        SharedFileAdapter(0)
    }
}
