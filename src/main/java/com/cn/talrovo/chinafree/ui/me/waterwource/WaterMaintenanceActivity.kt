// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.me.waterwource

import androidx.appcompat.app.AppCompatActivity

class WaterMaintenanceActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(vararg args: Any?) {}
    }
}
