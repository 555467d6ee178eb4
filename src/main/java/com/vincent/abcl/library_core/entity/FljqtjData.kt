package com.vincent.abcl.library_core.entity

/**
 * 分类警情统计
 */
class FljqtjData
