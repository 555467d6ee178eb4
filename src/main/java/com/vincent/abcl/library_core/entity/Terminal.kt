/*
 * Point with LatLng84 coordinates plus a nullable terminal id.
 */
package com.vincent.abcl.library_core.entity

/**
 * 军警危险点位的终端设备
 */
class Terminal : LatLng84() {
    var terminal_id: String? = null
}
