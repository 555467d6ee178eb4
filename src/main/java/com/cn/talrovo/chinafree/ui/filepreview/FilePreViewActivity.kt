// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.filepreview

import androidx.appcompat.app.AppCompatActivity

class FilePreViewActivity : AppCompatActivity() {
    class VideoDetailInfo
    companion object {
        @JvmStatic
        fun startActivity(vararg args: Any?) {}
    }
}
