/*
 * A centered popup lets the user enter a search keyword and pick a guide type, starting from the
 * values passed in, and returns both through the callback on submit. The three fields hold the
 * current choice. Reset clears the fields and both views. The type row opens a bottom list built
 * from dataList, and the picked item's name and code replace deptName and deptId. The keyword is
 * read from the text box only at submit.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperButton
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusEditText
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.entity.CzznlxBean
import com.vincent.abcl.librarybase.utils.Utils

/**
 * The callback receives the keyword, code and name in that order, once per submit, just before
 * dismiss.
 */
class NoteSearchPopupView(
    val mContext: Context,
    val dataList: List<CzznlxBean>?,
    oldKeyWords: String?,
    oldDeptId: String?,
    oldDeptName: String?,
    val callback: (keyWords: String, deptId: String, deptName: String) -> Unit
) : CenterPopupView(mContext) {

    var keyWords = ""
    var deptId = ""
    var deptName = ""

    /**
     * Null starting values become empty strings, so the three fields are never null.
     */
    init {
        keyWords = oldKeyWords ?: ""
        deptId = oldDeptId ?: ""
        deptName = oldDeptName ?: ""
    }

    /**
     * Puts an asterisk before the text and colours only that first character (range 0 to 1) red.
     * For example, "Name" becomes "*Name" with a red star.
     */
    private fun getSpanText(text:String): Spannable {
        val spanString = SpannableString("*$text")
        val span = ForegroundColorSpan(0xffff0000.toInt())
        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            keyWords = ""
            deptId = ""
            deptName = ""
            findViewById<RadiusEditText>(R.id.ret_search).setText(keyWords)
            findViewById<SuperTextView>(R.id.stv_dept).setRightString(deptName)
        }

        Utils.setEditTextInhibitInputSpeChat(findViewById<RadiusEditText>(R.id.ret_search))
        // Fills both views from the saved state, so the popup opens showing the previous values.
        findViewById<RadiusEditText>(R.id.ret_search).setText(keyWords)
        findViewById<SuperTextView>(R.id.stv_dept).setRightString(deptName)

        findViewById<SuperTextView>(R.id.stv_dept).setOnSuperTextViewClickListener {
            // When there is no data, a toast is shown and no list opens.
            if (dataList == null || dataList.isEmpty()) {
                EasyToast.DEFAULT.show("未成功获取指南类型信息")
                return@setOnSuperTextViewClickListener
            }


            // Each label is the name, or the code when the name is null. This keeps list index i
            // matched to dataList index i.
            val lists = ArrayList<String>()
            dataList?.forEach {
                lists.add(it.znlxmc ?: "${it.znlxdm}")
            }

            XPopup.Builder(context)
                .maxHeight((XPopupUtils.getScreenHeight(context) * 0.5f).toInt())
                .asBottomList(
                    "请选择案件类型",
                    lists.toTypedArray(),
                    null
                ) { i: Int, s: String ->
                    val item = dataList?.get(i)
                    // A null name or code is stored as an empty string.
                    deptName = item?.znlxmc ?: ""
                    deptId = item?.znlxdm ?: ""
                    findViewById<SuperTextView>(R.id.stv_dept).setRightString(deptName)
                }
                .show()

        }

        findViewById<SuperButton>(R.id.sbtn_submit).setOnClickListener {
            // Typed text is copied into keyWords only here.
            keyWords = findViewById<RadiusEditText>(R.id.ret_search).text.toString()
            callback.invoke(keyWords, deptId, deptName)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int = R.layout._xpopup_note_search
    /**
     * The popup is capped at 80% of screen height and 95% of window width. The type list uses its
     * own 50% cap.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    override fun getMaxWidth(): Int = (XPopupUtils.getWindowWidth(context) * 0.95f).toInt()


}
