/*
 * Reads the first locally saved record for zqId and parses its JSON into a PoliceSummaryInfo.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import com.cn.talrovo.chinafree.db.DbHelper
import com.google.gson.Gson
import com.vincent.abcl.library_core.entity.PoliceSummaryInfo

/**
 * 加载本地保存的数据
 */
suspend fun PoliceSummaryFragment.loadPoliceSummaryInfo(): PoliceSummaryInfo? {
    // 本地保存的json字符串
    val json = DbHelper.getDataBase().policeSumDao()?.findPoliceSumByZqid(zqId)?.let {
        if (it.size > 0) {
            it[0].data ?: ""
        } else {
            ""
        }
    } ?: ""
    // A missing record, a null DAO or null data gives an empty string, which Gson turns into null.
    // Malformed JSON is caught and also returns null.
    return try {
        Gson().fromJson(json, PoliceSummaryInfo::class.java)
    } catch (e: Exception) {
        null
    }
}
