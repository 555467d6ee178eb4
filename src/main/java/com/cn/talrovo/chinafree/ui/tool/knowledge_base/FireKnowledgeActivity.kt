// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import androidx.appcompat.app.AppCompatActivity

class FireKnowledgeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(vararg args: Any?) {}
    }
}
