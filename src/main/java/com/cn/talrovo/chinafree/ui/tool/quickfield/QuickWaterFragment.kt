/*
 * Computes fire-ground water flow as burning area times supply intensity. It reads two text
 * fields, validates them, and writes a formatted L/s result.
 */
package com.cn.talrovo.chinafree.ui.tool.quickfield

import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseFragment
import kotlinx.android.synthetic.main.fragment_quick_water.view.*

/**
 * 火场用水量：燃烧面积（㎡）× 灭火用水供给强度（L/s·㎡）
 */
class QuickWaterFragment : CoreBaseFragment() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.fragment_quick_water

    override fun initView() {
        val root = requireView()
        root.tv_str.text = "燃烧面积（㎡）"
        root.tv_str1.text = "供给强度（L/s·㎡）"
        // Clearing resets both inputs and the result label.
        root.rtv_clear.setOnClickListener {
            root.et_rsmj.setText("")
            root.et_gsqd.setText("")
            root.tv_sjysl.text = ""
        }
        root.rtv_jisuan.setOnClickListener {
            val area = root.et_rsmj.text.toString().toDoubleOrNull()
            val strength = root.et_gsqd.text.toString().toDoubleOrNull()
            // Zero and negative values are rejected the same way as missing ones. Area is checked
            // before strength, so only one toast appears at a time.
            if (area == null || area <= 0) {
                EasyToast.DEFAULT.show("请输入燃烧面积")
                return@setOnClickListener
            }
            if (strength == null || strength <= 0) {
                EasyToast.DEFAULT.show("请输入供给强度")
                return@setOnClickListener
            }
            // format rounds to two decimals HALF_UP and drops trailing zeros. For example, 100 ㎡ ×
            // 0.2 gives 20.00, which is shown as "20".
            root.tv_sjysl.text = "实际用水量：${format(area * strength)} L/s"
        }
    }
}

/** 保留两位小数，去掉多余的 0 */
internal fun format(value: Double): String = java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
