/*
 * Fills the case-details header from the first case record in each emitted list: address, type,
 * time, state, place, trapped people, burned area, floor and level. It rebuilds the activity's
 * ctiList of recording links from the timeline entries. It works out how many disposal steps are
 * reached from the last vehicle status and the case state, and binds the group-chat entry to the
 * current record. Views are looked up directly on the activity, so values must only arrive while
 * its layout is inflated.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.widget.HorizontalSelectedView
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.SxhNr
import com.google.gson.Gson

/**
 * 警情信息到达后填写页头、处置状态条和群聊入口
 */
class CjXxObserver(val activity: NewCaseDetailsActivity, val context: Context) : Observer<List<CJXXData>> {

    override fun onChanged(list: List<CJXXData>?) {
        // A null or empty list leaves the page unchanged, and only the first record is ever shown.
        val item = list?.firstOrNull() ?: return
        activity.findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_address).text = item.sfdz
        activity.findViewById<TextView>(R.id.tv_type).text = item.ajlxmc
        activity.findViewById<TextView>(R.id.tv_date).text = item.bjsj ?: ""
        // Prefers the state name; when that is null the text is looked up from the state code
        // instead.
        activity.findViewById<TextView>(R.id.tv_name).text = item.ajztmc ?: Constant.getPoliceStateTextByCode(item.ajztbh)
        activity.findViewById<TextView>(R.id.tv_place).text = item.bz ?: item.xzqhmc ?: ""
        activity.findViewById<TextView>(R.id.tv_people).text = "被困${item.rybks}人"
        activity.findViewById<TextView>(R.id.tv_area).text = "燃烧面积${item.rsmj}㎡"
        // The floor line stays blank when rslc is null or empty, so no label without a number
        // appears.
        activity.findViewById<TextView>(R.id.tv_floor).text = if (item.rslc.isNullOrEmpty()) "" else "燃烧楼层${item.rslc}楼"
        // A null level code is looked up under the empty key, and any code missing from ZQDJ shows
        // 等级不明.
        activity.findViewById<RadiusTextView>(R.id.tv_level).text = Constant.ZQDJ[item.ajdjbh ?: ""] ?: "等级不明"

        // 录音：时序中的 ctivoice 链接（时序列表以同一键显示录音）
        activity.ctiList.clear()
        item.sxxx.forEach {
            // Each timeline content is parsed on its own, so an entry that fails to parse is
            // skipped while the other entries still add their links.
            try {
                Gson().fromJson(it.content, SxhNr::class.java).links.filter { l -> l.key == "ctivoice" }.forEach { l -> activity.ctiList.add(l.value) }
            } catch (e: Exception) {
            }
        }

        // 处置状态条：已到达的状态数为 flagIndex
        val clzzzt = activity.getLastClzzzt(item)?.toIntOrNull() ?: 0
        val ajzt = item.ajztbh.toIntOrNull() ?: 0
        // Checks run from the latest step down and the first match wins. Control (5) comes from
        // the case-state range, not from vehicle status. Both returned states are checked before
        // it. Example: clzzzt at CAR_BE_PRESENT.sn with a case state below the control range gives
        // 4, so 通知 through 到场 are reached.
        val reached = when {
            clzzzt >= Constant.LocationType.CAR_RETURN_TEAM.sn -> 7
            clzzzt >= Constant.LocationType.CAR_RETURN.sn -> 6
            ajzt >= Constant.LocationType.AJZT_CONTROL.flag.toInt() && ajzt < Constant.LocationType.AJZT_TRANSITION.flag.toInt() -> 5
            clzzzt >= Constant.LocationType.CAR_BE_PRESENT.sn -> 4
            clzzzt >= Constant.LocationType.CAR_EN_ROUTE.sn -> 3
            clzzzt >= Constant.LocationType.CAR_SET_OUT.sn -> 2
            clzzzt >= Constant.LocationType.CAR_NOTICE.sn -> 1
            else -> 0
        }
        // The seven labels match the values 1 to 7 of reached in order; 0 marks no step as
        // reached.
        activity.findViewById<HorizontalSelectedView>(R.id.hsv_czzt).setData(
            listOf("通知", "出动", "途中", "到场", "控制", "返回", "归队"), reached
        )

        activity.findViewById<TextView>(R.id.tv_message).setOnClickListener(NewCaseDetailsActivityInitData62(this, item))
    }
}
