package com.galsafen.imlibrary.function.video

import androidx.core.content.FileProvider

/** 给系统相机写入拍摄文件用的 FileProvider（缓存目录 camera/） */
class CameraFileProvider : FileProvider()
