/*
 * Shows a loading state in the status view, then after a 3.5-second RxJava timer switches it to
 * the empty state on the main thread, without fetching any data. The timer's Disposable is kept so
 * the view can be torn down without the callback touching it.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.marno.easystatelibrary.EasyStatusView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DeceptionFragment : CoreBaseFragment() {

    private var timerDisposable: Disposable? = null

    companion object {
        fun newInstance(): DeceptionFragment {
            return DeceptionFragment()
        }
    }

    override fun initView() {
        requireView().findViewById<EasyStatusView>(R.id.statusView).loading()
        //模拟异步请求 延迟3.5秒后 显示 空界面
        timerDisposable?.dispose()
        timerDisposable = Observable.timer(3500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                //切换到 空 状态 界面
                requireView().findViewById<EasyStatusView>(R.id.statusView).empty()
            }
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops a pending timer from calling requireView()
        // after the view is gone, which would throw.
        timerDisposable?.dispose()
        timerDisposable = null
        super.onDestroyView()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.layout_status_refresh_recycler
    }

}
