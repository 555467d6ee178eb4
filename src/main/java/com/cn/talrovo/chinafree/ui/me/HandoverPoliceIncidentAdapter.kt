/*
 * Binds each CJXXData record to an item_history row. The row shows a title, an address with a
 * fallback, a one-line summary built from the casualty and area counts, and the time. A status
 * label takes its text from the record or from its status code, and gets a stroke and text colour
 * chosen by that code. Because rows are recycled, both branches of the reinforcement check set the
 * icon's visibility and the label's margin. LoadMoreModule gives the activity the load-more
 * switches it toggles.
 */
package com.cn.talrovo.chinafree.ui.me

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Constant.LocationType
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.vincent.abcl.library_core.entity.CJXXData

/**
 * 处警事件
 * */
class HandoverPoliceIncidentAdapter :  BaseQuickAdapter<CJXXData, BaseViewHolder>(R.layout.item_history)
    , LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CJXXData) {
        // Each optional part is added only when its value is non-zero. For example, rybks 2 and
        // rsmj 0 give "发生" + ajlxmc + ",被困人数2人" with no area part. An empty bz shows "无定位数据"
        // instead of an address.
        helper.setText(R.id.tv_title, StringUtils.getNoNullString(item.sfdz) + "  ")
            .setText(R.id.tv_address, if (item.bz.isNullOrEmpty()) "无定位数据" else item.bz)
            .setText(R.id.tv_count, "发生" + item.ajlxmc
                    + (if (item.rybks != 0) ",被困人数${item.rybks}人" else "")
                    + (if (item.rsmj == 0) ""  else ",燃烧面积${item.rsmj}㎡"))
            .setText(R.id.tv_type, item.bjsj)

        // The record's own status name wins; the code is mapped only when that name is null.
        val ajztmc = item.ajztmc?:Constant.getPoliceStateTextByCode(item.ajztbh)
        helper.setText(R.id.city_tv,ajztmc)

        //增援的还要显示左边的图标
        if (item.zy == true) {
            helper.setVisible(R.id.iv_reinforcements,true)
            // A 34dp left margin moves the label clear of the reinforcement icon; the other branch
            // uses 10dp.
            val layoutParams = helper.getView<RadiusTextView>(R.id.city_tv).layoutParams as? LinearLayout.LayoutParams
            layoutParams?.leftMargin = EasyDimension.withDIP(34F).toPX().toInt()
            helper.getView<RadiusTextView>(R.id.city_tv).layoutParams = layoutParams
        }else {
            // Hiding the icon here matters for recycled rows that last showed it.
            helper.setGone(R.id.iv_reinforcements,true)
            val layoutParams = helper.getView<RadiusTextView>(R.id.city_tv).layoutParams as? LinearLayout.LayoutParams
            layoutParams?.leftMargin = EasyDimension.withDIP(10F).toPX().toInt()
            helper.getView<RadiusTextView>(R.id.city_tv).layoutParams = layoutParams
        }
        val ivType = helper.itemView.findViewById<ImageView>(R.id.iv_ajlx)
        // The type icon is looked up from the ajlx code.
        ivType.setImageResource(CommonUtils.getIconByAjlx(item.ajlx))

        val ajztbh = item.ajztbh
        // Status colours: a returned team is grey when the SFJQGDWYCL flag is set and the theme
        // colour otherwise. Closed, transition and other states are grey; in-progress states use
        // the theme colour; alarm-received and release states are orange.
        when {
            ajztbh == LocationType.AJZT_RETURN_TEAM.flag -> {
                if (FunConfigConstant.SFJQGDWYCL) {
                    helper.getView<RadiusTextView>(R.id.city_tv).delegate
                        .setStrokeColor(Color.parseColor("#C1C1C1"))
                        .setTextColor(Color.parseColor("#C1C1C1"))
                    // Asks for a new layout after changing the delegate's colours.
                    helper.getView<RadiusTextView>(R.id.city_tv).requestLayout()
                }else {
                    helper.getView<RadiusTextView>(R.id.city_tv).delegate
                        .setStrokeColor(ContextCompat.getColor(context,R.color.main_color))
                        .setTextColor(ContextCompat.getColor(context,R.color.main_color))
                    helper.getView<RadiusTextView>(R.id.city_tv).requestLayout()
                }
            }
            ajztbh == LocationType.AJZT_CLOSE_CASE.flag || ajztbh == LocationType.AJZT_TRANSITION.flag
                    || ajztbh == LocationType.AJZT_OTHER.flag -> {
                helper.getView<RadiusTextView>(R.id.city_tv).delegate
                    .setStrokeColor(Color.parseColor("#C1C1C1"))
                    .setTextColor(Color.parseColor("#C1C1C1"))
                helper.getView<RadiusTextView>(R.id.city_tv).requestLayout()
            }
            ajztbh == LocationType.AJZT_SET_OUT.flag || ajztbh == LocationType.AJZT_BE_PRESENT.flag
                    || ajztbh == LocationType.AJZT_OPEN.flag || ajztbh == LocationType.AJZT_WATER_START.flag
                    || ajztbh == LocationType.AJZT_CONTROL.flag || ajztbh == LocationType.AJZT_EXTINGUISH.flag
                    || ajztbh == LocationType.AJZT_CLEAN_SITE.flag || ajztbh == LocationType.AJZT_RETURN.flag-> {
                helper.getView<RadiusTextView>(R.id.city_tv).delegate
                    .setStrokeColor(ContextCompat.getColor(context,R.color.main_color))
                    .setTextColor(ContextCompat.getColor(context,R.color.main_color))
                helper.getView<RadiusTextView>(R.id.city_tv).requestLayout()
            }
            ajztbh == LocationType.AJZT_RECEIVE_ALARM.flag || ajztbh == LocationType.AJZT_RELEASE.flag -> {
                helper.getView<RadiusTextView>(R.id.city_tv).delegate
                    .setStrokeColor(Color.parseColor("#FF7800"))
                    .setTextColor(Color.parseColor("#FF7800"))
                helper.getView<RadiusTextView>(R.id.city_tv).requestLayout()
            }
        }

    }
}
