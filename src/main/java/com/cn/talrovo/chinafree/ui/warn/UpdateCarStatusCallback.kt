/*
 * Takes the chosen vehicles, the new status and the dispatch info, and sends one update for all of
 * them: their ids are joined by commas and the first car's dispatch id is used. When the page was
 * opened from the temporary-team return view and the new status is the return-to-team flag, the
 * callback given to updateClZzZt hides the floating layout and the FloatWindow.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.View
import com.cn.talrovo.chinafree.base.Constant
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.ZZCar
import com.yhao.floatwindow.FloatWindow
import org.json.JSONArray

/**
 * 车辆状态选择确认：更新所选车辆状态；从返回临时队伍进入时，归队后收起悬浮窗
 */
internal class UpdateCarStatusCallback(
    private val activity: NewCaseDetailsActivity,
    private val isZtfd: Boolean,
    private val item: CJXXData
) : (List<ZZCar>, String, JSONArray) -> Unit {
    override fun invoke(cars: List<ZZCar>, status: String, cdxx: JSONArray) {
        // An empty selection sends nothing.
        if (cars.isEmpty()) return
        val cjid = cars.first().cf_cjxx_id
        activity.viewModel.updateClZzZt(item.id, cars.joinToString(",") { it.clid }, cjid, status, cdxx) {
            if (isZtfd && status == Constant.LocationType.CAR_RETURN_TEAM.flag) {
                activity.rlFloatWindow?.visibility = View.GONE
                FloatWindow.get()?.hide()
            }
        }
    }
}
