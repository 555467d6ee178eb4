/*
 * Binds each BattleSequence row to one SuperTextView that shows its name on the left and its time
 * on the right, and lets editable rows pick a new time. The owning PoliceSummaryFragment supplies
 * the Context for the picker. The picked time is written back into the bound item, so the
 * adapter's data holds the edit.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import android.graphics.Color
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.vincent.abcl.library_core.entity.BattleSequence
import java.text.SimpleDateFormat
import java.util.Date

class BattleSequenceAdapter(private val fragment: PoliceSummaryFragment) : BaseQuickAdapter<BattleSequence, BaseViewHolder>(R.layout.item_battle_sequence) {

    override fun convert(helper: BaseViewHolder, item: BattleSequence) {
        helper.getView<SuperTextView>(R.id.stv_main_container)
            .apply {
                this.setLeftString(item.mc)
                // sj is stored with seconds but shown only to the minute; DateUtils.format
                // converts between the two patterns.
                this.setRightString(DateUtils.format(item.sj, DateUtils.yyyyMMddHHmmss, DateUtils.yyyyMMddHHmm))
                // White marks rows that can be edited and gray marks locked ones.
                if (item.isChangeEnable) {
                    this.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    this.setBackgroundColor(Color.parseColor("#F5F5F5"))
                }
                // isChangeEnable is read again on each click, so clicking a locked row does
                // nothing. The picker gets the current time for both Date arguments.
                this.setOnClickListener { view ->
                    if (item.isChangeEnable) {
                        // The callback stores sj with seconds and updates only this view's right
                        // text, so the row needs no rebind.
                        PickUtil.selectDateYMDHM(
                            fragment.requireContext(), Date(), Date(),
                            booleanArrayOf(true, true, true, true, true, false), true
                        ) {
                            // 动作发生的具体时间
                            item.sj = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it)
                            // 时间精确度
                            val timeStr = SimpleDateFormat("yyyy-MM-dd HH:mm").format(it)
                            (view as SuperTextView).setRightString(timeStr)
                        }
                    }
                }
            }
    }
}
