/*
 * Shows a paged, searchable list of DangerousChemiacalBean items in a dialog, where the user can
 * tick items and expand each one's detail text. On submit, the description of every ticked item is
 * saved through CaseDetailsViewModel. Both view models are taken from the host activity in
 * onAttach, so selection and list state outlive the dialog, and initView relies on them already
 * being set. List data arrives from JqWhpPushViewModel through whpList, which replaces the whole
 * list, and addWhp, which appends a page. Search, paging and refresh are requests sent to that
 * view model.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogJqWhpPushBinding
import com.cn.talrovo.chinafree.databinding.ItemJqWhpBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.gone
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.visible
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.DangerousChemiacalBean

class JqWhpPushDialog : BaseVBDialogFragment<DialogJqWhpPushBinding>() {
    private val mAdapter = object :
        BaseVBAdapter<ItemJqWhpBinding, DangerousChemiacalBean>(), LoadMoreModule {
        override fun convert(holder: BaseVBViewHolder<ItemJqWhpBinding>, item: DangerousChemiacalBean) {
            holder.vb.whpSelect.run {
                // The tick state is read from the view model by id, not kept in the view, so a
                // recycled holder shows the state of the item it is now bound to.
                isSelected = mVM.isSelect(item.id)
                singleClick {
                    isSelected = !isSelected
                    if (isSelected) {
                        mVM.getWhpDetail(item.id) {
                        }
                        mVM.select(item.id)
                    } else {
                        mVM.removeSelect(item.id)
                    }
                }
            }
            holder.getView<View>(R.id.tvZtxq).setOnClickListener {
                holder.vb.run {
                    if (!tvContent.isVisible) {
                        tvContent.visible()
                        open.rotation = 90f
                        mVM.getWhpDetail(item.id) {
                            tvContent.text = it.toDescribeString(true)
                        }
                    } else {
                        tvContent.gone()
                        open.rotation = 0f
                    }
                }


            }

            holder.vb.tvContent.let { content ->
                content.setTextIsSelectable(true)
                // The whole content text is copied to the clipboard, and returning true consumes
                // the long press.
                content.setOnLongClickListener {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val text = content.text.toString()
                    val clip = ClipData.newPlainText("label", text)
                    clipboard.setPrimaryClip(clip)
                    EasyToast.DEFAULT.show("文本已复制")
                    true
                }
            }
            // Each bind collapses the detail area and resets the arrow, so a reused holder never
            // shows another item's expanded text. Expansion is not remembered per item.
            holder.vb.tvContent.visibility = View.GONE
            holder.vb.open.rotation = 0f
            holder.vb.tvLx.text = item.mc
        }
    }

    private lateinit var mJqVm: CaseDetailsViewModel
    private lateinit var mVM: JqWhpPushViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context is not a FragmentActivity, the method returns and both lateinit fields
        // stay unset, so their first use in initView throws. If mVM cannot be set, mJqVm is not
        // attempted.
        mVM = (context as? FragmentActivity)?.viewModels<JqWhpPushViewModel>()?.value ?: return
        mJqVm= (context as? FragmentActivity)?.viewModels<CaseDetailsViewModel>()?.value ?: return
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.width = 320.dp2px()
        // The dialog is 320dp wide and two thirds of the screen tall, so a 2400px-tall screen
        // gives a height of 1600px.
        lp.height = requireActivity().resources.displayMetrics.heightPixels * 2 / 3
    }

    override fun initView(vb: DialogJqWhpPushBinding, savedInstanceState: Bundle?) {
        vb.whpList.adapter = mAdapter
        vb.whpList.layoutManager = LinearLayoutManager(requireContext())
        vb.tvSearch.doAfterTextChanged {
            mVM.searchData(it?.toString() ?: "")
        }
        vb.ivClear.singleClick {
            // Setting empty text fires doAfterTextChanged, so clearing the field also re-runs the
            // search with "".
            vb.tvSearch.setText("")
        }
        vb.stvSubmit.singleClick {
            // Nothing is pushed while the case status has no value.
            val data=mJqVm.mJqStatus.value?:return@singleClick
             // Each selected id's detail is fetched and saved separately. The dialog closes in the
             // callback whose id equals the last element of selectedWhp, so for ids [3, 7] it
             // closes when 7's detail arrives.
             mVM.selectedWhp.forEach {_id->
                 mVM.getWhpDetail(_id){
                     mJqVm.saveSxh(data.data.id,it.toDescribeString(),type = "推送信息")
                     if(_id==mVM.selectedWhp.last()){
                         dismiss()
                     }
                 }
             }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mVM.loadMore()
        }
        vb.cancel.singleClick {
            dismiss()
        }
        // Selection is cleared first because the activity-scoped view model would otherwise keep
        // ticks from an earlier opening of the dialog.
        mVM.removeAllSelect()
        mVM.refreshData()
        observe()
    }

    private fun observe() {
        mVM.addWhp.observe(viewLifecycleOwner) {
            // The page may already be in the adapter when whpList delivered the grown list.
            if (!mAdapter.data.containsAll(it)) {
                mAdapter.addData(it)
            }
            // An empty page means there is nothing more to load
            if (it.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

        }
        mVM.whpList.observe(viewLifecycleOwner) {
            // setList replaces all adapter data for refresh and search results, while addWhp
            // appends pages.
            mAdapter.setList(it)
        }
    }
}
