package com.vincent.abcl.library_core.entity

/**
 * @description :反馈列表
 */
data class FeedbackList(val list:List<Feedback>)
