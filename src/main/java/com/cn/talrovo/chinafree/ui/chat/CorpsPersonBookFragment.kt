/*
 * Shows the corps address book for one type as a swipe-to-refresh list backed by a view model
 * scoped to the activity. initView must run before initData and any call to onRefreshData, because
 * it assigns viewModel. Each request ends in one of two observed results: a list that replaces the
 * adapter contents, or an end signal. Either one stops the spinners. A row's call button comes
 * back to showCallPhoneDialog, which opens the system dialer with the number that was picked.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.chat.fragment.CorpsPersonAddressBookViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CorpsAddressBookBean
import kotlinx.android.synthetic.main.fragment_corps_person_book.view.*

class CorpsPersonBookFragment() : CoreBaseFragment() {
    // The type travels in the arguments, so a fragment the system recreates keeps it.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }
    // Without arguments, for example when the no-argument constructor is used, requests are sent
    // with an empty type.
    private val type: String get() = arguments?.getString("type") ?: ""
    private val mPeopleAdapter: CorpsPersonAdapter by lazy {
        CorpsPersonAdapter(this)
    }

    private lateinit var viewModel: CorpsPersonAddressBookViewModel
    // Remembered so a swipe refresh repeats the last department requested through onRefreshData.
    // keyword is never reassigned in this class, so every request sends an empty one.
    private var deptId: String = ""
    private var keyword: String = ""
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(requireContext())
            .asLoading("正在请求中")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        requireView().rv_list.layoutManager = LinearLayoutManager(requireContext())
        requireView().rv_list.adapter = mPeopleAdapter
        mPeopleAdapter.setEmptyView(EmptyView(requireContext()))
        mPeopleAdapter.setOnItemClickListener { adapter, view, position ->
            var item = mPeopleAdapter.getItem(position)
        }
        // Scoping the view model to the activity shares one instance, and its LiveData, with
        // anything else in the activity that requests the same class.
        viewModel = ViewModelProviders.of(requireActivity()).get(
            CorpsPersonAddressBookViewModel::class.java
        )
    }

    override fun initData() {
        super.initData()
        // This covers requests that finish without delivering a list, so the refresh indicator
        // does not spin forever.
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            mLoading.dismiss()
            requireView().swipeLayout.isRefreshing = false
        }
        viewModel.mCorpsPersonList.observe(viewLifecycleOwner) {
            mLoading.dismiss()
            requireView().swipeLayout.isRefreshing = false
            // setList replaces the contents rather than appending, and the empty view appears when
            // the list is empty.
            mPeopleAdapter.setList(it)
        }
        requireView().swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        requireView().swipeLayout.setOnRefreshListener {
            onRefreshData(deptId)
        }
    }

    // Records the department before requesting, so a later pull-to-refresh reloads the same one.
    fun onRefreshData(deptid: String) {
        deptId = deptid
        viewModel.getCorpsPersonAddressBookList(type, deptId, keyword)
    }

    fun showCallPhoneDialog(context: Context, item: CorpsAddressBookBean) {
        // Entries under the "支队领导" organ name can only be dialled by short number, after a confirm
        // dialog. A missing short number only shows a toast.
        if (item.organ_name == "支队领导") {
            if (item.v_number.isNullOrEmpty()) {
                EasyToast.DEFAULT
                    .show("未获取到" + item.login_account + "短号")
            } else {
                XPopup.Builder(context)
                    .asConfirm("温馨提示", "是否立即拨打" + item.login_account + "(" + item.v_number + ")？") {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call, so no call permission is involved.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:" + item.v_number)
                        intent.data = data
                        startActivity(intent)
                    }
                    .show()
            }
        } else {
            // numList holds the labels and callList the raw numbers at matching indexes. For
            // example, a v_number of 123 and an empty mobile_phone give ["短号（123）"] and ["123"],
            // and picking position 0 dials 123.
            var numList = ArrayList<String>()
            var callList = ArrayList<String>()
            if (!item.v_number.isNullOrEmpty()) {
                numList.add("短号（" + item.v_number + "）")
                callList.add(item.v_number!!)
            }
            if (!item.mobile_phone.isNullOrEmpty()) {
                numList.add("电话（" + item.mobile_phone + "）")
                callList.add(item.mobile_phone!!)
            }
            if (numList.isEmpty()) {
                EasyToast.DEFAULT
                    .show("未获取到" + item.login_account + "的短号或电话号码信息")
            } else {
                XPopup.Builder(context)
                    .maxHeight((XPopupUtils.getScreenHeight(context) * 0.8f).toInt())
                    .asBottomList("请选择拨打" + item.login_account + "的号码", numList.toTypedArray()) { position, _ ->
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:" + callList[position])
                        intent.data = data
                        startActivity(intent)
                    }
                    .show()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_corps_person_book
    }
}
