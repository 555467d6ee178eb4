/*
 * Gives Room access to the recording status rows, one per zqid. The view model looks up a status
 * by zqid, then inserts one if none exists or updates it otherwise. On each sampling tick it scans
 * all rows to find which zqids are recording.
 */
package com.cn.talrovo.chinafree.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.cn.talrovo.chinafree.db.table.PoliceTrackRecordStatus

@Dao
interface PoliceTrackRecordStatusDao {
    @Query("SELECT * FROM policetrackrecordstatus")
    fun findAll(): MutableList<PoliceTrackRecordStatus>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM policetrackrecordstatus WHERE id=:id")
    fun find(id: Int): PoliceTrackRecordStatus?

    @Query("SELECT * FROM policetrackrecordstatus WHERE zqid=:zqid")
    fun findByZqid(zqid: String): MutableList<PoliceTrackRecordStatus>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entities: PoliceTrackRecordStatus)

    /**
     * Returns the number of rows changed, which is zero when the entity's key is not in the table.
     */
    @Update
    fun update(vararg entities: PoliceTrackRecordStatus): Int

    @Delete
    fun delete(vararg users: PoliceTrackRecordStatus)
}
