package com.cn.talrovo.chinafree.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordDao
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordStatusDao
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecordStatus

/**
 * Room treats the value of FunConfigConstant.VersonCode as the schema version, so changing it
 * changes the version of both tables.
 */
@Database(entities = [PoliceTrackRecord::class, PoliceTrackRecordStatus::class], version = FunConfigConstant.VersonCode)
abstract class AppDatabase : RoomDatabase() {

    abstract fun policeTrackRecordDao(): PoliceTrackRecordDao
    abstract fun policeTrackRecordStatusDao(): PoliceTrackRecordStatusDao
}
