package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.talrovo.chinafree.R

/**
 * Empty state of a list: an image and "暂无数据". With onRetry, a tap on it reloads.
 */
class EmptyView(context: Context, onRetry: (() -> Unit)? = null) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(ImageView(context).apply { setImageResource(R.mipmap.ic_empty) })
        addView(TextView(context).apply {
            text = if (onRetry == null) "暂无数据" else "暂无数据，点击重试"
            gravity = Gravity.CENTER
        })
        onRetry?.let { retry -> setOnClickListener { retry() } }
    }
}
