/*
 * Shows a paged list of maintenance records for one id and type, loaded through
 * EquipMaintainViewModel, with swipe-to-refresh, load-more and per-row delete. newInstance puts id
 * and type into the arguments, onCreate copies them into zbid and type, and initData creates the
 * view model, observes it and requests page 1. The page field is shared state: load-more
 * increments it, refresh, delete and one activity result reset it to 1, and the observers read it
 * to choose between replacing and appending rows. Each row turns its attachment JSON into a
 * three-column grid of image or video tiles.
 */
package com.cn.talrovo.chinafree.ui.maintain.equip

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.FileShowAdapter
import com.cn.talrovo.chinafree.ui.PlayVideoActivity
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CarMaintainData
import com.vincent.abcl.library_core.entity.FileBean
import kotlinx.android.synthetic.main.fragment_car_maintain.*
import org.json.JSONArray
import org.json.JSONObject

class EquipMaintainFragment : CoreBaseFragment() {
    lateinit var viewModel: EquipMaintainViewModel

    companion object {
        /**
         * The "id" and "type" keys written here must match the keys onCreate reads back.
         */
        fun newInstance(id: String, type: String): EquipMaintainFragment {
            val fragment = EquipMaintainFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var zbid: String
    private lateinit var type: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so getClwhxxList always receives non-null
        // values.
        zbid = arguments?.getString("id") ?: ""
        type = arguments?.getString("type") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_car_maintain
    }

    /**
     * Page to request next, starting at 1; onRefreshData sends whatever value it holds at call
     * time.
     */
    private var page = 1

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        // Load-more is not triggered while the first page does not fill the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            onRefreshData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<CarMaintainData, BaseViewHolder>(
            R.layout.item_equiq_maintain
        ), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: CarMaintainData) {
                helper.setText(
                    R.id.tv_title, "维护日期：" + StringUtils.getNoNullString(item.rq)
                )
                helper.setText(
                    R.id.tv_content, "维护内容：" + item.nr
                )
                // A null or malformed attachment string falls back to an empty array, so the row
                // shows no grid instead of throwing.
                val fj = try {
                    JSONArray(item.fj)
                } catch (e: Exception) {
                    JSONArray()
                }
                // A fresh FileShowAdapter is built on every bind, so a recycled view never keeps
                // the previous row's files.
                val adapter = FileShowAdapter(null)
                helper.getView<RecyclerView>(R.id.rv_lic_file).let {
                    it.layoutManager = GridLayoutManager(context, 3)
                    it.adapter = adapter
                    adapter.notifyDataSetChanged()
                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        // Type 0 marks an image and opens a preview, and any other type plays the
                        // url as a video; the type is set in the loop below.
                        if (item.type == 0) {
                            // 预览文件
                            FileUtils.singleImagePreView(item.url, context);
                        } else {
                            // 播放视频
                            PlayVideoActivity.start(
                                context,
                                item.url ?: ""
                            )
                        }
                    }
                }
                val flist: ArrayList<FileBean> = arrayListOf()

                for (i in 0 until fj.length()) {
                    // Each non-empty element is read as a JSON object, and its "links" value
                    // becomes both the download url and the source of the video check: a video
                    // link gives type 1 and anything else gives type 0.
                    if (fj[i].toString().isNotEmpty()) {
                        flist.add(
                            FileBean(
                                null,
                                IMSConfig.getDownloadFormatUrl((fj[i] as JSONObject).optString("links")),
                                if (StringUtils.isVodieUrl((fj[i] as JSONObject).optString("links"))) 1 else 0
                            )
                        )
                    }
                }
                adapter.addData(flist)
                // hidden when there are no attachments
                helper.setGone(R.id.rv_lic_file, flist.size == 0)

                val tv_del = helper.getView<RadiusTextView>(R.id.tv_del)
                tv_del.setOnClickListener {
                    // The record is deleted only after the user confirms the second callback of
                    // the dialog.
                    AlertDialogUtil.alertTips(requireContext(), "提示", "是否删除此信息？", {}, {
                        val params = hashMapOf<String, Any>()
                        // The request needs a non-null id, because the non-null assertion throws
                        // if item.id is null.
                        params["ids"] = item.id!!
                        params["tablename"] = "cf_zbqcwhxx"

                        // After a successful delete the list reloads from page 1, since appending
                        // would keep the deleted row.
                        viewModel.confirmChangeShifts(params, item) {
                            page = 1
                            onRefreshData()
                        }
                    })
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel = EquipMaintainViewModel()
        viewModel.mDataList.observe(viewLifecycleOwner) {
            swipeLayout?.isRefreshing = false
            // An empty result on page 1 clears the list and shows the empty view. On a later page
            // the rows already shown stay, and load-more is switched off because no more data
            // remains.
            if (it.isNullOrEmpty()) {
                if (page == 1) {
                    // 为空
                    mAdapter.setNewData(ArrayList())
                    mAdapter.setEmptyView(EmptyView(requireContext()))
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                if (page == 1) {
                    mAdapter.setNewData(it.toMutableList())
                } else {
                    mAdapter.addData(it.toMutableList())
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = true
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            swipeLayout?.isRefreshing = false
            when (it.second) {
                -1 -> {
                    // A failed load-more undoes the increment, so a retry asks for the same page
                    // again. For example, page 3 fails, page returns to 2, and the next load-more
                    // requests 3 again.
                    if (page > 1 && mAdapter.loadMoreModule?.isLoading == true) page--
                    mAdapter.loadMoreModule?.loadMoreFail()
                }
            }
        }
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener {
            page = 1
            onRefreshData()
        }

        // This first load runs only after the observers above are registered, so its result is not
        // missed.
        page = 1
        onRefreshData()
    }

    fun onRefreshData() {
        // The call needs viewModel, so it must not run before initData has assigned it.
        viewModel.getClwhxxList(zbid, type, page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact pair of request and result codes reloads the list from page 1.
        if (769 == resultCode && 768 == requestCode) {
            page = 1
            onRefreshData()
        }
    }
}
