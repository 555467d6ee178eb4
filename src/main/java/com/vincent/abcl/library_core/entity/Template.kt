package com.vincent.abcl.library_core.entity

/**
 * 上报模板
 */
class Template {
    var mc: String = "" //模板名称
}
