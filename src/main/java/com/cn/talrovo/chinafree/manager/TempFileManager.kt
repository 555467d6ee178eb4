/*
 * Keeps a folder of scratch files under the app cache directory, creating the folder once when the
 * object is first used. Creating a file, asking for the folder, or calling clearExcessFiles trims
 * the folder to at most 40 entries, deleting the least recently modified ones first.
 */
package com.cn.talrovo.chinafree.manager

import android.util.Log
import com.vincent.abcl.librarybase.base.BaseApplication
import java.io.File

object TempFileManager {
    private val mTempDir =
        File(BaseApplication.instance.cacheDir, "temp_files")// 创建目标文件夹
    private val MAX_FILE_COUNT = 40

    init {
        if (!mTempDir.exists()) {
            // mkdir creates only this last folder, so the cache directory itself must already
            // exist.
            mTempDir.mkdir()
        }
    }

    // 创建临时文件
    fun createTempFile(fileName: String): File {
        val tempFile = File(mTempDir, fileName)
        if (!tempFile.exists()) {
            tempFile.createNewFile() // 创建文件
        }
        manageFileCount() // 管理文件数量
        return tempFile
    }

    // 获取文件夹路径
    fun getTempFolder(): File {
        manageFileCount() // 管理文件数量
        return mTempDir
    }

    // 删除指定的临时文件
    fun deleteTempFile(file: File) {
        if (file.exists() && file.delete()) {
            Log.d("TempFileManager", "Deleted file: ${file.name}")
        }
    }

    // 超出长度后，删除过期长度
    private fun manageFileCount() {
        // listFiles returns null when the folder cannot be read, and then nothing is trimmed.
        val files = mTempDir.listFiles()
        if (files != null && files.size > MAX_FILE_COUNT) {
            // 按时间排序并删除超出数量的旧文件
            files.sortBy { it.lastModified() } // 按最后修改时间排序
            // With 43 files, indices 0 to 2 (the three oldest by last-modified time) are deleted,
            // which leaves 40.
            for (i in 0 until (files.size - MAX_FILE_COUNT)) {
                deleteTempFile(files[i])
            }
        }
    }

    // 如果需要，可以添加方法来手动调用文件管理
    fun clearExcessFiles() {
        manageFileCount()
    }
}
