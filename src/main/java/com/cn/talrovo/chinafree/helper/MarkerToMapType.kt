/*
 * Three plain constants with no fields; their ordinals run 0 to 2.
 */
package com.cn.talrovo.chinafree.helper

/**
 * 对地图标记的操作
 */
enum class MarkerToMapType {
    MARKER_SHOW,
    MARKER_HINT,
    MARKER_REMOVE
}
