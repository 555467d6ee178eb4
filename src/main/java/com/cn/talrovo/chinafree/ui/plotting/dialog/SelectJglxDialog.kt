/*
 * Shows a small dialog, 150 dp wide, with a row of icon and text buttons, placed over an anchor
 * view. Only the first icon does anything yet: it opens EditBiaohuiStyleDialog as a child dialog.
 * The cd override shifts the base class's position so the dialog is centred over its anchor.
 */
package com.cn.talrovo.chinafree.ui.plotting.dialog

import android.os.Bundle
import android.view.View
import com.cn.talrovo.chinafree.base.BaseAncDialog
import com.cn.talrovo.chinafree.databinding.DialogSelectJglxBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.plotting.BiaoHuiParams

class SelectJglxDialog : BaseAncDialog<DialogSelectJglxBinding>() {

    init {
        width = dp2px(150)
    }
    override fun initView(vb: DialogSelectJglxBinding, savedInstanceState: Bundle?) {
        vb.ivArrowZx.singleClick {
            // Shown through childFragmentManager, so the style dialog belongs to this dialog's
            // fragment manager.
            EditBiaohuiStyleDialog.newInstance(BiaoHuiParams(1, "#FF4287FF", 14))
                    .show(childFragmentManager, "EditBiaohuiStyleDialog")
        }
        vb.ivArrowZx2.singleClick {
        }
        vb.ivArrowPolygon.singleClick {
        }
        vb.tvArrowZx.singleClick {
        }
        vb.tvArrowZx2.singleClick {
        }
        vb.tvArrowPolygon.singleClick {
        }
    }

    // Centers the dialog horizontally over the anchor view
    override fun cd(anc: View): IntArray {
        val anchorPosition = super.cd(anc)
        // Moves x left by half the width difference, using integer division. For example, with
        // width 300 and an anchor 100 wide, x drops by 100. An anchor wider than the dialog makes
        // the term negative and moves x right.
        anchorPosition[0] = anchorPosition[0] - (width - anc.width) / 2
        return anchorPosition
    }
}
