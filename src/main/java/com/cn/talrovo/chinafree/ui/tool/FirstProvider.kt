/*
 * Renders the group header rows in the expert list and handles taps on them. The full convert
 * shows the group name and either a tip, when the group has no children, or an arrow. A tap asks
 * the adapter to toggle the group with payload 110, which returns through the payload convert so
 * only the arrow animates. setArrowSpin serves both paths and sets -90 degrees when the group is
 * expanded and 90 degrees when collapsed.
 */
package com.cn.talrovo.chinafree.ui.tool

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyLog
import com.vincent.abcl.library_core.entity.ExpertGroupBean

class FirstProvider : BaseNodeProvider() {

    /**
     * This value must match what the adapter's getItemType returns for ExpertGroupBean.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_exoert_first

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        if (data is ExpertGroupBean){
            // The arrow image is set on every bind because view holders are reused across rows.
            helper.setText(R.id.item_tv_title,data.name.toString()).setImageResource(R.id.item_iv_arrow, R.mipmap.icon_arrow_right)
            // A group with no children, such as a type with no experts in the unfiltered list,
            // shows the tip and hides the arrow.
            if (data.childNode.isNullOrEmpty()){
                helper.setVisible(R.id.item_tv_tip,true).setGone(R.id.item_iv_arrow,true)
            }else{
                helper.setGone(R.id.item_tv_tip,true).setVisible(R.id.item_iv_arrow,true)
            }
            // A full bind skips the animation so recycled rows snap straight to the correct angle.
            setArrowSpin(helper.getView<ImageView>(R.id.item_iv_arrow),data,false)
        }
    }


    /**
     * Partial rebind: only payload 110, the marker sent from onClick, is handled, and the title is
     * left untouched.
     */
    override fun convert(helper: BaseViewHolder, data: BaseNode, payloads: List<Any>) {
        for (payload in payloads){
            if (payload is Int && payload==110){
                if (data is ExpertGroupBean){
                    setArrowSpin(helper.getView<ImageView>(R.id.item_iv_arrow),data,true)
                    EasyLog.getDEFAULT().e("convert--3--${helper.adapterPosition}")
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Null or empty children make the tap a no-op, which fits the hidden arrow on such rows.
        data.childNode?.let {
            if (it.isEmpty()){
                return
            }
            // expandOrCollapse toggles the group with animation and notification, and passes 110
            // as the change payload that the payload convert above looks for. The !! assumes the
            // provider is attached to an adapter.
            getAdapter()!!.expandOrCollapse(position,true,true,110)
        }
    }

    /**
     * 设置箭头的旋转方向。
     *
     * @param arrow 箭头
     * @param groupBean 标志位（被点击的那组的标志位）
     * @param isAnimate 箭头是否有动画效果
     */
    private fun setArrowSpin(
        arrow: ImageView,
        groupBean: ExpertGroupBean,
        isAnimate: Boolean
    ) {
        if (groupBean.isExpanded) { // 展开
            if (isAnimate) {
                // 向上旋转一定的角度，有点动画效果咯
                ViewCompat.animate(arrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(-90f)
                    .start()
            } else {
                arrow.rotation = -90f
            }
        } else {
            if (isAnimate) {
                // 向下旋转一定的角度，也有点动画效果咯
                ViewCompat.animate(arrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                arrow.rotation = 90f
            }
        }
    }
}
