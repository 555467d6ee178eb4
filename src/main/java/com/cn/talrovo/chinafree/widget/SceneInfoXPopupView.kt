/*
 * Builds label/value pairs from a SceneInfo in a fixed order. It passes the non-empty ones to
 * showFields under the title 现场信息, using the info-list layout.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.SceneInfo

/**
 * A scene record: place, time, casualties, conditions and description, the empty ones left out.
 */
class SceneInfoXPopupView(private val info: SceneInfo, context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_info_list

    override fun initPopupContent() {
        super.initPopupContent()
        // rsmj is converted with toString so that all values are strings. Null and empty values
        // both drop out, so a null rsmj removes 燃烧面积 while a zero area is still shown.
        val fields = listOf(
            "案发地址" to info.afdz, "采集时间" to info.cjsj, "被困人数" to info.bkrs,
            "群众受伤人数" to info.qzssrs, "群众死亡人数" to info.qzswrs, "到场人数" to info.dcrs,
            "本队受伤人数" to info.bdssrs, "本队死亡人数" to info.bdswrs, "烟雾情况" to info.ywqkdmmc,
            "燃烧面积" to info.rsmj?.toString(), "火场温度" to info.hcwd, "相对湿度" to info.xdsd,
            "天气" to info.tqdmmc, "气温" to info.qw, "风力" to info.fldjmc, "风向" to info.fxmc,
            "现场描述" to info.xcms
        ).mapNotNull { (name, value) -> if (value.isNullOrEmpty()) null else name to value }
        showFields(this, "现场信息", fields)
    }
}
