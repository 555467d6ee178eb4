/*
 * Declares the Room database holding the five entity tables, with one DAO getter per table. Room
 * generates the implementation, and the view model reaches it through DbHelper.dataBase. The
 * schema version comes from FunConfigConstant.VersonCode, so any change to an entity's columns has
 * to go with a change to that constant.
 */
package com.cn.talrovo.chinafree.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.db.dao.OutTimeDisasterDao
import com.cn.talrovo.chinafree.db.dao.OutTimeReportCarDao
import com.cn.talrovo.chinafree.db.dao.PoliceSumDao
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordDao
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordStatusDao
import com.cn.talrovo.chinafree.db.table.OutTimeDisaster
import com.cn.talrovo.chinafree.db.table.OutTimeReportCar
import com.cn.talrovo.chinafree.db.table.PoliceSum
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecordStatus

/**
 * Because the version is an app constant, every change to that constant is a schema version change
 * for Room, even when no column changed.
 */
@Database(entities = [PoliceTrackRecord::class, PoliceTrackRecordStatus::class, PoliceSum::class, OutTimeDisaster::class, OutTimeReportCar::class], version = FunConfigConstant.VersonCode)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room's generated subclass implements each abstract getter. The view model calls the getter
     * on every access instead of keeping a DAO.
     */
    abstract fun policeTrackRecordDao(): PoliceTrackRecordDao
    abstract fun policeTrackRecordStatusDao(): PoliceTrackRecordStatusDao
    abstract fun policeSumDao(): PoliceSumDao
    abstract fun outTimeDisasterDao(): OutTimeDisasterDao
    abstract fun outTimeReportCarDao(): OutTimeReportCarDao
}
