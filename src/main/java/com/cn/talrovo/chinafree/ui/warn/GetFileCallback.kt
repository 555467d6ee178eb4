/*
 * Runs with the outcome of the storage and camera permission request. When granted, it opens the
 * media picker in the given selection mode for one item, with photo taking enabled, under request
 * code 0. When refused, it lists the needed permissions in a toast.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.CJXXData

/**
 * 存储、相机权限结果：打开选择器（type 为选择模式），结果回到请求 0
 */
internal class GetFileCallback(
    private val activity: NewCaseDetailsActivity,
    private val type: Int,
    private val item: CJXXData
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.startActivityForResult(
                Intent(activity, PickerActivity::class.java)
                    .putExtra("select_mode", type)
                    .putExtra("max_select_size", 188743680L)
                    .putExtra("max_select_count", 1)
                    .putExtra("take_photo_mode", 1), 0
            )
        } else {
            EasyToast.DEFAULT.show("请提供以下权限：\n内存权限\n打开相机权限")
        }
    }
}
