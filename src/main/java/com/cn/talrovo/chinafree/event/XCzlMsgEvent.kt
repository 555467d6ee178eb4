/*
 * Wraps one mutable string payload, with data-class equality and copying.
 */
package com.cn.talrovo.chinafree.event

data class XCzlMsgEvent (

  var data : String
)
