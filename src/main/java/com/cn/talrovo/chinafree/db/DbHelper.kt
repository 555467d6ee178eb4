/*
 * Builds and holds the app's Room database; call init before reading dataBase, because reading an
 * unset lateinit throws, and a version bump without a migration recreates the file and loses its
 * rows.
 */
package com.cn.talrovo.chinafree.db

import android.content.Context
import androidx.room.Room

/**
 * 本地数据库, 由 App 启动时 init。上传轨迹成功后的删除在主线程回调里执行, 故允许主线程访问。
 */
object DbHelper {
    private const val DB_NAME = "chinafree.db"

    @get:JvmName("dataBase")
    lateinit var dataBase: AppDatabase
        private set

    fun init(context: Context) {
        dataBase = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    fun getDataBase(): AppDatabase = dataBase
}
