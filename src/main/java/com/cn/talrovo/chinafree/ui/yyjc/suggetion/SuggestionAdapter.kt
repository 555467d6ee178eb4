/*
 * Binds one YjjyListBean per row of a list that also supports load-more. Each row shows an initial
 * letter and the full fkrmc name, the fksj time, a status label coloured by fkzt, the zwnr title
 * and, when hfnr has text, a reply line.
 */
package com.cn.talrovo.chinafree.ui.yyjc.suggetion

import android.graphics.Color
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.bean.YjjyListBean
import com.cn.talrovo.chinafree.utils.StringUtils

class SuggestionAdapter(layoutResId: Int) :
    BaseQuickAdapter<YjjyListBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: YjjyListBean) {
        val tv_header = StringUtils.getNoNullString(item.fkrmc)
        // Takes only the first character as the header letter. The isNotEmpty guard stops
        // substring from throwing on an empty string, so an empty name leaves the header empty.
        val name = if (tv_header.isNotEmpty()) tv_header.substring(0, 1) else tv_header
        helper.setText(R.id.tv_header,name)
        helper.setText(R.id.tv_name,tv_header)
        helper.setText(R.id.tv_time,StringUtils.getNoNullString(item.fksj))
        val tv_status: RadiusTextView = helper.getView(R.id.tv_status1)
        // Blue is the default. Only fkzt values "YGB" (grey) and "YJJ" (green) change it, so any
        // other or null status stays blue. The same colour is then applied to both the stroke and
        // the text.
        var color = Color.parseColor("#4287FF")
        when(item.fkzt){
            "YGB"-> color = Color.parseColor("#999999")
            "YJJ"-> color = Color.parseColor("#10C07C")
        }
        tv_status.delegate.strokeColor = color
        tv_status.delegate.textColor = color
        tv_status.text = StringUtils.getNoNullString(item.fkztmc)
        helper.setText(R.id.tv_title,StringUtils.getNoNullString(item.zwnr))
        // The reply text is always set with its prefix, but the view is shown only when hfnr is
        // non-null and non-empty. So a missing reply hides the line instead of showing the bare
        // prefix.
        helper.setText(R.id.tv_content, "回复："+StringUtils.getNoNullString(item.hfnr))
                .setVisible(R.id.tv_content, !item.hfnr.isNullOrEmpty())
    }
}
