/*
 * Binds four kinds of rows on the key-unit screen with BaseQuickAdapter. The danger-goods and
 * vehicle adapters take untyped items and read their fields by key after a Gson-to-JSONObject
 * round trip. The linked-unit and plan-image adapters read typed entity fields directly. The
 * linked-unit row dials its contact number when its content text is tapped. The plan-image row
 * loads its picture through Glide from a URL that IMSConfig builds from the stored address.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.google.gson.Gson
import com.vincent.abcl.library_core.entity.KeyUnitDetailsBean
import com.vincent.abcl.library_core.entity.MhdwSjt
import com.vincent.abcl.library_core.entity.YjLddwRyEntity
import org.json.JSONObject

/** 危险物品：名称，存放位置与数量 */
class KeyUnitDangerAdapter(
    layoutResId: Int, data: MutableList<Any>, val activity: KeyUnitActivity, val bean: KeyUnitDetailsBean
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Serialising with Gson and reparsing lets items of any shape be read by key. optString
        // gives a blank for an absent key, so a missing field shows as empty text instead of
        // throwing.
        val o = JSONObject(Gson().toJson(item))
        holder.setText(R.id.tv_title, o.optString("wpmc"))
            .setText(R.id.tv_content, "存放位置：${o.optString("cfwz")}  数量：${o.optString("sl")}")
    }
}

/** 车辆：车牌号与车辆类型 */
class KeyUnitCarAdapter(
    layoutResId: Int, data: MutableList<Any>, val activity: KeyUnitActivity, val bean: KeyUnitDetailsBean
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val o = JSONObject(Gson().toJson(item))
        holder.setText(R.id.tv_title, o.optString("cphm"))
            .setText(R.id.tv_content, o.optString("cllxmc"))
    }
}

/** 联动单位：单位、联系人，点击拨打联系电话 */
class KeyUnitGangedAdapter(
    layoutResId: Int, data: MutableList<YjLddwRyEntity>, val activity: KeyUnitActivity, val bean: KeyUnitDetailsBean
) : BaseQuickAdapter<YjLddwRyEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: YjLddwRyEntity) {
        holder.setText(R.id.tv_title, item.dwmc ?: "")
            .setText(R.id.tv_content, "${item.lxr ?: ""}  ${item.lxdh ?: ""}")
        // The listener is set again on every bind and replaces the old one, so a recycled row
        // dials the number of the item it now shows.
        holder.getView<android.view.View>(R.id.tv_content).setOnClickListener {
            PhoneUtils.callPhone(activity, item.lxdh)
        }
    }
}

/** 平面图：名称与图片 */
class KeyUnitPmtAdapter(
    layoutResId: Int, data: MutableList<MhdwSjt>, val activity: KeyUnitActivity, val bean: KeyUnitDetailsBean
) : BaseQuickAdapter<MhdwSjt, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MhdwSjt) {
        holder.setText(R.id.tv_title, item.fjmc ?: "")
        Glide.with(context).load(IMSConfig.getUploadFormatUrl(item.fjdz.toString()))
            .into(holder.getView<ImageView>(R.id.iv_content))
    }
}
