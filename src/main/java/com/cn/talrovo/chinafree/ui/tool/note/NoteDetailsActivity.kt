/*
 * Shows one note's name and content in a details screen, with a title in the toolbar, and lets the
 * user copy the note with a long press. The companion start method puts the name, content and
 * title extras that initView reads back. Any missing extra becomes an empty string, or the default
 * title for the title. initContentView gives the base class the layout resource id.
 */
package com.cn.talrovo.chinafree.ui.tool.note

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class NoteDetailsActivity : CoreBaseActivity() {


    /**
     * Lazy, so the intent is read on first use inside initView rather than at construction; a
     * missing "title" extra falls back to the default string.
     */
    private val detailTitle: String by lazy { intent.getStringExtra("title") ?: "详情" }

    override fun initView() {
        // 沉浸式状态栏
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // Blanks the toolbar's own title so the text appears only in tv_title.
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        findViewById<TextView>(R.id.tv_title).text = detailTitle

        // 设置返回按钮点击事件
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        // The navigation (back) icon simply finishes this activity.
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener {
            finish()
        }

        // Missing extras become empty strings, so the views show blank text instead of failing.
        val name = intent.getStringExtra("name") ?: ""
        val content = intent.getStringExtra("content") ?: ""
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_content).text = content
        // 支持复制
        findViewById<TextView>(R.id.tv_name).setTextIsSelectable(true)
        // Both long-press handlers copy the same combined text, whichever view is pressed; for
        // name "A" and content "B" the clip is "A\nB". Returning true marks the long press as
        // handled.
        findViewById<TextView>(R.id.tv_name).setOnLongClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将名称和内容一起复制
            val textToCopy = "$name\n$content"
            val clip = ClipData.newPlainText("label", textToCopy)
            clipboard.setPrimaryClip(clip)
            EasyToast.DEFAULT.show("文本已复制")
            true
        }
        findViewById<TextView>(R.id.tv_content).setTextIsSelectable(true)
        findViewById<TextView>(R.id.tv_content).setOnLongClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将名称和内容一起复制
            val textToCopy = "$name\n$content"
            val clip = ClipData.newPlainText("label", textToCopy)
            clipboard.setPrimaryClip(clip)
            EasyToast.DEFAULT.show("文本已复制")
            true
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_note_details
    }

    companion object {

        /**
         * 启动页面的静态方法
         */
        fun start(
            context: Context,
            name: String,
            content: String,
            title: String
        ) {
            context.startActivity(
                Intent(context, NoteDetailsActivity::class.java)
                    .putExtra("name", name)
                    .putExtra("content", content)
                    .putExtra("title", title)
            )
        }
    }
}
