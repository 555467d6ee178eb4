// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui

import androidx.appcompat.app.AppCompatActivity

class PreviewPDFActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(vararg args: Any?) {}
    }
}
