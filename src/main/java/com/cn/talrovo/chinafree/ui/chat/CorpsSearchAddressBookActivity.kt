/*
 * Searches one department's address book by keyword, lists the matching people grouped by
 * organisation, and offers to dial their numbers. A search starts from the keyboard search action,
 * the search text, or pull-to-refresh; doSearch checks the keyword and asks the view model for
 * results. Two LiveData observers registered in initData finish the round trip: one ends the
 * loading popup and the refresh states, and the other replaces the adapter's list. Tapping a row's
 * call button opens showCallPhoneDialog, which builds the number choices from the row's bean.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.chat.fragment.CorpsPersonAddressBookViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.CorpsAddressBookBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil

import org.jetbrains.anko.find

class CorpsSearchAddressBookActivity : CoreBaseActivity(),TextWatcher {

    private val viewModel: CorpsPersonAddressBookViewModel by viewModels()
    private var page = 1
    /**
     * Read from the intent in initView and sent unchanged with every search, so results stay
     * within this department.
     */
    private var deptId = ""

    /**
     * Built lazily, on the first search that asks for a popup or the first observer callback that
     * dismisses it.
     */
    private val mLoading:LoadingPopupView by lazy {
        XPopup.Builder(this)
            .asLoading("加载中")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_person_feekbook
    }

    override fun initView() {
        // The activity requires a "deptId" extra; if it is missing, the non-null assertion throws
        // here and the screen cannot open.
        deptId = intent.getStringExtra("deptId")!!
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color),0)
        find<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        find<EditText>(R.id.et_key).addTextChangedListener(this)
        // IME_NULL also covers the Enter key, so both a hardware Enter and the soft keyboard's
        // search key run a fresh search from page 1 and consume the event.
        find<EditText>(R.id.et_key).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->//搜索btn相关设置
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH
            ) {// 此处为点击键盘上开始搜索后需要执行的
                page = 1
                doSearch()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        find<ImageView>(R.id.ib_del).setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this delete icon again.
            find<EditText>(R.id.et_key).setText("")
        }
        find<TextView>(R.id.tv_search).setOnClickListener{
            page = 1
            doSearch()
        }


        find<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        find<RecyclerView>(R.id.rv_list).adapter = mAdapter

        // The empty view appears whenever the adapter's list is empty, including before the first
        // search.
        mAdapter.setEmptyView(EmptyView(this))

        // Both callbacks pass false, so the loading popup does not cover the layout's own refresh
        // indicator.
        find<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                doSearch(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                doSearch(false)
            }
        })

        // Only pull-to-refresh is enabled, so the layout never calls onLoadMore.
        find<SmartRefreshLayout>(R.id.srf_layout)?.setEnableLoadMore(false)


    }

    /**
     * isShow chooses whether the loading popup is shown; taps and keyboard searches use the
     * default true.
     */
    private fun doSearch(isShow: Boolean = true){
        val key = find<EditText>(R.id.et_key).text.toString()
        // The keyword is not trimmed, so only a truly empty field is rejected. finishRefresh stops
        // a pull-to-refresh spinner that would otherwise never end, because no request is sent.
        if (key.isEmpty()){
            EasyToast.DEFAULT.show("请输入关键字")
            find<SmartRefreshLayout>(R.id.srf_layout)?.finishRefresh()
            return
        }
        if (isShow){
            mLoading.show()
        }
        // The result is not returned here; it arrives later through the observers registered in
        // initData.
        viewModel.getCorpsPersonAddressBookList("",deptId,key)
    }



     override fun initData() {
        super.initData()

         // Runs when the request ends, whatever its result, and ends the popup and both refresh
         // states so none stays stuck.
         viewModel.mRequestEnd.observe(this){
             mLoading.dismiss()
             find<SmartRefreshLayout>(R.id.srf_layout)?.finishRefresh()
             find<SmartRefreshLayout>(R.id.srf_layout)?.finishLoadMore()
         }

        viewModel.mCorpsPersonList.observe(this){
            mLoading.dismiss()
            // setList replaces the whole list rather than appending, so each response shows only
            // that search's results.
            mAdapter.setList(it)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s ==null) return
        // The icon shows only for text with non-blank content; a field of spaces hides it, just as
        // an empty field does.
        if (s.toString().trim().isEmpty()) {
            find<ImageView>(R.id.ib_del).visibility = View.GONE
        } else {
            find<ImageView>(R.id.ib_del).visibility = View.VISIBLE
        }
    }

    private fun showCallPhoneDialog(context: Context,item : CorpsAddressBookBean){
        // People in this one organisation are offered only their short number, in a confirm
        // dialog; everyone else gets a list of every number they have.
        if (item.organ_name == "支队领导"){
            if (!item.v_number.isNullOrEmpty()){
                XPopup.Builder(context)
                    .asConfirm("温馨提示", "是否立即拨打${item.login_account}(${item.v_number})？"
                    ) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + item.v_number)
                        startActivity(intent)
                    }
                    .show()
            }else{
                EasyToast.DEFAULT.show("未获取到${item.login_account}短号")
            }
        }else{
            val list = arrayListOf<String>()//展示的电话列表
            val showList = arrayListOf<String>()//拨打用的号码列表
            if (!item.v_number.isNullOrEmpty()){
                list.add("短号（${item.v_number}）")
                showList.add(item.v_number.toString())
            }
            if (!item.mobile_phone.isNullOrEmpty()){
                list.add("电话（${item.mobile_phone}）")
                showList.add(item.mobile_phone.toString())
            }
            if (list.isNotEmpty()){

                XPopup.Builder(context)
                    .maxHeight((XPopupUtils.getScreenHeight(context) * .8f).toInt())
                    .asBottomList("请选择拨打${item.login_account}的号码",list.toTypedArray()
                    ) { p, text ->
                        val intent = Intent(Intent.ACTION_DIAL)
                        // list and showList are filled in step, so position p maps label to
                        // number; with only mobile_phone set, p is 0 and dials the mobile.
                        intent.data = Uri.parse("tel:" + showList[p])
                        startActivity(intent)
                    }
                    .show()
            }else{
                EasyToast.DEFAULT.show("未获取到${item.login_account}的短号或电话号码信息")
            }
        }
    }

    /**
     * Created lazily on first use in initView, after the activity has a context.
     */
    private val mAdapter: BaseQuickAdapter<CorpsAddressBookBean, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<CorpsAddressBookBean, BaseViewHolder>(R.layout.item_corps_person_info) {

            override fun convert(holder: BaseViewHolder, item: CorpsAddressBookBean) {

                val position = holder.adapterPosition

                // Rows are recycled, so the header is made visible again before deciding whether
                // to hide it.
                holder.itemView.find<LinearLayout>(R.id.ll_dept).visibility = View.VISIBLE
                holder.itemView.find<TextView>(R.id.tv_dept_name).text = item.organ_name

                // The header shows only where the organisation changes from the row above; for
                // organisations A, A, B it appears on rows 0 and 2. The grouping therefore depends
                // on the list being ordered by organisation.
                if (position > 0 && getItem(position-1).organ_name == item.organ_name){
                    holder.itemView.find<LinearLayout>(R.id.ll_dept).visibility = View.GONE
                }

                val name = item.login_account ?: ""

                if (name.isEmpty()){
                    holder.itemView.find<SuperButton>(R.id.stvName).visibility = View.INVISIBLE
                }else{
                    // The avatar button shows the first character, so "张三" shows "张".
                    if (name.length>1){
                        holder.itemView.find<SuperButton>(R.id.stvName).text = name.substring(0, 1)
                    }else{
                        holder.itemView.find<SuperButton>(R.id.stvName).text = name
                    }
                    holder.itemView.find<SuperButton>(R.id.stvName).visibility = View.VISIBLE
                }


                holder.itemView.find<TextView>(R.id.tv_name).text = name
                holder.itemView.find<TextView>(R.id.tv_content).text = if (item.job_name.isNullOrEmpty()) "无" else item.job_name
                holder.itemView.find<TextView>(R.id.tv_dh).text = if (item.v_number.isNullOrEmpty()) "无" else item.v_number

                // The button depends on mobile_phone alone; INVISIBLE keeps its space so rows stay
                // aligned.
                if (item.mobile_phone.isNullOrEmpty()){
                    holder.itemView.find<Button>(R.id.btnCall).visibility = View.INVISIBLE
                }else{
                    holder.itemView.find<Button>(R.id.btnCall).visibility = View.VISIBLE
                    holder.itemView.find<Button>(R.id.btnCall).setOnClickListener {
                        showCallPhoneDialog(context,item)
                    }
                }


            }

        }
    }


}
