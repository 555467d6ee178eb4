package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import org.json.JSONObject

/**
 * A standard document record: each field of it as "name：value".
 */
class DocumentInfoXPopupView(private val doc: Any, context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_info_list

    override fun initPopupContent() {
        super.initPopupContent()
        showFields(this, "文书详情", fieldsOf(doc))
    }
}

/** The non-empty fields of a record, a JSONObject or a bean, in their order. */
internal fun fieldsOf(record: Any): List<Pair<String, String>> {
    val json = record as? JSONObject ?: JSONObject(Gson().toJson(record))
    return json.keys().asSequence()
        .map { it to json.opt(it)?.toString().orEmpty() }
        .filter { it.second.isNotEmpty() && it.second != "null" }
        .toList()
}

/** Fills an _xpopup_info_list popup: the title, one line per field, and the close button. */
internal fun showFields(popup: CenterPopupView, title: String, fields: List<Pair<String, String>>) {
    popup.findViewById<TextView>(R.id.tv_title).text = title
    val list = popup.findViewById<LinearLayout>(R.id.ll_fields)
    fields.forEach { (name, value) ->
        list.addView(TextView(popup.context).apply { text = "$name：$value" })
    }
    popup.findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener { popup.dismiss() }
}
