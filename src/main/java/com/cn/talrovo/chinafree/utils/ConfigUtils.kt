package com.cn.talrovo.chinafree.utils

import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.librarybase.base.BaseApplication
import java.io.IOException

object ConfigUtils {

    /**
     * Region entries (dict_key = region code, dict_value = name) that early-warning screens use to
     * name the codes of an affected area. Empty until the app fills it.
     */
    var organList: List<DictEntity> = emptyList()

    /** The text of a file under assets/, or null when there is no such file. */
    fun getAssetsContent(fileName: String): String? = try {
        BaseApplication.getInstance().assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
