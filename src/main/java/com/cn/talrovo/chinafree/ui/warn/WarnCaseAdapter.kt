/*
 * Turns each CJXXData record into one list row and supports paged loading through LoadMoreModule.
 * convert fills the title, an address line, a summary built from the optional counts and numbers,
 * and the time text. It then sets the state label's text and moves it according to zy, picks a
 * title icon from ajlx, and colors the label by ajztbh. The adapter keeps no fields of its own, so
 * every row depends only on its item.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.utils.ConvertUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.galsafen.imlibrary.R
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_map.data.endAddressZT

/**
 * The row layout id comes from the caller; LoadMoreModule provides the loadMoreModule the hosting
 * fragment uses for paging.
 */
class WarnCaseAdapter(layoutResId: Int) :
    BaseQuickAdapter<CJXXData, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Called for every bound row. Rows are recycled, so both zy branches set visibility and
     * margin, and a reused row never keeps the last item's layout.
     */
    override fun convert(helper: BaseViewHolder, item: CJXXData) {
        // The address is bz when it is not empty. Otherwise it is gis_x and gis_y, each cut to 6
        // decimals and joined by a comma, but only when both are non-empty; else a fixed
        // placeholder. The summary always starts with ajlxmc, then adds rybks and rsmj only when
        // they are non-null and non-zero, and byhm only when it is non-empty. For example, rybks=2
        // and rsmj=0 add only the trapped-count part.
        helper.setText(
            R.id.tv_title,
            StringUtils.getNoNullString(item.sfdz) + "  "
        )
            .setText(
                com.galsafen.im_middleware.R.id.tv_address,
                if (!item.bz.isNullOrEmpty()) item.bz else if (!item.gis_x
                        .isNullOrEmpty()
                ) if (!item.gis_y.isNullOrEmpty()) ConvertUtils.saveDecimals(
                    6,
                    item.gis_x
                ) + "," + ConvertUtils.saveDecimals(6, item.gis_y) else "无定位数据" else "无定位数据"
            ).setText(
                com.cn.talrovo.chinafree.R.id.tv_content,
                "发生${item.ajlxmc}" +
                        (if (item.rybks == null || item.rybks == 0) "" else ",被困人数" + item.rybks + "人") +
                        (if (item.rsmj == null || item.rsmj == 0) "" else ",燃烧面积" + item.rsmj + "㎡") +
                        (if (!item.byhm.isNullOrEmpty()) ",备用报警号码：" + item.byhm else "")
            ).setText(R.id.tv_type, item.bjsj)
        // ajztmc is used when present; a null falls back to the text looked up from the code
        // ajztbh.
        val ajztmc = item.ajztmc ?: Constant.getPoliceStateTextByCode(item.ajztbh)
        helper.setText(R.id.tv_switch, ajztmc)
        // Comparing with true treats a null zy like false. When it is true, the icon is shown and
        // tv_switch moves 34dp right to leave room; otherwise the icon is gone and the margin is
        // 10dp.
        if (item.zy == true) {
            helper.setVisible(com.cn.talrovo.chinafree.R.id.iv_reinforcements, true)
            val layoutParams =
                helper.getView<View>(R.id.tv_switch).layoutParams as? RelativeLayout.LayoutParams
            // The margin changes only when tv_switch sits in a RelativeLayout; the params are set
            // again so the new margin is applied.
            layoutParams?.leftMargin = EasyDimension.withDIP(34f).toPX().toInt()
            helper.getView<View>(R.id.tv_switch).layoutParams = layoutParams
        } else {
            helper.setGone(com.cn.talrovo.chinafree.R.id.iv_reinforcements, true)
            val layoutParams =
                helper.getView<View>(R.id.tv_switch).layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.leftMargin = EasyDimension.withDIP(10f).toPX().toInt()
            helper.getView<View>(R.id.tv_switch).layoutParams = layoutParams
        }
        // Title icon chosen by case type
        val index = when (item.ajlx) {
            "10000" -> 1
            "20000" -> 2
            "30000" -> 3
            "40000" -> 4
            "50000" -> 5
            else -> 6
        }
        // Any ajlx outside the five listed codes, null included, maps to 6. For example, "30000"
        // gives 3, and endAddressZT[3] becomes tv_title's left drawable.
        val tvNum = helper.itemView.findViewById<TextView>(com.cn.talrovo.chinafree.R.id.tv_title)
        val drawables = endAddressZT[index]
        tvNum.setCompoundDrawablesWithIntrinsicBounds(drawables, 0, 0, 0);
        // Codes that match no branch leave the label's stroke and text colors as the view already
        // had them.
        when (item.ajztbh) {
            Constant.LocationType.AJZT_RETURN_TEAM.flag -> {
                // With SFJQGDWYCL set, the return-team state is grey like the closed states;
                // otherwise it uses main_color like the active states.
                if (FunConfigConstant.SFJQGDWYCL) {
                    // requestLayout follows each delegate color change, so the label is laid out
                    // and drawn again with the new colors.
                    helper.getView<RadiusTextView>(R.id.tv_switch).delegate
                        .setStrokeColor(Color.parseColor("#C1C1C1"))
                        .setTextColor(Color.parseColor("#C1C1C1"))
                    helper.getView<RadiusTextView>(R.id.tv_switch).requestLayout()
                } else {
                    helper.getView<RadiusTextView>(R.id.tv_switch).delegate
                        .setStrokeColor(ContextCompat.getColor(context, com.cn.talrovo.chinafree.R.color.main_color))
                        .setTextColor(ContextCompat.getColor(context, com.cn.talrovo.chinafree.R.color.main_color))
                    helper.getView<RadiusTextView>(R.id.tv_switch).requestLayout()
                }
            }
            Constant.LocationType.AJZT_CLOSE_CASE.flag, Constant.LocationType.AJZT_TRANSITION.flag, Constant.LocationType.AJZT_OTHER.flag -> {
                helper.getView<RadiusTextView>(R.id.tv_switch).delegate
                    .setStrokeColor(Color.parseColor("#C1C1C1"))
                    .setTextColor(Color.parseColor("#C1C1C1"))
                helper.getView<RadiusTextView>(R.id.tv_switch).requestLayout()
            }
            Constant.LocationType.AJZT_SET_OUT.flag, Constant.LocationType.AJZT_BE_PRESENT.flag, Constant.LocationType.AJZT_OPEN.flag, Constant.LocationType.AJZT_WATER_START.flag,
            Constant.LocationType.AJZT_CONTROL.flag, Constant.LocationType.AJZT_EXTINGUISH.flag, Constant.LocationType.AJZT_CLEAN_SITE.flag,
            Constant.LocationType.AJZT_RETURN.flag -> {
                helper.getView<RadiusTextView>(R.id.tv_switch).delegate
                    .setStrokeColor(ContextCompat.getColor(context, com.cn.talrovo.chinafree.R.color.main_color))
                    .setTextColor(ContextCompat.getColor(context, com.cn.talrovo.chinafree.R.color.main_color))
                helper.getView<RadiusTextView>(R.id.tv_switch).requestLayout()
            }
            Constant.LocationType.AJZT_RECEIVE_ALARM.flag, Constant.LocationType.AJZT_RELEASE.flag -> {
                helper.getView<RadiusTextView>(R.id.tv_switch).delegate
                    .setStrokeColor(Color.parseColor("#FF7800"))
                    .setTextColor(Color.parseColor("#FF7800"))
                helper.getView<RadiusTextView>(R.id.tv_switch).requestLayout()
            }
        }
    }
}
