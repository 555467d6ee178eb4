/*
 * Builds the dialog's content view from a ViewBinding whose type is read from the subclass's
 * generic argument. It then hands that binding to the typed initView and drops it when the view is
 * destroyed. mViewBinding is non-null only between initContentView and onDestroyView.
 */
package com.cn.talrovo.chinafree.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * ViewBinding实现的
 */
abstract class BaseVBDialogFragment<VB : ViewBinding> : BaseDialogFragment() {

    protected var mViewBinding: VB? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = initViewBinding(inflater, container)
        return mViewBinding!!.root
    }

    /**
     * 反射方式实例化ViewBinding
     * @return VB
     */
    open fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // The reflection works only when the direct subclass names VB concretely, e.g. class X :
        // BaseVBDialogFragment<XBinding>(); it then calls the static XBinding.inflate(inflater,
        // container, false).
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let {
            (it as Class<VB>)
                .getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, container, false)
        } as VB
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView(mViewBinding!!, savedInstanceState)
    }

    abstract fun initView(vb: VB, savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
