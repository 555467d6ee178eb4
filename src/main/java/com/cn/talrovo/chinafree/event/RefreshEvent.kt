/*
 * Holds one mutable string tag, with data-class equality and copying.
 */
package com.cn.talrovo.chinafree.event

data class RefreshEvent (

  var tag : String
)
