package com.vincent.abcl.library_core.entity

// 装备状态代码与名称（按下标对应）
val drugZt = arrayOf("01", "02", "03", "04")
val arrayStr = arrayOf("在用", "维修", "报废", "备用")

// 人员在位情况代码与名称（按下标对应）
val personZt = arrayOf("01", "02", "03", "04", "05")
val personZtStr = arrayOf("在位", "休假", "出差", "学习", "其他")
