/*
 * Shows a selectable tree of contacts loaded through CaseDetailsViewModel and sends a group-call
 * broadcast to the ticked entries. The flow is: initView builds the adapter and the submit popup,
 * initData registers observers and starts the first load, and each load result replaces mList and
 * redraws the tree. The ticked nodes are kept in nodeList. Submitting builds the request payload
 * and a text summary in qhtbSxh. When mQhtbState reports success, that summary is saved with
 * saveSxh, and a later mSxhState success shows a confirmation dialog.
 */
package com.cn.talrovo.chinafree.ui.warn.qhtb

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.DeptTreeRecyclerAdapter
import com.cn.talrovo.chinafree.ui.chat.fragment.PersonAddressBookViewModel
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.SoftKeyboardUtil
import com.cn.talrovo.chinafree.widget.QhtbPopupView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.multilevel.treelist.Node
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.YjLddwRyEntity
import org.json.JSONObject

class QhtbLddwFragment() :
    CoreBaseFragment() {
    // The id travels in the arguments, so a fragment the system recreates keeps it.
    constructor(zqId: String) : this() {
        arguments = Bundle().apply { putString("zqid", zqId) }
    }
    /**
     * Falls back to an empty string when there are no arguments or no "zqid" key, as with the
     * no-argument constructor.
     */
    val zqId: String get() = arguments?.getString("zqid") ?: ""


    val viewModel: CaseDetailsViewModel by viewModels()
    val mPersonAddressBookViewModel: PersonAddressBookViewModel by viewModels()

    /**
     * The adapter is given this list at construction, so each load refills it in place instead of
     * assigning a new list.
     */
    private val mList: MutableList<Node<Any, Any>> = java.util.ArrayList()

    /**
     * 已选择的list
     */
    val nodeList: MutableList<Node<Any, Any>> = java.util.ArrayList()

    private var defaultExpandLevel = 1

    private var mAdapter: DeptTreeRecyclerAdapter? = null

    /**
     * When false, each check clears nodeList first, so at most one node stays selected.
     */
    private var isMultipleChoice = true

    /**
     * 生成通报事项号
     */
    var qhtbSxh: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_qhtb_lddw
    }

    override fun initView() {
        val mTitleToolbar = requireView().findViewById<Toolbar>(R.id.title_toolbar)
        mTitleToolbar.title = ""
        mAdapter = DeptTreeRecyclerAdapter(
            requireContext(),
            mList,
            defaultExpandLevel,
            JSONObject().put("isShowChoice", true),
            object : DeptTreeRecyclerAdapter.OnCheckNodeListener {
                override fun onChecked(
                    node: Node<Any, Any>,
                    position: Int,
                    isChecked: Boolean
                ) {
                    // In single choice, clearing before the isChecked test means an uncheck finds
                    // nothing left to remove.
                    if (!isMultipleChoice) {
                        nodeList.clear()
                    }
                    if (!isChecked) {
                        // Removes only the first entry whose id matches. Checks are appended
                        // without a duplicate test.
                        for (i in nodeList.indices) {
                            if (nodeList[i].id == node.id) {
                                nodeList.removeAt(i)
                                break
                            }
                        }
                        return
                    }

                    nodeList.add(node)
                }
            }
        )
        mAdapter?.setIsMultipleChoice(isMultipleChoice)
        val rv = requireView().findViewById<RecyclerView>(R.id.rvList)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setColorSchemeColors(Color.rgb(47, 223, 189))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener {
            refreshData()
        }

        requireView().findViewById<RadiusTextView>(R.id.submit).setOnClickListener {
            // An empty selection stops the flow before the popup opens.
            if (nodeList.size == 0) {
                EasyToast.DEFAULT.show("未选择人员,不可进行群呼通报")
                return@setOnClickListener
            }
            XPopup.Builder(requireContext())
                .asCustom(
                    QhtbPopupView({ content, dx, tts ->
                        SoftKeyboardUtil.hideInput(requireContext())

                        val data = HashMap<String, Any>()
                        //tzlist	List<Object> 键为xsmc,dhhm
                        val tzlist: MutableList<Any> = ArrayList()
                        val dhmhs = StringBuilder()
                        val lxrs = StringBuilder()
                        // Nodes whose bean is not a YjLddwRyEntity, or that have an empty lxdh,
                        // are skipped. So tzlist and phone can be empty even when nodeList is not.
                        nodeList.forEach { node ->
                            val map = HashMap<String, Any>()
                            (node.bean as? YjLddwRyEntity)?.let { item ->
                                if (!item.lxdh.isNullOrEmpty()) {
                                    // Each value gets a leading comma that is trimmed below. For
                                    // example, "111" and "222" give ",111,222", which becomes
                                    // "111,222".
                                    dhmhs.append(",").append(item.lxdh)
                                    // The display name falls back from lxr to dwmc to an empty
                                    // string, the same as the xsmc value below.
                                    lxrs.append(",").append(item.lxr ?: item.dwmc ?: "")
                                    map["xsmc"] = item.lxr ?: item.dwmc ?: ""
                                    map["dhhm"] = item.lxdh ?: ""
                                    tzlist.add(map)
                                }
                            }
                        }
                        if (dhmhs.isNotEmpty()) dhmhs.deleteCharAt(0)
                        if (lxrs.isNotEmpty()) lxrs.deleteCharAt(0)
                        val tbfs = StringBuilder()
                        // A flag value of 0 means the method was chosen. With dx=0 and tts=0, the
                        // text builds to "、短信、TTS" and is trimmed to "短信、TTS". If neither is
                        // chosen, it stays empty.
                        if (dx == 0) tbfs.append("、").append("短信")
                        if (tts == 0) tbfs.append("、").append("TTS")
                        if (tbfs.isNotEmpty()) tbfs.deleteCharAt(0)
                        // The summary is stored now but read only when mQhtbState later reports
                        // success.
                        qhtbSxh = "群呼通报内容：${content}\n接收人：${lxrs}\n通报方式:${tbfs}"
                        val phone = dhmhs.toString()
                        data["category"] = 2//呼叫类型

                        data["fsrid"] = viewModel.userEntity.id

                        data["content"] = content//呼叫内容

                        //通报方式 TTS、DX:0 - 选择
                        data["tzfss"] = hashMapOf("TTS" to tts, "DX" to dx)
                        data["zqid"] = zqId

                        data["tzlist"] = tzlist

                        // phone is the comma-joined number list, and data carries the same
                        // recipients in tzlist.
                        mPersonAddressBookViewModel.qhtbInsert(phone, content, data)
                    }, requireContext())
                )
                .show()
            // Hides the keyboard right after the popup is shown, as well as inside the submit
            // callback.
            SoftKeyboardUtil.hideInput(requireContext())
        }
    }

    override fun initData() {
        super.initData()

        // Stops the refresh spinner whenever a request ends, whatever its result.
        viewModel.mRequestEnd.observe(
            this,
            {
                requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            })

        //树形列表数据已获取
        viewModel.mYjlldwList.observe(this, {
            mList.clear()
            mList.addAll(it)
            // The default expand level is passed again so the rebuilt tree opens to the same
            // depth.
            mAdapter?.addDataAll(mList, defaultExpandLevel)
        })
        //通报事项表信息通报成功
        viewModel.mSxhState.observe(this, {
            // A false value is ignored, so no dialog appears.
            if (it) {
                    AlertDialogUtil.alertTips(requireContext(),"温馨提示","群呼通报发送成功",{},{})
            }
        })

        //短信发送执行情况
        mPersonAddressBookViewModel.mQhtbState.observe(this, {
            // The summary is saved with isShowDialog false. The user sees the success tip only
            // through the mSxhState observer above.
            if (it) {
                //保存生成通报事项信息
                viewModel.saveSxh(zqId, qhtbSxh, isShowDialog = false)
            }
        })

        // Setting isRefreshing in code does not fire the refresh listener, so refreshData is
        // called directly afterwards.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
        refreshData()
    }

    /**
     * Used by both the initial load and pull-to-refresh. The results arrive through the
     * mYjlldwList and mRequestEnd observers.
     */
    fun refreshData(){
        //获取树形列表数据
        viewModel.getYjlddw()
    }
}
