/*
 * Handles taps on the case status selector by deciding from the tapped index and the first
 * record's ajztbh. Depending on those, it opens a status feedback dialog, offers a switch to the
 * control status, or updates car status and refreshes the selector. When FunConfigConstant.TSXQBZ
 * is false, all checks are skipped and every tap goes straight to updateCarStatus and then
 * setSxhUIByJqzt.
 */
package com.cn.talrovo.chinafree.ui.warn

import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.widget.HorizontalSelectedView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

class NewCaseDetailsActivityInitData19(activity: NewCaseDetailsActivity) :
    HorizontalSelectedView.OnRollingListener {
    val activity: NewCaseDetailsActivity = activity
    override fun onRolling(position: Int, name: String?) {
    }

    override fun onClickSelected(clickIndex: Int, flagIndex: Int) {
        // Without loaded case data nothing happens, and the selector UI is not refreshed either.
        if (getViewModel(activity).mCjXxData?.value == null) {
            return
        }

        // Only the first record is used, so the list must hold at least one element or indexing
        // throws.
        var cjxxData =
            getViewModel(activity).mCjXxData!!.value!![0]
        if (FunConfigConstant.TSXQBZ) {
            var msg = ""
            var zt = ""
            // Indexes 1 to 4 each pick one LocationType; any other index leaves msg and zt empty,
            // and the checks below run with those empty values.
            when (clickIndex) {
                1 -> {
                    msg = Constant.LocationType.CAR_SET_OUT.desc
                    zt = Constant.LocationType.CAR_SET_OUT.flag
                }
                2 -> {
                    msg = Constant.LocationType.CAR_EN_ROUTE.desc
                    zt = Constant.LocationType.CAR_EN_ROUTE.flag
                }
                3 -> {
                    msg = Constant.LocationType.CAR_BE_PRESENT.desc
                    zt = Constant.LocationType.CAR_BE_PRESENT.flag
                }

                4 -> {
                    msg = Constant.LocationType.AJZT_CONTROL.desc
                    zt = Constant.LocationType.AJZT_CONTROL.flag
                }
            }

            // 案件状态尚未到归队时，先弹出状态反馈框
            if (!activity.isAjztqhfk(zt) && Integer.parseInt(cjxxData.ajztbh) < Integer.parseInt(
                    Constant.LocationType.AJZT_RETURN_TEAM.flag
                )
            ) {
                // Both conditions must hold: isAjztqhfk(zt) is false and ajztbh is numerically
                // below the AJZT_RETURN_TEAM flag. For example, tapping index 2 passes the
                // CAR_EN_ROUTE flag, and the dialog opens without updateCarStatus being called.
                // ajztbh must be a numeric string or parseInt throws NumberFormatException.
                activity.showAjztfkDialog(
                    cjxxData.id,
                    msg,
                    zt
                ) { }
                return
            }

            // Index 3, while ajztbh equals the be-present, open or water-start flag, offers a
            // single 控制 choice instead of changing car status.
            if (3 == clickIndex &&
                (Constant.LocationType.AJZT_BE_PRESENT.flag == cjxxData.ajztbh ||
                        Constant.LocationType.AJZT_OPEN.flag == cjxxData.ajztbh ||
                        Constant.LocationType.AJZT_WATER_START.flag == cjxxData.ajztbh)
            ) {
                val array = arrayOf("控制")
                XPopup.Builder(activity)
                    .asBottomList("现场处置状态", array, object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            var zzzt =
                                Constant.LocationType.AJZT_CONTROL.flag
                            // The status sent is always the AJZT_CONTROL flag, but the feedback
                            // dialog later receives the selected list text rather than that flag's
                            // desc.
                            getViewModel(activity).updateJqzt(
                                activity.zqId,
                                zzzt
                            ) {
                                XPopup.Builder(activity)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("操作成功", "是否立即进行反馈？", "否", "是",
                                        object : OnConfirmListener {
                                            override fun onConfirm() {
                                                activity.showAjztfkDialog(
                                                    cjxxData.id,
                                                    text,
                                                    zzzt
                                                ) { }
                                            }
                                        },
                                        object : OnCancelListener {
                                            override fun onCancel() {

                                            }
                                        }, false
                                    )
                                    .show()
                                // The toast appears inside the updateJqzt callback, right after
                                // the confirm popup is shown.
                                EasyToast.DEFAULT.show("操作成功")
                            }
                        }

                    }
                    )
                    .show()
                return
            } else if (3 == clickIndex) {
                // Index 3 in any other ajztbh only refreshes the selector, and updateCarStatus is
                // skipped.
                activity.setSxhUIByJqzt(clickIndex, flagIndex)
                return
            }
        }
        // Reached when TSXQBZ is false, or when the status gate lets an index other than 3
        // through.
        activity.updateCarStatus(cjxxData)
        activity.setSxhUIByJqzt(clickIndex, flagIndex)
    }


}
