// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.maintain.jxcs

import androidx.appcompat.app.AppCompatActivity

class JxcsListActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startActivity(vararg args: Any?) {}
    }
}
