package com.cn.talrovo.chinafree.db

import android.content.Context
import androidx.room.Room

/**
 * 本地数据库, 由 App 启动时 init
 */
object DbHelper {
    private const val DB_NAME = "chinafree.db"

    @get:JvmName("dataBase")
    lateinit var dataBase: AppDatabase
        private set

    @Synchronized
    fun init(context: Context) {
        if (!::dataBase.isInitialized) {
            dataBase = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    fun getDataBase(): AppDatabase = dataBase
}
