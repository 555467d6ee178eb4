package com.vincent.abcl.library_core.entity

/**
 * 重点单位新增数据
 */
class ZDDWAddBean
