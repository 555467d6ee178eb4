/*
 * Shows the details of one major event: a description text and a button listing attached files.
 * newInstance stores an id argument that onCreate reads back. setRefreshData fills the text and
 * keeps the attachment list in the button's tag. The click handler turns that list into file names
 * and URLs, then opens a bottom list of names, and picking one starts FileDownLoadActivity for
 * that file.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details.fragment

import android.os.Bundle
import android.view.View
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.share.FileDownLoadActivity
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.HdListData
import com.vincent.abcl.library_core.entity.HdListLjData
import kotlinx.android.synthetic.main.fragment_major_events_detail.*

class MajorEventsInfoFragment : CoreBaseFragment() {
    private var mDetailsId: String? = null

    companion object {
        fun newInstance(id: String): MajorEventsInfoFragment {
            val fragment = MajorEventsInfoFragment()
            val bundle = Bundle()
            // The key "id" must match the one read in onCreate.
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_major_events_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or missing key leaves the id as an empty string.
        mDetailsId = arguments?.getString("id") ?: ""
    }

    override fun initView() {

        stv_zddw.setOnClickListener {
            // The tag is set only by setRefreshData, so clicks before data arrives do nothing.
            if (stv_zddw.tag == null) return@setOnClickListener
            val yaUrlList = ArrayList<String>()
            val nameList = ArrayList<String>()

            (stv_zddw.tag as List<HdListLjData>).forEach {
                try {
                    val url = it.lj ?: ""
                    // This takes the text after the last slash, so "a/b/plan.pdf" gives
                    // "plan.pdf". A URL with no slash keeps the whole string because lastIndexOf
                    // returns -1.
                    val fileName = url.substring(url.lastIndexOf("/") + 1, url.length)
                    val fileUrl = "${url}"
                    // Both lists are appended in the same step, so the position picked in the
                    // popup indexes the matching URL.
                    yaUrlList.add(fileUrl)
                    nameList.add(fileName)
                } catch (e: Exception) {
                }
            }
            XPopup.Builder(requireContext())
                .asBottomList(
                    "请选择查看预案",
                    nameList.toTypedArray()
                ) { position, text ->
                    val url = yaUrlList[position]

                    val fileType = url.substring(url.lastIndexOf(".") + 1, url.length)

                    val fileName = url.substring(url.lastIndexOf("/") + 1, url.length)
                    // This yields the same text as fileName, so the download is passed the bare
                    // file name as its local path.
                    val localPath = url.substring(url.lastIndexOf("/") + 1)
                    val fileUrl = "${url}"
                    FileDownLoadActivity.startActivity(
                        requireActivity(),
                        fileName,
                        fileUrl,
                        localPath,
                        "文件下载"
                    )
                }
                .show()
        }
    }

    fun setRefreshData(item: HdListData) {
        // This returns early when the view is not yet created, because the synthetic view lookup
        // is then null.
        if (tvDescribe == null) return
        tvDescribe.text = item.nr
        if (item.lj.isNullOrEmpty()) {
            // Hiding the button leaves any earlier tag in place, but a hidden button cannot be
            // clicked.
            stv_zddw.visibility = View.GONE
        } else {
            stv_zddw.visibility = View.VISIBLE
            // The attachment list is read back by the click handler
            stv_zddw.tag = item.lj
        }

    }

}
