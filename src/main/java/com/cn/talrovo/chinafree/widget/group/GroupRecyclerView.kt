package com.cn.talrovo.chinafree.widget.group

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The duty roster list (a RecyclerView set up by its screen).
 */
class GroupRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
