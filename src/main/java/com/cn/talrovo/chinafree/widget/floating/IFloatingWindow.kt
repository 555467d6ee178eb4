/*
 * Contract the manager works with: show and hide are the entry points, while onShow and onHide are
 * optional hooks it calls.
 */
package com.cn.talrovo.chinafree.widget.floating

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface IFloatingWindow{

    val view: View

    val key: String

    val layoutParams: ViewGroup.LayoutParams

    fun onShow(){}

    fun show()

    fun onHide(){}

    fun hide()

    fun createView(context: Context): View
}
