package com.galsafen.imlibrary.function.mediapicker.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 选中的图片或视频：path 为本地文件路径，mediaType 取 MediaStore.Files.FileColumns 的
 * MEDIA_TYPE_IMAGE（1）或 MEDIA_TYPE_VIDEO（3）
 */
@Parcelize
data class Media(
    val path: String,
    val name: String,
    val size: Long,
    val mediaType: Int
) : Parcelable
