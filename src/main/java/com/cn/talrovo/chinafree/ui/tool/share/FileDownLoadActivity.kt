/*
 * Shows one remote document described by the intent extras that the companion startActivity sets:
 * fileName, path, extraName and title. On start it looks in the app directory for a non-empty file
 * named extraName. The isExists flag then decides what the main button does: preview that local
 * copy, or download into it. Downloads go through DownloadUtil with a DownloadFileListener, which
 * gets a shared progress counter and the target File. The second button skips the local copy and
 * hands the remote path to whatever app handles ACTION_VIEW.
 */
package com.cn.talrovo.chinafree.ui.tool.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.PreviewPDFActivity
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.DownloadUtil
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.WPSFileOpen
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.AppManager
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import com.vincent.abcl.librarybase.utils.Utils
import kotlinx.android.synthetic.main.activity_download_files.*
import java.io.File
import kotlin.jvm.internal.Ref

class FileDownLoadActivity : CoreBaseActivity() {
    var isExists = false

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_download_files
    override fun initView() {
        StatusBarUtil.setColor(
            this, ContextCompat.getColor(this, R.color.main_color), 0
        )
        title_toolbar.title=""
        val mTitle = if (intent.getStringExtra("title")!=null)  intent.getStringExtra("title") else "文件下载"
        // An extra that is present but empty also falls back to the default title.
        if (mTitle.isNullOrEmpty()){
            "文件下载".also { tv_title_dw.text = it }
        }else{
            tv_title_dw.text=mTitle
        }
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        val fileName = intent.getStringExtra("fileName") ?: ""
        // The suffix is everything after the last dot, so "report.docx" gives "DOCX". With no dot,
        // lastIndexOf returns -1, so the whole name is uppercased.
        val suffixName =
            fileName.substring(
                    (fileName.lastIndexOf(".") + 1)
            ).toUpperCase()
        val drawableId =
            when (suffixName) {
                "DOCX", "DOC" -> R.drawable.ic_word
                "PDF" -> R.drawable.ic_pdf
                "XLSX", "XLS" -> R.drawable.ic_excel
                "PPT" -> R.drawable.ic_ppt
                else -> 0
            }
        // Unlisted types get resource id 0, which sets no image.
        ivFileIcon.setImageResource(drawableId)
        tvFileName.text = fileName

        // A non-empty local copy means the file was already downloaded
        val appDir = FileUtils.getAppDir(this@FileDownLoadActivity)
        val targetFile = File(appDir, intent.getStringExtra("extraName")!!)
        if (targetFile.exists() && targetFile.length() > 0) {
            isExists = true
            rtvDown.text = "点击查看"
            tvFilePath.text = "文件位置：${targetFile.path}"
        }

        rtvDown.setOnClickListener {
            // isExists is set here only by the existence check above.
            if (isExists) {
                startPreview()
            } else {
                downLoadFile()
            }
        }
        // This opens the remote path directly, with no download and no local copy.
        rtvOpen.setOnClickListener {
            val filePath = intent.getStringExtra("path")!!
            val uri = Uri.parse(filePath)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    private fun downLoadFile() {
        rtvDown.text = "正在下载......"
        val filePath = intent.getStringExtra("path")!!
        val appDir = FileUtils.getAppDir(this@FileDownLoadActivity)
        val dowloadFilePath = File(appDir, intent.getStringExtra("extraName")!!)
        // The IntRef is a mutable int box, so the listener and this method share one counter that
        // starts at 0.
        val flagProgress: Ref.IntRef = Ref.IntRef()
        flagProgress.element = 0
        DownloadUtil.download(
                context = this@FileDownLoadActivity,
                url = filePath,
                fileName = intent.getStringExtra("extraName")!!,
                downloadFileListener = DownloadFileListener(this,flagProgress,dowloadFilePath)
        )
    }

    private fun startPreview() {

        val appDir = FileUtils.getAppDir(this@FileDownLoadActivity)
        val filePath: String = File(appDir, intent.getStringExtra("extraName")!!).path
        // The check is case-sensitive, so only names ending in lowercase ".pdf" use the PDF
        // viewer. "X.PDF" goes to the WPS branch.
        if (filePath.endsWith(".pdf")) {
            PreviewPDFActivity.start(
                AppManager.currentActivity(), "文件预览", filePath, "", ""
            )
        } else {
            // Other document types are opened with WPS, offering to install it when missing
            if (Utils.isAvilible(this@FileDownLoadActivity, "cn.wps.moffice_eng")) {
                val appDir = FileUtils.getAppDir(this@FileDownLoadActivity)
                WPSFileOpen.openFile(this@FileDownLoadActivity, File(appDir, intent.getStringExtra("extraName")!!))
            } else {
                AlertDialogUtil.alertTips(
                    context = this@FileDownLoadActivity,
                    title = "未检测到WPS", msg = "无法打开此类型文件，是否下载安装？",
                    initialCallBack = {},
                    confirmCallBack = {
                        val uri = Uri.parse("market://details?id=cn.wps.moffice_eng")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }, cancelText = "取消安装", confirmText = "立即安装"
                )
            }
        }
    }

    companion object {
        /**
         * serviceName is stored as "extraName" and becomes the local file name, so two calls with
         * the same serviceName share one downloaded file.
         */
        fun startActivity(activity: Activity, fileName: String, path: String, serviceName: String, title: String?= "文件下载") {
            val intent = Intent(activity, FileDownLoadActivity::class.java).apply {
                putExtra("fileName", fileName)
                putExtra("path", path)
                putExtra("extraName", serviceName)
                putExtra("title", title)
            }
            activity.startActivity(intent)
        }
    }
}
