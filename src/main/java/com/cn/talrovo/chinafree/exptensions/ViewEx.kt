/*
 * Extension helpers for views: click throttling, visibility changes, dp-to-px conversion,
 * RecyclerView item spacing, animator callbacks, keyboard hiding, image loading and a blinking
 * effect. Click throttling keeps its last-click time either per view, in a view tag, or in the
 * shared top-level lastTime. The spacing helpers all go through addItemOffsets, which gives each
 * item its adapter position and the item count. The dp2px() functions read density from
 * AppManager's current activity, so they need an open activity, while the dp2px property uses the
 * system density.
 */
package com.cn.talrovo.chinafree.exptensions

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.librarybase.utils.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Shared by every multiClick view, so a click on any of them blocks clicks on all of them for the
 * interval.
 */
var lastTime = 0L
/**
 * 点击扩展
 */
fun View.singleClick(time: Int = 300, click: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // The time is stored per view in a tag, so each view is throttled on its own. With
            // time 300, a second tap 200 ms after the first is dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime >= time) {
                lastClickTime = SystemClock.elapsedRealtime()
                click()
            }

        }
    })
}

/**
 * 多个view同时操作，出现一个就都不能操作
 */
fun Array<View>.singleClick(time: Int = 300, click: () -> Unit) {

    forEach {
        it.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The clicked view's own time decides, but it is kept in step with the others,
                    // because a click on any view stamps every view in the array.
                    if (SystemClock.elapsedRealtime() - v.lastClickTime >= time) {
                        //点击任意一个都会更新所有view的点击时间
                        forEach { it.lastClickTime = SystemClock.elapsedRealtime() }
                        click()
                    }
                }

            })

        }
    }
}

/**
 * 所有使用此方法的view共用同一个点击间隔
 */
fun View.multiClick(time: Int = 300, click: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastTime >= time) {
                lastTime = SystemClock.elapsedRealtime()
                click()
            }
        }

    })
}


/**
 * Returns 0 when no tag has been set yet, which lets the first click through.
 */
inline var View.lastClickTime: Long
    get() = getTag(R.id.last_click_time) as Long? ?: 0
    set(value) = setTag(R.id.last_click_time, value)

//实现如果处于可见状态，不在调用可见方法

fun View.invisible() {
    // Assigns only when the value changes, so an unchanged visibility is not set again.
    if (visibility != View.INVISIBLE)
        visibility = View.INVISIBLE

}

inline fun View.visible() {
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

fun View.gone() {
    if (visibility != View.GONE)
        visibility = View.GONE

}

/**
 * On a null receiver nothing happens. On false the view becomes GONE, not INVISIBLE.
 */
inline fun View?.setVisibility(isVisible: Boolean) {
    if (isVisible)
        this?.visible()
    else
        this?.gone()

}

fun Int.dp2px(): Int {
    val scale =
        AppManager.currentActivity().getResources().getDisplayMetrics().density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28.
    return (this * scale + 0.5).toInt()
}

/**
 * The same rounding as Int.dp2px, on the system display density, so it also works before any
 * activity is open.
 */
@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5).toInt()

/**
 * Resolves to the top-level dp2px(dp: Int), so this property uses the system density, not the
 * current activity's.
 */
val Int.dp2px: Int get() = dp2px(this)

fun Float.dp2px(): Int {

    val scale =
        AppManager.currentActivity().getResources().getDisplayMetrics().density
    // For example, 8.33f at density 3 gives 24.99 + 0.5 = 25.49, which truncates to 25.
    return (this * scale + 0.5).toInt()
}

//将属性都扩展给RecycleView 或View,

fun RecyclerView.bottomItemMargin(margin: Int): RecyclerView.ItemDecoration =
    addItemOffsets { outRect, pos, size ->
        if (pos == size - 1)
            outRect.bottom = margin
    }

/**
 * Unwraps only one ContextWrapper layer. A context wrapped more deeply gives null.
 */
inline fun View.getActivity(): Activity? {
    val realActivity: Activity? = when {
        context is Activity -> context as Activity
        context is ContextWrapper && (context as ContextWrapper).baseContext is Activity ->
            (context as ContextWrapper).baseContext as Activity
        else -> null
    }
    return realActivity ?: context as? Activity
}

/**
 * Returns the decoration so the caller can remove it later with removeItemDecoration.
 */
fun RecyclerView.addItemOffsets(offSets: (rect: Rect, index: Int, size: Int) -> Unit): RecyclerView.ItemDecoration {
    //这里抽象出来这个类，是创建一个对象
    val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // super zeroes outRect, so the lambda starts from empty offsets and only sets what it
            // needs.
            super.getItemOffsets(outRect, view, parent, state)
            // With no adapter there is no item count, so the offsets stay zero.
            if (parent.adapter == null) return
            offSets(outRect, parent.getChildAdapterPosition(view), parent.adapter!!.itemCount)
        }
    }
    addItemDecoration(decoration)
    return decoration
}

/**
 * The default lastOffset is computed at each call, so it too needs a current activity.
 */
fun RecyclerView.setDefaultOffsets(lastOffset: Int = 8.33f.dp2px()): RecyclerView.ItemDecoration =
    addItemOffsets { outs, pos, size ->
        outs.set(7.67f.dp2px(), 8.33f.dp2px(), 7.67f.dp2px(), 0)
        if (pos == size - 1) {
            outs.bottom = lastOffset
        }

    }


fun ViewPropertyAnimator.setListener(
    onRepeat: () -> Unit = {},
    onCancel: () -> Unit = {},
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {}
): ViewPropertyAnimator {
    // Calls the member setListener(AnimatorListener), because member functions win over this
    // extension. Callbacks that are not passed default to no-ops.
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            onRepeat()
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel()
        }

        override fun onAnimationStart(animation: Animator) {
            onStart()
        }
    });

    return this
}

//扩展控件方法的时候，首先根据自己的情况选择扩大哪个类， 如果在类里能扩大化，让他更为通用
fun EditText.closeKeybord() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(windowToken, 0)
}


/**
 * 封装了一下imageview的加载方法
 */
fun ImageView.load(url: String?, defaultRes: Int = 0) {
    // A blank url with a nonzero defaultRes shows the resource directly and skips Glide. A blank
    // url with defaultRes 0 still goes through Glide.
    val requestBuilder = if (url.isNullOrBlank() && defaultRes != 0) {
        return this.setImageResource(defaultRes)
    } else {
        Glide.with(this).load(url)
    }

    requestBuilder
        .placeholder(defaultRes)
        .into(this)


}

fun EditText.setTextIfNotSame(text: String, selectedEnd: Boolean = true) {
    // Skipping equal text keeps the cursor where it is and avoids firing text watchers again.
    if (this.text.toString() != text) {
        setText(text)
        if (selectedEnd)
            setSelection(text.length)
    }
}

fun View.startToggling(intervalMs: Long, lifecycle: Lifecycle): Job {
    // Runs on the main thread. The first pass shows the view, and each following pass flips it
    // after waiting intervalMs.
    val job = CoroutineScope(Dispatchers.Main).launch {
        val scope = this

        var flag = true
        //isActive-协程处于活动状态
        while (scope.isActive) {
            visibility = if (flag) View.VISIBLE else View.INVISIBLE
            flag = !flag
            delay(intervalMs)
        }
    }
    val observer = object : LifecycleObserver {
        // Destroying the lifecycle cancels the loop and unregisters the observer. If the returned
        // job is cancelled earlier, the observer stays registered until destroy.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            job.cancel()
            lifecycle.removeObserver(this)
        }
    }
    lifecycle.addObserver(observer)

    return job
}

/**
 * 如果text不为空就显示，否则隐藏
 */
fun TextView.setTextAndVisible(text: String?) {
    // A null or blank text hides the view with GONE and leaves its old text unchanged.
    setVisibility(!text.isNullOrBlank())
    if (!text.isNullOrBlank())
        setText(text)
}
