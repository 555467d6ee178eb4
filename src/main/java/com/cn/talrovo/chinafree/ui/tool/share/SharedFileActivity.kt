/*
 * Shows shared files in a four-column grid with refresh and load-more. SharedFileViewModel posts
 * pages, and the observer sets page from each response. Tapping an image opens a preview from its
 * upload URL; any other type opens FileDownLoadActivity with its download URL.
 */
package com.cn.talrovo.chinafree.ui.tool.share

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.SharedFileAdapter
import com.cn.talrovo.chinafree.utils.FileUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.FileType
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_shared_files.*

/**
 * 共享文件：图片直接预览，其他文件下载后打开
 */
class SharedFileActivity : CoreBaseActivity() {
    val viewModel: SharedFileViewModel by viewModels()
    private val mAdapter by lazy { SharedFileAdapter(R.layout.item_shared_file) }
    private var page = 1

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_shared_files

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        tv_title_dw.text = "共享文件"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_list.layoutManager = GridLayoutManager(this, 4)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item.type == FileType.IMG) {
                // Images are previewed straight from the upload-format URL and are never saved to
                // a file.
                FileUtils.singleImagePreView(IMSConfig.getUploadFormatUrl(item.fileid), this)
            } else {
                FileDownLoadActivity.startActivity(
                    this, item.filename, IMSConfig.getDownloadFormatUrl(item.fileid),
                    item.id + "_" + item.filename, "共享文件"
                )
            }
        }
        srfLayout.setOnRefreshListener {
            page = 1
            viewModel.getSharedFiles(page)
        }
        // Asks for page + 1 without changing page; page moves forward only when the response
        // arrives.
        srfLayout.setOnLoadMoreListener { viewModel.getSharedFiles(page + 1) }
    }

    override fun initData() {
        viewModel.mFiles.observe(this) {
            // The page number is taken from the server response, so a failed load-more leaves it
            // unchanged.
            page = it.current
            srfLayout.finishRefresh()
            srfLayout.finishLoadMore()
            if (it.current <= 1) mAdapter.setNewInstance(it.data.orEmpty().toMutableList())
            else mAdapter.addData(it.data.orEmpty())
            // Same check as the sentiment list. For example, current 1, size 20 and total 45 gives
            // 20 < 45, so more can load.
            srfLayout.setEnableLoadMore(it.current * it.size < it.total)
            // The status view switches between the empty and content states based on the adapter's
            // data after the update.
            if (mAdapter.data.isEmpty()) statusView.empty() else statusView.content()
        }
        viewModel.mRequestEnd.observe(this) {
            srfLayout.finishRefresh()
            srfLayout.finishLoadMore()
        }
        // The loading state stays until the first response; the mFiles observer then switches it
        // to empty or content.
        statusView.loading()
        viewModel.getSharedFiles(page)
    }
}
