/*
 * Binds each home entry's name, description and icon into the item layout. The icon is resolved at
 * runtime from the entry's icon text as a mipmap resource name in the owning activity's package.
 */
package com.cn.talrovo.chinafree.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.HomeEntity
import java.util.Locale

class HomeEntityAdapter(
    val mOwner: HomeActivity,
    layoutId: Int
) :
    BaseQuickAdapter<HomeEntity, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: HomeEntity) {
        holder.setText(com.galsafen.imlibrary.R.id.tv_name, item.name)
            .setText(R.id.tv_desc, item.desc)
        try {
            // A null icon yields the name "null". getIdentifier returns 0 when no mipmap has that
            // name. Any exception from lookup or binding is swallowed, so the row still shows its
            // text.
            val drawable =
                mOwner.resources.getIdentifier(
                    "${item.icon?.lowercase(Locale.getDefault())}",
                    "mipmap",
                    mOwner.packageName
                )
            holder.setImageResource(
                R.id.iv_image,
                drawable
            )
        } catch (_: Exception) {
        }
    }
}
