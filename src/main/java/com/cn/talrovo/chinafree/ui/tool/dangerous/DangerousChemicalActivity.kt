// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.tool.dangerous

import androidx.appcompat.app.AppCompatActivity

class DangerousChemicalActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startDangerousChemical(vararg args: Any?) {}
    }
}
