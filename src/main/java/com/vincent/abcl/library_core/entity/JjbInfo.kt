package com.vincent.abcl.library_core.entity

/**
 * 交接班记录
 */
class JjbInfo
