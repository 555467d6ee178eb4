/*
 * A centred dialog is built entirely from a JSONObject. The object supplies the title, content and
 * button texts, whether each is read as HTML, and which parts are visible. Every tap on close,
 * confirm or cancel reports a fixed code string to the callback and then dismisses. The dialog's
 * height stays between half and four fifths of the screen height, and its width is capped at nine
 * tenths of the window width.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject

class CommonPopupView(
    context: Context,
    private val data: JSONObject,
    private  val callback: (String) -> Unit
) : CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        // Missing keys fall back to defaults: title, content and confirm show, while the close
        // icon and the cancel button stay hidden. The confirm text has a fixed default and the
        // cancel text defaults to empty.
        val isTitleHtml: Boolean = data.optBoolean("isTitleHtml", false)
        val isContentHtml: Boolean = data.optBoolean("isContentHtml", false)
        val isConfirmHtml: Boolean = data.optBoolean("isConfirmHtml", false)
        val isCancelHtml: Boolean = data.optBoolean("isCancelHtml", false)
        val isShowClose: Boolean = data.optBoolean("isShowClose", false)
        val isShowTitle: Boolean = data.optBoolean("isShowTitle", true)
        val isShowContent: Boolean = data.optBoolean("isShowContent", true)
        val isShowConfirm: Boolean = data.optBoolean("isShowConfirm", true)
        val isShowCancel: Boolean = data.optBoolean("isShowCancel", false)
        val title: String = data.optString("title", "")
        val content: String = data.optString("content", "")
        val confirmText: String = data.optString("confirmText", "确定")
        val cancelText: String= data.optString("cancelText", "")
        findViewById<ImageView>(R.id.iv_close).visibility = if (isShowClose) View.VISIBLE else View.GONE
        // With the HTML flag set, the text is parsed by Html.fromHtml, so tags render as styled
        // text instead of showing literally.
        if (isTitleHtml) {
            findViewById<TextView>(R.id.tv_title).text = Html.fromHtml(title)
        } else {
            findViewById<TextView>(R.id.tv_title).text = title
        }
        findViewById<TextView>(R.id.tv_title).visibility = if (isShowTitle) View.VISIBLE else View.GONE
        if (isContentHtml) {
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
        } else {
            findViewById<TextView>(R.id.tv_content).text = content
        }
        findViewById<TextView>(R.id.tv_content).visibility = if (isShowContent) View.VISIBLE else View.GONE
        if (isConfirmHtml) {
            findViewById<RadiusTextView>(R.id.rtv_confirm).text = Html.fromHtml(confirmText)
        } else {
            findViewById<RadiusTextView>(R.id.rtv_confirm).text = confirmText
        }
        findViewById<RadiusTextView>(R.id.rtv_confirm).visibility = if (isShowConfirm) View.VISIBLE else View.GONE
        if (isCancelHtml) {
            findViewById<RadiusTextView>(R.id.rtv_cancel).text = Html.fromHtml(cancelText)
        } else {
            findViewById<RadiusTextView>(R.id.rtv_cancel).text = cancelText
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).visibility = if (isShowCancel) View.VISIBLE else View.GONE
        // The callback receives "-1" for the close icon, "1" for confirm and "2" for cancel. It
        // always runs before dismiss.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callback.invoke("-1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_confirm).setOnClickListener {
            callback.invoke("1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            callback.invoke("2")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_common
    }

    /**
     * For a 2000 px tall screen, this gives a minimum height of 1000 px and, below, a maximum
     * height of 1600 px.
     */
    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }
    /**
     * The width uses the window width rather than the screen size: a 1080 px window caps the
     * dialog at 972 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .9f).toInt()
    }
}
