package com.cn.talrovo.chinafree.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * 超时警情提醒记录
 */
@Dao
interface OutTimeDisasterDao {
    /** 记下首次提示时间 */
    @Query("UPDATE tb_out_time_disaster SET sctssj = :sctssj WHERE id = :id")
    fun updateSctxsj(id: String, sctssj: Long)

    /** 任务期间不再提示 */
    @Query("UPDATE tb_out_time_disaster SET sfzcts = 1 WHERE id = :id")
    fun updateSfzcts(id: String)
}
