/*
 * Room access to tb_police_sum: fetch every row for a zqid, insert with replacement on a key
 * clash, and delete rows by primary key.
 */
package com.cn.talrovo.chinafree.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cn.talrovo.chinafree.db.table.PoliceSum

/**
 * 战勤简报草稿, 每个 zqid 一条
 */
@Dao
interface PoliceSumDao {
    /**
     * Never returns null; when nothing matches, the result is an empty list.
     */
    @Query("SELECT * FROM tb_police_sum WHERE zqid = :zqid")
    fun findPoliceSumByZqid(zqid: String): List<PoliceSum>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPoliceSums(vararg entities: PoliceSum)

    @Delete
    fun deletePoliceSums(vararg entities: PoliceSum)
}
