/*
 * Binds each CarReportData to one row of item_car_report. The title line states who submitted the
 * record, when, and the state text looked up through Constant.getCarStateTextByCode. A content
 * block lists the unit, reason, vehicles, leader, headcount, approvers and times. Nullable fields
 * pass through StringUtils.getNoNullString, and LoadMoreModule adds the paging hooks that the
 * fragment drives.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.vincent.abcl.library_core.entity.CarReportData

class ReportCarMaintainAdapter : BaseQuickAdapter<CarReportData, BaseViewHolder>(R.layout.item_car_report),
        LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CarReportData) {
        // A null clzzzt is replaced with "" before the state lookup.
        helper.setText(com.galsafen.imlibrary.R.id.tv_title, StringUtils.getNoNullString(item.cjr) + "于" + StringUtils.getNoNullString(item.cjsj) + "提交【" + Constant.getCarStateTextByCode(item.clzzzt ?: "") + "】报备")
        val sb = StringBuilder()
        sb.append("所属单位：").append(StringUtils.getNoNullString(item.dept_name)).append("\n")
        sb.append("出动事由：").append("\n").append(StringUtils.getNoNullString(item.cdsy)).append("\n")
        sb.append("出动车辆：")
        // Vehicles are joined with commas, and each plate gets its type name in full-width
        // brackets only when cllxmc is non-empty. For example, plate A with type X and plate B
        // without a type give "A（X）,B". A null cllist leaves the label with nothing after it.
        item.cllist?.forEachIndexed { i, it ->
            if (i != 0) sb.append(",")
            sb.append(StringUtils.getNoNullString(it.cphm))
            if (!StringUtils.isEmpty(it.cllxmc)) sb.append("（").append(StringUtils.getNoNullString(it.cllxmc)).append("）")
        }
        sb.append("\n")
        sb.append("带队干部：")
        // Shows ddgbmc when it is non-empty, otherwise falls back to ddgb.
        var ddgbmc = StringUtils.getNoNullString(item.ddgbmc)
        if (ddgbmc.isNullOrEmpty()) {
            sb.append(StringUtils.getNoNullString(item.ddgb))
        } else {
            sb.append(StringUtils.getNoNullString(item.ddgbmc))
        }
        sb.append("\n")
        sb.append("出动人数：").append(StringUtils.getNoNullString(item.cdrs)).append("\n")
        sb.append("大队审批领导：").append(StringUtils.getNoNullString(item.ddspld)).append("\n")
        // The second approver line is added only when zdspld is non-empty, so the block's line
        // count varies from item to item.
        if (!StringUtils.isEmpty(item.zdspld)) {
            sb.append("支队审批领导：").append(StringUtils.getNoNullString(item.zdspld)).append("\n")
        }
        // Times are reparsed from the yyyyMMddHHmmss pattern and shown without seconds. The final
        // line has no trailing newline.
        sb.append("出动时间：").append(DateUtils.format(item.cdsj, DateUtils.yyyyMMddHHmmss, DateUtils.yyyyMMddHHmm)).append("\n")
        sb.append("应归队时间：").append(DateUtils.format(item.gdsj, DateUtils.yyyyMMddHHmmss, DateUtils.yyyyMMddHHmm))
        helper.setText(com.galsafen.imlibrary.R.id.tv_content, sb.toString())
    }
}
