/*
 * Binds each DcApp of the home grid to an icon, a name and a click action, and treats MoreAppsItem
 * apart from every other item. A MoreAppsItem loads its icon from its resId with no URL. Any other
 * item loads the URL that IMSConfig builds from yytb, with the local icon picked by yydz as the
 * second argument.
 */
package com.cn.talrovo.chinafree.ui.yyjc.fragment

import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.databinding.ItemYyjcHomeYyBinding
import com.cn.talrovo.chinafree.ui.yyjc.YYJCMainActivity
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.bean.MoreAppsItem
import com.cn.talrovo.chinafree.ui.yyjc.manager.toAppHome
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.exptensions.load
import com.galsafen.im_middleware.conn.IMSConfig

class HomeAppAdapter(private val fragment: HomeFragment) :
    BaseVBAdapter<ItemYyjcHomeYyBinding, DcApp>() {
    override fun convert(holder: BaseVBViewHolder<ItemYyjcHomeYyBinding>, item: DcApp) {
        holder.itemView.setOnClickListener {
            if (item is MoreAppsItem) {
                (fragment.requireActivity() as YYJCMainActivity).changePage(1)
            } else {
                item.toAppHome(fragment.requireContext())
            }
        }
        holder.vb.run {
            if (item is MoreAppsItem) {
                icon.load("", item.resId)
                name.text = item.yymc
            } else {
                icon.load(
                    IMSConfig.getZdUploadFormatUrl(item.yytb),
                    CommonUtils.getLocalIconByApp(item.yydz)
                )
                name.text = item.yymc
            }
        }
    }
}
