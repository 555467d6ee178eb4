package com.vincent.abcl.library_core.entity

/**
 * 重大活动实时动态
 */
class HdSxxx
