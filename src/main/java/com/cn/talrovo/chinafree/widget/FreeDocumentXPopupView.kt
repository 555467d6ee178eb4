package com.cn.talrovo.chinafree.widget

import android.content.Context
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A free-form document record: each field of it as "name：value".
 */
class FreeDocumentXPopupView(private val doc: Any, context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_info_list

    override fun initPopupContent() {
        super.initPopupContent()
        showFields(this, "自由文书", fieldsOf(doc))
    }
}
