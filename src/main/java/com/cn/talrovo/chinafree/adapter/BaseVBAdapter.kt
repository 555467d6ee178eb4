/*
 * Lets BaseQuickAdapter subclasses build their row holders from a ViewBinding type instead of a
 * layout id, finding the binding class at runtime.
 */
package com.cn.talrovo.chinafree.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseVBAdapter<VB : ViewBinding, T : Any>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseVBViewHolder<VB>>(0, data) {

    /**
     * The concrete subclass must extend BaseVBAdapter directly, with a real binding class as its
     * first type argument, or the cast to Class fails. The binding's static inflate(inflater,
     * parent, false) is then called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        // 获取父类的泛型参数列表 比如BaseVBAdapter<VB, T> 父类有两个泛型，下标从0开始
        val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // 获取VB的inflate方法
        val method =
            (type as Class<*>).getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // 执行inflate方法
        val vb = method.invoke(null, LayoutInflater.from(parent.context), parent, false)
        return BaseVBViewHolder(vb as VB)
    }
}
