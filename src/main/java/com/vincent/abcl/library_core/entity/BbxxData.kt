package com.vincent.abcl.library_core.entity

/**
 * 重大活动报备信息
 */
class BbxxData
