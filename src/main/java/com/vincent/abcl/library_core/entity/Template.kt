/*
 * Plain holder of a template's id, name and content, each defaulting to an empty string.
 */
package com.vincent.abcl.library_core.entity

/**
 * 上报模板
 */
class Template {
    var id: String = ""
    var mc: String = "" //模板名称
    var nr: String = "" //模板内容
}
