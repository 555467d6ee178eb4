package com.vincent.abcl.library_core.entity

/**
 * 上报模板
 */
class Template
