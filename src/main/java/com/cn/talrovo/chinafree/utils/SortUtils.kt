/*
 * Sorts lists of JSONObject in ascending order by one key, comparing the values as integers,
 * strings or dates. sort chooses the method from type. Every method reorders the given list in
 * place and returns that same list.
 */
package com.cn.talrovo.chinafree.utils

import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections

object SortUtils {
    //排序类型整数，文本，日期
    const val SORT_INT = "1"
    const val SORT_STRING = "2"
    const val SORT_DATE = "3"

    //自定义冒泡排序
    fun sortByMp(sortName: String, list: MutableList<JSONObject>): MutableList<JSONObject> {
        // Missing or non-integer values count as 0. Swaps happen only when a value is strictly
        // greater, so equal keys keep their order. Lists with zero or one item are left unchanged.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1 - i) {
                if (list[j]
                        .optInt(sortName, 0) > list[j + 1].optInt(sortName, 0)
                ) {
                    val temp = list[j + 1]
                    list[j + 1] = list[j]
                    list[j] = temp
                }
            }
        }
        return list
    }

    //使用compareTo方法，按字符串排序
    fun sortByCompareTo(sortName: String, list: MutableList<JSONObject>): MutableList<JSONObject> {
        // Compares strings in lexicographic order; a missing key reads as "", which sorts first.
        Collections.sort(list) { o1, o2 ->
            val id1 = o1.optString(sortName)
            val id2 = o2.optString(sortName)
            id1.compareTo(id2)
        }
        return list
    }

    //自定义冒泡排序 return按时间日期排序
    @Throws(ParseException::class)
    fun sortByDate(
        sortName: String,
        list: MutableList<JSONObject>,
        format: String
    ): MutableList<JSONObject> {
        val sdf = SimpleDateFormat(format) // 设置时间日期格式
        // Both values are parsed at every comparison, so any value that does not match format
        // throws ParseException.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1 - i) {
                if (sdf.parse(
                        list[j]
                            .optString(sortName)
                    ).time > sdf.parse(list[j + 1].optString(sortName)).time) {
                    val temp = list[j + 1]
                    list[j + 1] = list[j]
                    list[j] = temp
                }
            }
        }
        return list
    }

    //@param sortName 根据哪个key值进行排序
    //@param list 待排序list
    //@param type 排序类型整数1，文本2，日期3
    //@param format 排序类型为日期类型SORT_DATE生效，传日期格式
    fun sort(
        sortName: String,
        list: MutableList<JSONObject>,
        type: String = SORT_INT,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): MutableList<JSONObject> {
        var list = list
        // An unknown type falls back to the integer sort. On an exception, the list stays in
        // whatever order the swaps so far have left it.
        try {
            when (type) {
                SORT_INT -> list = sortByMp(sortName, list)
                SORT_STRING -> list =
                    sortByCompareTo(sortName, list)
                SORT_DATE -> list =
                    sortByDate(
                        sortName,
                        list,
                        format
                    )
                else -> list = sortByMp(sortName, list)
            }
        } catch (e: Exception) {
            // 出错时返回当前列表
        }
        return list
    }
}
