/*
 * Shows a filter dialog that stages a search text and type choice locally and hands them to the
 * view model shared with the host activity only on submit. Fields are prefilled from that view
 * model, and for type 0 or 1 it also asks it to load type data.
 */
package com.cn.talrovo.chinafree.ui.me.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.chooseByTree
import com.cn.talrovo.chinafree.databinding.DialogManagementFilterBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.me.ManagementViewModelV2
import com.vincent.abcl.library_core.entity.Zblx

class ManagementFilterDialog : BaseVBDialogFragment<DialogManagementFilterBinding>() {

    lateinit var mVM: ManagementViewModelV2

    /**
     * Staged choice; close and reset never call filter, so the last applied filter stays until
     * submit.
     */
    var lx: Zblx? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity-scoped, so this dialog shares keyword, lx and type with the screen that opened
        // it; the host must be a FragmentActivity.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(ManagementViewModelV2::class.java)
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.width = dp2px(300)
    }

    override fun initView(vb: DialogManagementFilterBinding, savedInstanceState: Bundle?) {
        vb.retSearch.setText(mVM.keyword)
        vb.stvDept.setRightString(mVM.lx?.dict_value?:"")
        // Type 2 hides the type row and also skips loading types below, so no chooser is
        // reachable.
        vb.stvDept.setVisibility(mVM.type != 2)
        if(mVM.type == 1){
            vb.stvDept.setLeftString("装备类型")
        }else if(mVM.type == 0){
            vb.stvDept.setLeftString("车辆类型")
        }
        if(mVM.type != 2){
            mVM.getLxTj()
        }
        vb.ivClose.singleClick {
            dismiss()
        }
        vb.stvDept.singleClick {
            // If zblx is null the click does nothing.
            mVM.zblx?.run {
                chooseByTree(childFragmentManager) {
                    vb.stvDept.setRightString(it.dict_value)
                    lx = it
                }
            }
        }
        lx = mVM.lx
        vb.sbtnSubmit.singleClick {
            mVM.filter(vb.retSearch.text.toString(),lx)
            dismiss()
        }
        vb.tvReset.singleClick {
            vb.retSearch.setText("")
            vb.stvDept.setRightString("")
            lx = null
        }
    }
}
