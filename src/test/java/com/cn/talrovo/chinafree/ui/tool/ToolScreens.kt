package com.cn.talrovo.chinafree.ui.tool

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import com.haoge.easyandroid.easy.EasySharedPreferences
import org.robolectric.RuntimeEnvironment

/** Stores the signed-in user as login does (zhangsan of the stand-in data, 锦江特勤消防站). */
fun signIn() {
    EasyAndroid.init(RuntimeEnvironment.getApplication())
    EasySharedPreferences.load(UserEntity::class.java).apply {
        id = "u02"
        real_name = "张三"
        dept_id = "10010101"
        dept_name = "锦江特勤消防站"
    }.apply()
}

/** The rows of a list's adapter (not counting its empty view or load-more footer). */
fun RecyclerView.items(): List<Any?> = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data

/** Lays a list out at phone size so that its rows exist. */
fun RecyclerView.rows(): List<View> {
    itemAnimator = null
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** Every text shown in the view's tree. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> listOf()
}

/** The first view in the tree showing exactly this text (popups lie over the activity's content). */
fun View.viewWithText(text: String): View = find { it is TextView && it.text.toString() == text }!!

private fun View.find(test: (View) -> Boolean): View? {
    if (test(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
    return null
}

/** The first view of that type in the tree. */
inline fun <reified T : View> View.firstOf(): T = all().first { it is T } as T

fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOf()
