/*
 * Shows a dialog where the user picks cars from one dispatch and moves them to a new car status.
 * That status is derived from a target status flag. The flag, its description and the dispatch id
 * come from fragment arguments. Case data comes from a CaseDetailsViewModel scoped to the host
 * activity. initView keeps only this dispatch's cars whose current status ranks below the new one,
 * shows them as checkable rows, and closes with a toast when no car qualifies. On confirm, the
 * checked car ids go to the view model's update call, and callBack receives the chosen cars.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.DialogJqUpdateCarStatusBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.toParamsString
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.ClXxData

class JqUpdateCarStatusDialog : BaseVBDialogFragment<DialogJqUpdateCarStatusBinding>() {

    companion object {
        private const val KEY_CJID = "cjid"
        private const val KEY_ZT = "zt"
        private const val KEY_ZTMS = "ztms"
        /**
         * Stores the three values as string arguments; the lazy properties below read them back,
         * and any missing value becomes an empty string.
         */
        fun newInstance(
            cjid: String,
            zt: String,
            ztms: String,
        ): JqUpdateCarStatusDialog {
            return JqUpdateCarStatusDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_ZT, zt)
                    putString(KEY_ZTMS, ztms)
                    putString(KEY_CJID, cjid)
                }
            }
        }
    }

    /**
     * Null when the flag matches no location type, which makes initView dismiss at once.
     */
    private val zt by lazy { Constant.LocationType.findLocationTypeByFlag(arguments?.getString(KEY_ZT)?:"") }
    private val ztms by lazy { arguments?.getString(KEY_ZTMS) ?: "" }
    private val cjid by lazy { arguments?.getString(KEY_CJID) ?: "" }
    /**
     * Maps the target status to the car status to apply; null when the target has no car mapping.
     */
    private val newCarStatus by lazy { JqStatus.jqStatusToCarStatus[zt] }

    /**
     * Set by the caller and invoked only after the view model reports a successful update.
     */
    var callBack: ((carList: List<ClXxData>) -> Unit)? = null
    private lateinit var mVM: CaseDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model comes from the host activity, so the dialog sees the same case state as
        // its screen; the cast fails if the host is not a FragmentActivity.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<CheckCar, BaseViewHolder>(R.layout.item_dialog_jq_update_car_status_car, null) {
            override fun convert(holder: BaseViewHolder, item: CheckCar) {
                holder.getView<ImageView>(R.id.iv_check)
                        .isSelected = item.isChecked
                holder
                        .setText(R.id.rtv_car_name, item.car.clmc)
                        .setText(R.id.rtv_car_id, item.car.cphm)
                        .setText(R.id.rtv_car_zbh, item.car.zbh)
                        .setGone(R.id.rtv_car_zbh, item.car.zbh.isNullOrBlank())
                Constant.getCarStateTextByCode(item.car.clzzzt).apply {
                    // A blank status text for the car's code is shown as the awaiting-orders
                    // description instead.
                    holder.setText(R.id.rtv_car_zt, if (isEmpty()) Constant.LocationType.CAR_AWAIT_ORDERS.desc else this)
                }
                // Selection lives in the CheckCar item rather than the view, so it survives row
                // recycling; only the tapped row is redrawn.
                holder.itemView.setOnClickListener {
                    item.isChecked = !item.isChecked
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // Fixed width of 300 dp, converted to pixels.
        lp.width = 300.dp2px()
    }


    override fun initView(vb: DialogJqUpdateCarStatusBinding, savedInstanceState: Bundle?) {
        // Both guards run before any list is built, which is why newCarStatus can be
        // force-unwrapped later.
        if (zt == null || newCarStatus == null) {
            dismiss()
            return
        }
        if (isMyDeptJq().not()) {
            EasyToast.DEFAULT.show("该警情未调派您所在的单位，不可进行操作")
            dismiss()
            return
        }
        // Only cars of this dispatch whose current status is before the target status
        val allCarList = getJqDetail()
                ?.clxx
                ?.filter {
                    val type = Constant.LocationType.findLocationTypeByFlag(it.clzzzt)
                    // Example: with a new status of sn 3, cars of this dispatch at sn 1 or 2 are
                    // kept, while cars at sn 3 or higher and cars with unknown status flags are
                    // dropped.
                    type != null && it.cf_cjxx_id == cjid && type.sn < newCarStatus!!.sn
                }
        if (allCarList.isNullOrEmpty()) {
            EasyToast.DEFAULT.show("没有可以\"$ztms\"的车辆")
            dismiss()
            return
        }

        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.adapter = mAdapter
        mAdapter.setList(allCarList.map { CheckCar(it) })

        vb.rtvSure.singleClick {
            // The dialog closes only through the success callback, so it stays open after a
            // refused or empty selection.
            changeStatus { dismiss() }
        }
        vb.rtvSure.text = "确认"
        vb.ivClose.singleClick {
            dismiss()
        }
    }

    private fun getJqDetail(): CJXXData? = mVM.mJqStatus.value?.data

    /**
     * Returns false while no status data is loaded.
     */
    private fun changeStatusAble(): Boolean = mVM.mJqStatus.value?.changeStatusAble(cjid,zt?.flag?:"") ?: false
    private fun isMyDeptJq(): Boolean = mVM.mJqStatus.value?.isMyDeptJq() ?: false

    private fun changeStatus(success: (() -> Unit)? = null) {
        if (changeStatusAble().not()) {
            EasyToast.DEFAULT.show("无法进行${ztms}操作")
            return
        }
        when {
            // Only car-status flags lead to an update; any other flag returns without feedback.
            JqStatus.isCarStatus(zt?.flag ?: "") -> changeCarStatus(success)
            else -> {
                return
            }
        }
    }

    private fun changeCarStatus(success: (() -> Unit)? = null) {
        // Exits silently if the case data has not been loaded.
        val jqInfo = mVM.mJqStatus.value ?: return
        val jqBase = jqInfo.data ?: return
        val chooseCar = mAdapter.data.filter { it.isChecked }
        val carIdList = chooseCar
                .map { it.car.clid }
        if (carIdList.isEmpty()) {
            EasyToast.DEFAULT.show("请选择${ztms}的车辆")
            return
        }
        val carId = carIdList.toParamsString()
        // The result message is not used; on success the dialog is dismissed first, then callBack
        // gets the chosen cars.
        mVM.updateClZzZt(
                jqId = jqBase.id,
                carIdList = carId,
                cjid = cjid,
                zt = newCarStatus!!.flag,
                callBack = { msg ->
                    success?.invoke()
                    callBack?.invoke(chooseCar.map { it.car })
                },
                refreshJqData = jqBase
        )
    }

    /**
     * Pairs a car with its checked state for the list.
     */
    private data class CheckCar(
            val car: ClXxData,
            var isChecked: Boolean = false,
    )
}
