/*
 * Shows the PDF file at the path extra in pdfView, with the title extra in the toolbar; start
 * packs the extras into the intent that opens this screen.
 */
package com.cn.talrovo.chinafree.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_preview_pdf.*
import java.io.File

/**
 * 本地 PDF 文件预览
 */
class PreviewPDFActivity : CoreBaseActivity() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_preview_pdf

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        // With no title extra, the toolbar falls back to 文件预览.
        tv_title.text = intent.getStringExtra("title") ?: "文件预览"
        // A missing path extra becomes File(""), not null, so load is still called.
        pdfView.fromFile(File(intent.getStringExtra("path") ?: "")).load()
    }

    companion object {
        /**
         * Needs an Activity to launch from; all four arguments go in as string extras.
         */
        fun start(activity: Activity, title: String, path: String, id: String, type: String) {
            activity.startActivity(
                Intent(activity, PreviewPDFActivity::class.java)
                    .putExtra("title", title).putExtra("path", path)
                    .putExtra("id", id).putExtra("type", type)
            )
        }
    }
}
