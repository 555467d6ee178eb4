/*
 * Saves the form map from getDataMapForSave as JSON under the brief's id. mLoading shows while it
 * saves, and a success toast follows.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.db.table.PoliceSum
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存 战勤简报数据
 */
suspend fun PoliceSummaryFragment.saveDraftData() {
    mLoading.show()
    val resultMap: MutableMap<String, Any> = getDataMapForSave()
    // Both policeSummaryInfo and its id must be non-null here, or the !! operators throw before
    // anything is saved.
    val zqId = policeSummaryInfo!!.id!!
    // 保存数据到数据库
    withContext(Dispatchers.IO) {
        val dbPoliceSums = DbHelper.getDataBase().policeSumDao()?.findPoliceSumByZqid(zqId)
        val json = Gson().toJson(resultMap)
        // If a row is already stored for this id, the first one is reused with new data. Otherwise
        // a new PoliceSum is built. Either one goes to insertPoliceSums.
        val policeSum = if (dbPoliceSums != null && dbPoliceSums.size > 0) {
            dbPoliceSums[0].data = json
            dbPoliceSums[0]
        } else {
            PoliceSum(zqId, json)
        }
        DbHelper.getDataBase().policeSumDao()?.insertPoliceSums(policeSum)
    }
    mLoading.dismiss()
    EasyToast.DEFAULT.show("操作成功")
}
