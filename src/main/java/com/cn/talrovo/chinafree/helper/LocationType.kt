/*
 * A single-constant enum with no fields or methods.
 */
package com.cn.talrovo.chinafree.helper

/**
 * 地图上的图层类型
 */
enum class LocationType {
    ICON_AROUND_WATER//周边水源
}
