package com.vincent.abcl.library_core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * 碎片基类：onCreateView 加载 initContentView，onViewCreated 依次 initParam → initView → initData
 */
abstract class CoreBaseFragment : Fragment(), IDisposable {
    override var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /** 页面是否对用户可见（已恢复且未隐藏） */
    val isVisibleToUser: Boolean
        get() = isResumed && !isHidden && userVisibleHint

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(initContentView(savedInstanceState), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam()
        initView(savedInstanceState)
        initData()
    }

    abstract fun initContentView(savedInstanceState: Bundle?): Int

    abstract fun initView()

    open fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    open fun initParam() {}

    open fun initData() {}

    override fun onDestroyView() {
        mCompositeDisposable?.clear()
        super.onDestroyView()
    }
}
