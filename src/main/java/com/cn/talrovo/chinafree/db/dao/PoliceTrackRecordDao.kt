/*
 * Gives Room access to the stored track points, keyed by zqid. The view model writes points one at
 * a time and reads the newest point of a zqid to skip near-duplicate positions. For upload it
 * reads all points of a zqid in id order and then deletes exactly those rows.
 */
package com.cn.talrovo.chinafree.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord

@Dao
interface PoliceTrackRecordDao {
    /**
     * Loads every point of every zqid into memory at once.
     */
    @Query("SELECT * FROM policetrackrecord")
    fun findAll(): MutableList<PoliceTrackRecord>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM policetrackrecord WHERE id=:id")
    fun find(id: Int): PoliceTrackRecord?

    @Query("SELECT * FROM policetrackrecord WHERE zqid=:zqid order by id")
    fun findByZqid(zqid: String): MutableList<PoliceTrackRecord>?

    @Query("SELECT * FROM policetrackrecord WHERE zqid=:zqid order by id desc limit 1")
    fun findLastByZqid(zqid: String): MutableList<PoliceTrackRecord>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entities: PoliceTrackRecord)

    /**
     * Rows are matched by primary key, and the result is the number of rows changed.
     */
    @Update
    fun update(vararg entities: PoliceTrackRecord): Int

    /**
     * Rows are matched by primary key, so the entities passed in must carry the ids they were read
     * with.
     */
    @Delete
    fun delete(vararg users: PoliceTrackRecord)
}
