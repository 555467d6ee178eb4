/*
 * Edits the arrow-line style. newInstance copies the type, color and size into the arguments.
 * initView shows them, falling back to BiaoHuiConfig, and OK writes the color, the width and the
 * solid/dashed choice to the arrow-line fields of BiaoHuiConfig before dismissing. Close and
 * cancel dismiss without writing anything.
 */
package com.cn.talrovo.chinafree.ui.plotting.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogEditBiaohuiStyleBinding
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.plotting.BiaoHuiConfig

/**
 * 编辑标绘样式：type 1 为箭头连线（折线箭头）的颜色、线宽和实线/虚线，确定后存入 BiaoHuiConfig
 */
class EditBiaohuiStyleDialog : BaseVBDialogFragment<DialogEditBiaohuiStyleBinding>() {
    companion object {
        fun newInstance(params: com.cn.talrovo.chinafree.ui.plotting.BiaoHuiParams) = EditBiaohuiStyleDialog().apply {
            arguments = bundleOf("type" to params.type, "color" to params.color, "size" to params.size)
        }
    }

    override fun initView(vb: DialogEditBiaohuiStyleBinding, savedInstanceState: Bundle?) {
        val color = arguments?.getString("color") ?: BiaoHuiConfig.colorJglx
        vb.tvTitle.text = "箭头连线样式"
        vb.colorView.setBackgroundColor(Color.parseColor(color))
        vb.rtvLineSize.setText((arguments?.getInt("size") ?: BiaoHuiConfig.sizeJglx).toString())
        // The line kind comes from the config, not from the arguments, and only one of the two
        // buttons is checked here.
        if (BiaoHuiConfig.isSolidLineJglx) vb.solidLine.isChecked = true else vb.dottedLine.isChecked = true
        vb.ivClose.singleClick { dismiss() }
        vb.rtvCancel.singleClick { dismiss() }
        vb.rtvOk.singleClick {
            // Writes the color read when the dialog opened; nothing in this dialog changes it.
            BiaoHuiConfig.colorJglx = color
            // Typing "8" stores 8, while an empty or non-numeric box keeps the current sizeJglx.
            BiaoHuiConfig.sizeJglx = vb.rtvLineSize.text.toString().toIntOrNull() ?: BiaoHuiConfig.sizeJglx
            BiaoHuiConfig.isSolidLineJglx = vb.solidLine.isChecked
            dismiss()
        }
    }
}
