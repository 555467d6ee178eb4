/*
 * Shows the scene records for one case in a pull-to-refresh list, fed by an AdditionalViewModel
 * shared across the host activity. newInstance packs the ids into arguments and onCreate unpacks
 * them. initView wires the list and the view model, and initData starts the query and observes its
 * results, so initView must run before initData.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.additional.AdditionalViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.Status
import kotlinx.android.synthetic.main.fragment_feedback.*

class MessageInformationFragment : CoreBaseFragment() {
    private val mInfoAdapter by lazy {
        MessageInfoAdapter(this, R.layout.item_message_information)
    }
    private lateinit var viewModel: AdditionalViewModel
    private var checkedCount = 0
    private lateinit var policeId: String
    private lateinit var cjId: String
    // Public because MessageInfoAdapter reads it to pick each row's category label; it is an empty
    // string when the argument was absent.
    lateinit var ajdjbh: String

    companion object {
        fun newInstance(zqid: String, cjId: String, ajdjbh: String): MessageInformationFragment {
            val fragment = MessageInformationFragment()
            val bundle = Bundle()
            bundle.putString("PoliceId", zqid)
            bundle.putString("cjId", cjId)
            bundle.putString("ajdjbh", ajdjbh)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_feedback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so these lateinit fields are always set once
        // onCreate has run.
        policeId = arguments?.getString("PoliceId") ?: ""
        cjId = arguments?.getString("cjId") ?: ""
        ajdjbh = arguments?.getString("ajdjbh") ?: ""
    }

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mInfoAdapter
        //设置缺省页
        mInfoAdapter.setEmptyView(EmptyView(requireContext()))
        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its mSceneInfo.
        viewModel = ViewModelProviders.of(requireActivity()).get(AdditionalViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        viewModel.querySceneInfo(policeId)
        viewModel.mSceneInfo.observe(viewLifecycleOwner, Observer {
            // Any result stops the refresh spinner. Only SUCCESS replaces the list, and a SUCCESS
            // without data shows a toast instead while keeping the old rows.
            swipeLayout.isRefreshing = false
            if (it.status == Status.SUCCESS) {
                it.data?.let {
                    mInfoAdapter.setNewData(it.toMutableList())
                } ?: run {
                    EasyToast.DEFAULT.show("服务器返回数据有误")
                }
            }
        })
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout.setOnRefreshListener {
            viewModel.querySceneInfo(policeId, true)
        }
    }

    //刷新数据
    fun onRefreshData() {
        viewModel.querySceneInfo(policeId)
    }
}
