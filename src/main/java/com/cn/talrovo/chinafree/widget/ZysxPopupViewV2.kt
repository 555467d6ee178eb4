/*
 * Lists every CzznBean as a collapsible row in a RecyclerView inside a centered popup. Each bean
 * is wrapped in a ZysxItem that carries its open and read flags. The adapter renders a row from
 * those flags: the title, content shown or hidden, arrow rotation, and red dot. Tapping a row
 * header goes through clickItem, which flips the open state, marks the row read (persisted by
 * ZysxItem's setter), and rebinds only that row. isCzyd chooses the popup title and the tip
 * sentence.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.toNotEmpty
import com.cn.talrovo.chinafree.ui.tool.note.NoteActivity
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.entity.CzznBean
import com.vincent.abcl.librarybase.utils.AppManager

/**注意事项弹窗，列表展开样式*/
class ZysxPopupViewV2(
    context: Context,
    czznList: List<CzznBean>,
    private var isCzyd: Boolean = false, //是否是处置要点
    private val callback: ((id: String, zsx: String) -> Unit)
) : CenterPopupView(context) {
    /**
     * Built once per popup, so open and read flags survive row recycling; isRead is looked up for
     * each item at this point.
     */
    val mData = czznList.map { ZysxItem(it) }
    private val mAdapter =
        object : BaseQuickAdapter<ZysxItem, BaseViewHolder>(
            R.layout.item_zysx_pop
        ) {
            override fun convert(holder: BaseViewHolder, item: ZysxItem) {
                holder.getView<TextView>(R.id.tv_content).apply {
                    val ydnr = item.czzn.ydnr
                    val znnr = item.czzn.znnr
                    // Text comes from toNotEmpty given znnr and ydnr (null replaced by "").
                    // Newlines become <br/> before HTML parsing so the line breaks are kept.
                    text = Html.fromHtml(toNotEmpty(znnr, ydnr ?: "").replace("\n", "<br/>"))
                    setTextIsSelectable(true)
                    // Re-set on every bind so it copies whatever this recycled view is currently
                    // showing.
                    setOnLongClickListener {
                        val cmb =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        //会直接把你传递进去的label和content直接设置到系统的剪贴板中，label会默认设为是系统的类型。content是真正要复制的内容
                        cmb.setPrimaryClip(
                            ClipData.newPlainText(
                                "label",
                                text.toString()
                            )
                        )
                        EasyToast.DEFAULT.show("文本已复制")

                        true
                    }
                }
                holder.getView<TextView>(R.id.tv_title).apply {
                    text = item.czzn.mc
                }
                // Each branch below sets visibility and rotation explicitly, because recycled
                // holders would otherwise keep a previous row's state; the arrow sits at 90° when
                // open and 0° when closed.
                val open = holder.getView<View>(R.id.open)
                val redPoint = holder.getView<View>(R.id.red_point)

                //绑定点击事件
                holder.getView<View>(R.id.header).setOnClickListener {
                    clickItem(item)
                }

                if (item.isOpen) {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    open.rotation = 90f
                } else {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    open.rotation = 0f
                }

                // A red dot marks rows not yet read; it disappears after the first header tap.
                if (item.isRead) {
                    redPoint.visibility = View.GONE
                } else {
                    redPoint.visibility = View.VISIBLE
                }
            }
        }

    /**
     * indexOf finds this exact instance, since ZysxItem does not override equals;
     * notifyItemChanged then rebinds just that row.
     */
    private fun clickItem(item: ZysxItem) {
        item.isOpen = !item.isOpen
        item.isRead = true
        mAdapter.notifyItemChanged(mData.indexOf(item))
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_aqtsk).setOnClickListener {
            val intent = Intent(context, NoteActivity::class.java)
            intent.putExtra("isCzyd", isCzyd)
            context.startActivity(intent)
        }
        //提交
        findViewById<SuperButton>(R.id.stvSubmit).setOnClickListener {
            callback("", "")
            dismiss()
        }


        // The layout manager and adapter are attached before setList hands the adapter its data.
        findViewById<RecyclerView>(R.id.zysx_list).apply {
            this.layoutManager =
                LinearLayoutManager(this@ZysxPopupViewV2.context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            mAdapter.setList(mData)
        }

        // The same chosen title string is reused inside the tip sentence below.
        val title = if (isCzyd) "处置要点" else "安全提示"
        findViewById<TextView>(R.id.tv_title).apply {
            text = title
        }
        findViewById<TextView>(R.id.tip).apply {
            text =
                "此提示内容为系统自动识别推送，或与实际有误差，请根据现场实际在左上角“全部”中查阅对应$title。"
        }
    }

    /**
     * Caps height at 80% of the screen, for example 1600 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * Caps width at 95% of the window.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.95f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_zysx_v2
    }

    // 隐藏软键盘
    fun hideInput() {
        val imm: InputMethodManager =
            AppManager.currentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v: View =
            AppManager.currentActivity().window.peekDecorView() // 一个当前界面上的view
        imm.hideSoftInputFromWindow(AppManager.currentActivity().window.decorView.windowToken, 0)
    }

    /**
     * Every row starts collapsed. isRead starts from CaseDetailsViewModel.isRead for the bean's
     * id, and the setter writes back only when it is set to true, so setting false changes just
     * the local flag.
     */
    class ZysxItem(val czzn: CzznBean, var isOpen: Boolean = false) {
        var isRead: Boolean = CaseDetailsViewModel.isRead(czzn.id)
            set(value) {
                field = value
                if (value) {
                    CaseDetailsViewModel.read(czzn.id)
                }
            }
    }
}
