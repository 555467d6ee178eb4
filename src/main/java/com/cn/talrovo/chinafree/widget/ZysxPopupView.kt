/*
 * Shows one entry of czznList at a time in a centered popup. On open, the first entry's mc fills
 * the type label and its znnr fills the content as HTML. Tapping the type row opens a bottom list
 * of every mc, and a pick swaps in that entry's label and content. Long-pressing the content
 * copies it to the clipboard. Submit closes the popup and reports two empty strings to the
 * callback, and isCzyd decides the title and whether the cancel button stays visible.
 */
package com.cn.talrovo.chinafree.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.allen.library.SuperButton
import com.aries.ui.view.radius.RadiusLinearLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.note.NoteActivity
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.entity.CzznBean
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.utils.AppManager

/**注意事项弹窗*/
class ZysxPopupView(
    context: Context,
    private val czznList: List<CzznBean>,
    private var isCzyd: Boolean = false, //是否是处置要点
    private val callback: ((id: String, zsx: String) -> Unit)
) :
    CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        val user = EasySharedPreferences.load(UserEntity::class.java)
        // Without this guard, indexing [0] on an empty list would throw; with it, an empty list
        // leaves the label and content at their layout defaults.
        if (czznList.isNotEmpty()) {
            val first = czznList[0]
            first?.apply {
                // A null mc or znnr leaves the matching view untouched; content line feeds are
                // turned into <br/> so they survive Html.fromHtml.
                mc?.apply { findViewById<TextView>(R.id.tv_lx).text = mc }
                znnr?.apply {
                    findViewById<TextView>(R.id.tv_content).text =
                        Html.fromHtml(StringUtils.formatLineFeed("$znnr", "<br/>"))
                }
            }
        }
        // When isCzyd is true the title is replaced and cancel stays; when false, cancel is hidden
        // and this code leaves submit as the only button.
        if (isCzyd) {
            findViewById<TextView>(R.id.tv_title).text = "处置要点"
        } else {
            findViewById<SuperButton>(R.id.stvCancel).visibility = View.GONE
        }
        // Opens NoteActivity with isCzyd passed under the "isCzyd" extra; the popup itself stays
        // open.
        findViewById<TextView>(R.id.tv_aqtsk).setOnClickListener {
            val intent = Intent(context, NoteActivity::class.java)
            intent.putExtra("isCzyd", isCzyd)
            context.startActivity(intent)
        }
        // The name list is rebuilt on each tap, and a null mc becomes "", so position i in the
        // picker always matches czznList[i].
        findViewById<RadiusLinearLayout>(R.id.rll_lx).setOnClickListener {
            val list = mutableListOf<String>()
            for (bean in czznList) {
                list.add(bean.mc ?: "")
            }
            XPopup.Builder(context).asBottomList(
                "请选择注意事项",
                list.toTypedArray(),
                null
            ) { position, _ ->
                findViewById<TextView>(R.id.tv_lx).text = list[position]
                // If the picked entry's znnr is null, the label changes but the previous entry's
                // content stays on screen.
                czznList[position]?.apply {
                    znnr?.apply {
                        findViewById<TextView>(R.id.tv_content).text =
                            Html.fromHtml(StringUtils.formatLineFeed("$znnr", "<br/>"))
                    }
                }
            }.show()
        }
        findViewById<TextView>(R.id.tv_content).setTextIsSelectable(true)
        findViewById<TextView>(R.id.tv_content).setOnLongClickListener {
            // Copies the content as plain text, since toString drops the HTML styling.
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //会直接把你传递进去的label和content直接设置到系统的剪贴板中，label会默认设为是系统的类型。content是真正要复制的内容
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    findViewById<TextView>(R.id.tv_content).text.toString()
                )
            )
            EasyToast.DEFAULT.show("文本已复制")

            // Returning true marks the long press as handled.
            true
        }
        //提交
        findViewById<SuperButton>(R.id.stvSubmit).setOnClickListener {
            // The popup is dismissed before the callback runs; both arguments are always empty
            // strings here.
            dismiss()
            callback("", "")
        }
        //取消
        findViewById<SuperButton>(R.id.stvCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * For example, a 2000 px tall screen caps the popup at 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * For example, a 1080 px window allows at most 1026 px of width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.95f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_zysx
    }

    // 隐藏软键盘
    fun hideInput() {
        // Works on AppManager.currentActivity() rather than the popup's own context, hiding the
        // keyboard tied to that activity's decor view window token with no flags.
        val imm: InputMethodManager =
            AppManager.currentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v: View =
            AppManager.currentActivity().window.peekDecorView() // 一个当前界面上的view
        imm.hideSoftInputFromWindow(AppManager.currentActivity().window.decorView.windowToken, 0)
    }
}
