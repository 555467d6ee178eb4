/*
 * Describes one attached file by its local File, its url and an lx kind string that defaults to
 * image; file is marked @Transient, so JVM serialization skips it.
 */
package com.cn.talrovo.chinafree.entity

import com.vincent.abcl.library_core.entity.FileBean
import java.io.File

class FileDate constructor(@Transient var file: File?, var url: String?, val lx: String = TYPE_IMAGE) {

    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"

        /**
         * Type 0 gives image, 1 gives video, and any other value gives audio.
         */
        fun newInstance(fb: FileBean) = when (fb.type) {
            0 -> {
                FileDate(fb.file, fb.url, TYPE_IMAGE)
            }
            1 -> {
                FileDate(fb.file, fb.url, TYPE_VIDEO)
            }
            else -> {
                FileDate(fb.file, fb.url, TYPE_AUDIO)
            }
        }
    }
}
