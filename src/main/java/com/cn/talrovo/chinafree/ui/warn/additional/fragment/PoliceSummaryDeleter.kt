/*
 * Deletes the locally saved brief that matches the fragment's zqId. Only the first match is
 * removed, and a null DAO skips everything.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import com.cn.talrovo.chinafree.db.DbHelper

/**
 * 根据 [PoliceSummaryFragment.zqId] 删除数据库中保存的任务简报
 */
suspend fun PoliceSummaryFragment.refreshLocalData() {
    DbHelper.getDataBase().policeSumDao()?.findPoliceSumByZqid(zqId)?.let {
        if (it.size > 0) {
            DbHelper.getDataBase().policeSumDao()?.deletePoliceSums(it[0])
        }
    }
}
