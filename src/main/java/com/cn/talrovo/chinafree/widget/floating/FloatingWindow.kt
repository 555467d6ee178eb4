/*
 * Concrete window whose content is inflated from a layout resource with no parent, so its size
 * comes from the window layout params.
 */
package com.cn.talrovo.chinafree.widget.floating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner

open class FloatingWindow(val layoutId: Int): BaseFloatingWindow(), LifecycleOwner {

     override fun createView(context: Context): View{
        return LayoutInflater.from(context).inflate(layoutId, null, false)
    }
 }
