// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import androidx.appcompat.app.AppCompatActivity

class BaseWaterSourceDetailActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startSourceDetailActivity(vararg args: Any?) {}
    }
}
