package com.galsafen.imlibrary.function.picker.filter.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 选中的文件，path 为本地文件路径 */
@Parcelize
data class NormalFile(
    val path: String,
    val name: String,
    val size: Long
) : Parcelable
