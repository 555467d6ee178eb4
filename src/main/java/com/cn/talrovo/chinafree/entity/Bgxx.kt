/*
 * Plain holder of nullable string fields, an attached file list and x and y doubles; every field
 * starts null, so any reader must handle each value being absent.
 */
package com.cn.talrovo.chinafree.entity

class Bgxx {
    var jzjg: String? = null
    var qkms: String? = null
    var jzmj: String? = null
    var ghmj: String? = null
    var xysyrs: String? = null
    var ddgb_xm: String? = null
    var ddgb_lxdh: String? = null
    var ddgb_dh: String? = null
    var qhlc: String? = null
    var sfyrxysy: String? = null
    var zlc: String? = null
    var rswz: String? = null
    var cdrs: String? = null
    var qhbw: String? = null
    var xcyjzt: String? = null
    var files: List<FileDate>? = null
    var x: Double? = null
    var y: Double? = null
}
