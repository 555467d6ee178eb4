/*
 * Shared file whose type is worked out again on every read. The text after the last dot is
 * lower-cased and picks the kind, so "a.JPG" is IMG and "b.pdf" is FILE. A name with no dot is
 * matched as a whole.
 */
package com.vincent.abcl.library_core.entity

/**
 * 共享文件；type 由文件名后缀得出
 */
data class SharedFileBean(
    var id: String,
    var fileid: String,
    var filename: String,
    var filetype: String,
    var filesize: String,
    var create_time: String,
    var create_user: String,
    var isSelect: Boolean,
    var bz: String
) {
    val type: FileType
        get() = when (filename.substring(filename.lastIndexOf(".") + 1).lowercase()) {
            "jpg", "jpeg", "png", "gif", "bmp", "webp" -> FileType.IMG
            "mp4", "3gp", "avi", "mov", "mkv", "wmv", "flv" -> FileType.VIDEO
            else -> FileType.FILE
        }
}
