package com.vincent.abcl.library_core.entity

import java.io.File

/**
 * 附件：本地文件或远程地址；type 0 图片，1 视频，-1 为“添加”占位
 */
data class FileBean(
    var file: File?,
    var url: String?,
    var type: Int
)
