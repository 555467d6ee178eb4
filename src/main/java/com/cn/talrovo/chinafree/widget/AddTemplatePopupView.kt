package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.XpopupAddTemplateLayoutBinding
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * 添加反馈模板：名称与内容（模板只有文字，录音、图片、视频与聊天选项不显示）
 */
class AddTemplatePopupView(
    context: Context,
    private val onSubmit: (AddTemplatePopupView, String, String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_add_template_layout

    override fun initPopupContent() {
        super.initPopupContent()
        val vb = XpopupAddTemplateLayoutBinding.bind(centerPopupContainer.getChildAt(0))
        vb.popupTvTitle.text = "添加模板"
        listOf(vb.audioRecord, vb.ctvChat, vb.ivAudio, vb.ivImg, vb.ivVideo, vb.layoutFile, vb.tagLayout)
            .forEach { it.visibility = View.GONE }
        vb.popupStvSubmit.setOnClickListener {
            val mc = vb.etTitle.text.toString().trim()
            val nr = vb.etContent.text.toString().trim()
            when {
                mc.isEmpty() -> EasyToast.DEFAULT.show("请输入模板名称")
                nr.isEmpty() -> EasyToast.DEFAULT.show("请输入模板内容")
                else -> onSubmit(this, mc, nr)
            }
        }
    }
}
