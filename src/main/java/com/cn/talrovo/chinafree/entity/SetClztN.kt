/*
 * Holds jqid, cjid and ajzt, plus an optional Bgxx in the mutable bgobj.
 */
package com.cn.talrovo.chinafree.entity

class SetClztN(val jqid: String, val cjid: String, val ajzt: String) {
    var bgobj: Bgxx? = null
}
