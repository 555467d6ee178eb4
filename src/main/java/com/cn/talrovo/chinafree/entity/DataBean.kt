/*
 * Generic wrapper holding a single mutable data value of any type T.
 */
package com.cn.talrovo.chinafree.entity

class DataBean<T>(var data: T)
