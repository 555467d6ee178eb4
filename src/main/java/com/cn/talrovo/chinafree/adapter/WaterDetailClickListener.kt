/*
 * Maps the source's type name to a list type of WaterSourceListActivity, then opens the detail
 * screen with a list entity copied from this map entity.
 */
package com.cn.talrovo.chinafree.adapter

import android.view.View
import com.cn.talrovo.chinafree.ui.me.watersourcenew.BaseWaterSourceDetailActivity
import com.cn.talrovo.chinafree.ui.me.watersourcenew.WaterSourceListActivity
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.vincent.abcl.library_core.entity.WaterSourceListEntity
import com.vincent.abcl.librarybase.utils.AppManager

/** A water source's 查看详情 button: opens the source's detail screen, read only. */
class WaterDetailClickListener(private val entity: WaterSourceEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other name, null included, opens as TYPE_XHS.
        val type = when (entity.sylxmc) {
            "消防水鹤" -> WaterSourceListActivity.TYPE_XFSH
            "消防水池" -> WaterSourceListActivity.TYPE_XFSC
            "消防码头" -> WaterSourceListActivity.TYPE_XFMT
            else -> WaterSourceListActivity.TYPE_XHS
        }
        // Started from AppManager's current activity, not from v's context; a null id is sent as
        // an empty string and kyzt as its text form.
        BaseWaterSourceDetailActivity.startSourceDetailActivity(
            AppManager.currentActivity(),
            WaterSourceListEntity(id = entity.id ?: "", symc = entity.symc, dz = entity.sydz, kyzt = entity.kyzt?.toString()),
            type
        )
    }
}
