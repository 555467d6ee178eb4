/*
 * Binds each DcApp into a grid cell with an icon, a name and an optional edit button. Both the row
 * tap and the edit tap are forwarded to the owning YYGLItemsView's callbacks, which are read at
 * click time.
 */
package com.cn.talrovo.chinafree.widget

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.databinding.ItemYyglBinding
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.exptensions.load
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.galsafen.im_middleware.conn.IMSConfig

class CyyyAdapter(private val owner: YYGLItemsView) :
    BaseVBAdapter<ItemYyglBinding, DcApp>() {

    override fun convert(holder: BaseVBViewHolder<ItemYyglBinding>, item: DcApp) {
        // Uses a safe call, so a tap does nothing while owner.onItemClick is still null.
        holder.itemView.setOnClickListener {
            owner.onItemClick?.invoke(item)
        }
        val binding = holder.vb
        binding.icon.load(IMSConfig.getZdUploadFormatUrl(item.yytb), CommonUtils.getLocalIconByApp(item.yydz))
        binding.name.text = item.yymc
        // An editType of 0 hides the edit button. A value of 1 shows the add icon, and every other
        // non-zero value shows the remove icon.
        binding.edit.setVisibility(item.editType != 0)

        binding.edit.setImageResource(
            if (item.editType == 1) R.mipmap.icon_yyjc_add
            else R.mipmap.icon_yyjc_remove
        )

        binding.edit.setOnClickListener {
            owner.editClick?.invoke(item)
        }
    }
}
