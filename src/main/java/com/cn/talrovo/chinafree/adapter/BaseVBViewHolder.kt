/*
 * Holds a ViewBinding and uses its root view as the row view.
 */
package com.cn.talrovo.chinafree.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseVBViewHolder<VB : ViewBinding>(val vb: VB) : BaseViewHolder(vb.root)
