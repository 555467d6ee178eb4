/*
 * Shows the first handover record from a view model shared with the hosting activity: its work
 * content, person, date and a three-column grid of attachments. initData registers the observer,
 * marks the empty view visible and then requests the list, and pull-to-refresh repeats that
 * request. Each emitted list rebuilds the whole screen. Attachments come from a JSON array string
 * in the record; each entry's "links" becomes a download URL with a type of 1 or 0, and that type
 * decides whether a tap opens image preview or video playback.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.allen.library.SuperButton
import com.allen.library.SuperTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.FileShowAdapter
import com.cn.talrovo.chinafree.ui.PlayVideoActivity
import com.cn.talrovo.chinafree.ui.me.HandoverViewModel
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.FileBean

import io.reactivex.Observable

import org.json.JSONArray
import org.json.JSONObject

import java.util.concurrent.TimeUnit

class MyDutyFragment : CoreBaseFragment() {

    private val mAdapter by lazy {
        // Hides the type icon unless the item's type is 1, and loads the local file when present,
        // otherwise the URL.
        object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_layout) {
            override fun convert(helper: BaseViewHolder, item: FileBean) {
                helper.setGone(R.id.iv_item_form_file_type, item.type != 1)
                val data = item.file ?: item.url
                Glide.with(context).load(data).into(helper.getView<ImageView>(R.id.iv_item_form_file_icon))
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_my_duty
    }

    /**
     * 警员id值
     */
    private var policeId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty id when the fragment was created without arguments.
        policeId = arguments?.getString("PoliceId") ?: ""
    }

    override fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            // The spinner is cleared at once because results arrive later through the observer,
            // not through this callback.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            onRefreshData()
        }
    }

    private lateinit var viewModel: HandoverViewModel
    override fun initData() {
        super.initData()
        // Scoped to the activity, so every fragment of the same activity shares one list and one
        // request.
        viewModel = ViewModelProviders.of(requireActivity()).get(HandoverViewModel::class.java)
        viewModel.mJjbInfoList.observe(viewLifecycleOwner) {
            val listData = it.data!!.toMutableList()
            if (listData.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                // Only the first record is shown, however many the list holds.
                val info = listData[0]
                requireView().findViewById<TextView>(R.id.tv_jjnr).text = info.gznr
                requireView().findViewById<SuperButton>(R.id.sb_name).text = info.jbr
                requireView().findViewById<TextView>(R.id.tv_person_name).text = info.jbr
                requireView().findViewById<SuperTextView>(R.id.stv_kssj).setRightString(info.zbrq)
                //交接班附件
                val jsonArrayStr = info.fj
                // A missing or malformed attachment string gives an empty array, which later hides
                // the attachment section.
                val jsonArray = try {
                    JSONArray(jsonArrayStr)
                } catch (e: Exception) {
                    JSONArray()
                }
                // A fresh adapter per emission replaces the previous one, so attachments do not
                // pile up across refreshes.
                val mAdapter = FileShowAdapter(null)
                requireView().findViewById<RecyclerView>(R.id.rv_item_form_files).layoutManager = GridLayoutManager(this@MyDutyFragment.context, 3)
                requireView().findViewById<RecyclerView>(R.id.rv_item_form_files).adapter = mAdapter
                mAdapter.notifyDataSetChanged()
                mAdapter.setOnItemClickListener { _, _, position ->
                    val fileBean = mAdapter.getItem(position)
                    // Type 0 opens the image preview; any other type starts video playback.
                    if (fileBean.type == 0) {
                        FileUtils.singleImagePreView(fileBean.url, requireContext())
                    } else {
                        PlayVideoActivity.start(requireContext(), fileBean.url!!)
                    }
                }

                val list = ArrayList<FileBean>()
                for (i in 0 until jsonArray.length()) {
                    // Entries whose string form is empty are skipped.
                    if (jsonArray.get(i).toString().isNotEmpty()) {
                        val obj = jsonArray.get(i) as JSONObject
                        val links = obj.optString("links")
                        val url = IMSConfig.getDownloadFormatUrl(links)
                        val vodieUrl = StringUtils.isVodieUrl(links)
                        list.add(
                                FileBean(null, url, when (vodieUrl) {
                            true -> 1
                            else -> 0
                        })
                        )
                    }
                }

                mAdapter.addData(list)
                // The attachment section shows only when at least one entry was added.
                requireView().findViewById<LinearLayout>(R.id.ll_file_item).visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
            }
        }
        // The empty view stays visible until an emission brings a non-empty list.
        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        onRefreshData()
    }

    fun onRefreshData() {
        // When called before initData has set the view model, the request is retried once after
        // 500 ms.
        if (::viewModel.isInitialized) {
            viewModel.getJjbList(null, "", 1, "", "", 1)
        } else {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        viewModel.getJjbList(null, "", 1, "", "", 1)
                    }
        }
    }

    companion object {
        /**
         * The given zqid is stored under "PoliceId", which onCreate reads back.
         */
        fun newInstance(zqid: String): MyDutyFragment {
            val fragment = MyDutyFragment()
            val bundle = Bundle()
            bundle.putString("PoliceId", zqid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
