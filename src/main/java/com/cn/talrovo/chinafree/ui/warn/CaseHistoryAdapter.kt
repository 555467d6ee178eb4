/*
 * Binds each CJXXData case record into an item_history row for a list that supports load-more.
 * convert fills the title, address, description and time texts, then picks the status label. It
 * shows or hides the reinforcement icon and moves the status label's left margin to match, and
 * sets a type icon from ajlx. Last, it colors the status label's stroke and text by which group of
 * status codes ajztbh falls in. A code outside every group sets no color, so a recycled row keeps
 * whatever colors it had before.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.vincent.abcl.library_core.entity.CJXXData

class CaseHistoryAdapter :
    BaseQuickAdapter<CJXXData, BaseViewHolder>(R.layout.item_history), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CJXXData) {
        // The description skips the trapped-people and burned-area parts when they are null or 0.
        // For example, ajlxmc "X", rybks 2 and rsmj 0 give "发生X,被困人数2人". When bz is null or empty,
        // the address falls back to 无定位数据.
        helper.setText(
            R.id.tv_title,
            StringUtils.getNoNullString(item.sfdz) + "  "
        )
            .setText(
                R.id.tv_address,
                if (item.bz.isNullOrEmpty()) "无定位数据" else item.bz
            )
            .setText(
                R.id.tv_content,
                "发生" + item.ajlxmc + (if (item.rybks == null || item.rybks == 0) "" else ",被困人数" + item.rybks + "人") + (if (item.rsmj == null || item.rsmj == 0) "" else ",燃烧面积${item.rsmj}㎡")
            )
            .setText(R.id.tv_type, item.bjsj)
        // Only a null ajztmc falls back to the lookup by ajztbh; an empty string is shown as it
        // is.
        var ajztmc: String? = item.ajztmc
        if (null == ajztmc) {
            ajztmc = Constant.getPoliceStateTextByCode(item.ajztbh)
        }
        helper.setText(R.id.tv_state, ajztmc)
        // zy is nullable, so comparing with true treats null as false. Both branches set the
        // margin, so a recycled row never keeps the other branch's spacing.
        if (item.zy == true) {
            helper.setVisible(R.id.iv_reinforcements, true)
            // The safe cast gives null when the label's parent does not use
            // LinearLayout.LayoutParams; the margin change is then skipped.
            val params = helper.getView<View>(R.id.tv_state).layoutParams as? LinearLayout.LayoutParams
            // EasyDimension converts 34 dp to pixels for the device density, leaving room for the
            // visible icon.
            params?.leftMargin = EasyDimension.withDIP(34f).toPX().toInt();
            helper.getView<View>(R.id.tv_state).layoutParams = params
        } else {
            helper.setGone(R.id.iv_reinforcements, true)
            val params = helper.getView<View>(R.id.tv_state).layoutParams as? LinearLayout.LayoutParams
            params?.leftMargin = EasyDimension.withDIP(10f).toPX().toInt();
            helper.getView<View>(R.id.tv_state).layoutParams = params;
        }
        // The icon comes from CommonUtils.getIconByAjlx and is set through itemView.findViewById
        // instead of the holder helper.
        helper.itemView.findViewById<ImageView>(R.id.iv_ajlx)
            .setImageResource(CommonUtils.getIconByAjlx(item.ajlx));
        // The return-team code is grey only when FunConfigConstant.SFJQGDWYCL is set; otherwise it
        // uses main_color like the in-progress codes.
        if (item.ajztbh == Constant.LocationType.AJZT_RETURN_TEAM.flag) {
            //重点灰色
            if (FunConfigConstant.SFJQGDWYCL) {
                helper.getView<RadiusTextView>(R.id.tv_state).getDelegate()
                    .setStrokeColor(Color.parseColor("#C1C1C1"))
                    .setTextColor(Color.parseColor("#C1C1C1"));
                helper.getView<RadiusTextView>(R.id.tv_state).requestLayout();
            } else {
                helper.getView<RadiusTextView>(R.id.tv_state).getDelegate()
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.main_color
                        )
                    )
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.main_color
                        )
                    );
                helper.getView<RadiusTextView>(R.id.tv_state).requestLayout();
            }
        } else if (item.ajztbh == Constant.LocationType.AJZT_CLOSE_CASE.flag || item.ajztbh == Constant.LocationType.AJZT_TRANSITION.flag || item.ajztbh == Constant.LocationType.AJZT_OTHER.flag) {
            //灭灰色
            helper.getView<RadiusTextView>(R.id.tv_state).getDelegate()
                .setStrokeColor(Color.parseColor("#C1C1C1"))
                .setTextColor(Color.parseColor("#C1C1C1"));
            helper.getView<RadiusTextView>(R.id.tv_state).requestLayout();
        } else if (item.ajztbh == Constant.LocationType.AJZT_SET_OUT.flag || item.ajztbh == Constant.LocationType.AJZT_BE_PRESENT.flag || item.ajztbh == Constant.LocationType.AJZT_OPEN.flag || item.ajztbh == Constant.LocationType.AJZT_WATER_START.flag || item.ajztbh == Constant.LocationType.AJZT_CONTROL.flag || item.ajztbh == Constant.LocationType.AJZT_EXTINGUISH.flag || item.ajztbh == Constant.LocationType.AJZT_CLEAN_SITE.flag || item.ajztbh == Constant.LocationType.AJZT_RETURN.flag) {
            helper.getView<RadiusTextView>(R.id.tv_state).getDelegate()
                .setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_color
                    )
                )
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_color
                    )
                );
            helper.getView<RadiusTextView>(R.id.tv_state).requestLayout();
        } else if (item.ajztbh == Constant.LocationType.AJZT_RECEIVE_ALARM.flag || item.ajztbh == Constant.LocationType.AJZT_RELEASE.flag) {
            helper.getView<RadiusTextView>(R.id.tv_state).getDelegate()
                .setStrokeColor(Color.parseColor("#FF7800"))
                .setTextColor(Color.parseColor("#FF7800"));
            helper.getView<RadiusTextView>(R.id.tv_state).requestLayout();
        }
    }
}
