/*
 * Builder for a bottom sheet dialog. The setters store the title, the cancel text, the items and
 * the click listener. Each call to show builds fresh views from them: the items sit inside a
 * scroll view, above an 8 dp gap and a cancel row.
 */
package com.galsafen.imlibrary.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** 底部弹出的选项列表：标题、若干选项、取消 */
class UIActionSheetView(private val context: Context) {
    private var title: String? = null
    private var cancel = "取消"
    private var items: List<String> = emptyList()
    /**
     * Receives the index into items; the title row is not counted.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setTitle(title: String): UIActionSheetView = apply { this.title = title }

    fun setCancelMessage(cancel: String): UIActionSheetView = apply { this.cancel = cancel }

    /** 点选第 position 项时回调，随后关闭 */
    fun setItems(items: List<String>, listener: (position: Int) -> Unit): UIActionSheetView = apply {
        this.items = items
        this.listener = listener
    }

    fun show(): Dialog {
        val dialog = Dialog(context)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The title row is gray, smaller, and has no click handler.
        title?.let { list.addView(row(it, 14f, Color.GRAY)) }
        // A divider goes before every row except the first, so a title with two items gives title,
        // divider, item 0, divider, item 1.
        items.forEachIndexed { position, text ->
            if (list.childCount > 0) list.addView(divider(1))
            list.addView(row(text, 16f, Color.BLACK).apply {
                setOnClickListener {
                    dialog.dismiss()
                    listener?.invoke(position)
                }
            })
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(ScrollView(context).apply { addView(list) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(divider(dp(8)))
            addView(row(cancel, 16f, Color.BLACK).apply { setOnClickListener { dialog.dismiss() } })
        }
        dialog.setContentView(root)
        dialog.window?.apply {
            // A transparent window background removes the default dialog frame, and bottom gravity
            // with full width turns the dialog into a sheet.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        return dialog
    }

    private fun row(text: String, size: Float, color: Int) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(color)
        gravity = Gravity.CENTER
        // Each row is at least 50 dp tall whatever its text size.
        minHeight = dp(50)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun divider(height: Int) = View(context).apply {
        setBackgroundColor(Color.parseColor("#EEEEEE"))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Truncates toward zero: at density 2.75, 50 dp gives 137 pixels.
     */
    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()
}
