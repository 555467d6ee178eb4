/*
 * Handles taps on the key-unit image lists. A plan-image tap previews the full picture from its
 * upload URL, and a scene-image tap opens a web page for that scene. Both read the tapped item
 * from the adapter given to the constructor rather than from the adapter passed to onItemClick.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cn.talrovo.chinafree.ui.WebActivity
import com.cn.talrovo.chinafree.utils.FileUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.KeyUnitDetailsBean
import com.vincent.abcl.library_core.entity.MhdwSjt

/** 点击平面图：大图预览 */
class KeyUnitPmtItemClickListener(
    private val adapter: KeyUnitPmtAdapter, private val activity: KeyUnitActivity, private val bean: KeyUnitDetailsBean
) : OnItemClickListener {
    override fun onItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        FileUtils.singleImagePreView(IMSConfig.getUploadFormatUrl(adapter.getItem(position).fjdz.toString()), activity)
    }
}

/** 点击实景图条目：打开该实景 */
class KeyUnitQjItemClickListener(
    private val adapter: BaseQuickAdapter<MhdwSjt, *>, private val activity: KeyUnitActivity, private val bean: KeyUnitDetailsBean
) : OnItemClickListener {
    override fun onItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        WebActivity.start(activity, "查看实景", IMSConfig.qjUrl + "?id=" + adapter.getItem(position).id, "qj", "")
    }
}
