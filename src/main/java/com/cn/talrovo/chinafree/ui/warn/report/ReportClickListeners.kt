/*
 * Two click listeners for the report screen that work through the ReportActivity they are given.
 * One opens a popup of personnel from the user's own department and writes the pick into tv_ddgb.
 * The other lets the user add up to three attachments from the album or the camera, after asking
 * for camera and storage permissions. Results of both screens come back to that activity through
 * startActivityForResult under request codes 0 and 1.
 */
package com.cn.talrovo.chinafree.ui.warn.report

import android.content.Intent
import android.view.View
import com.cn.talrovo.chinafree.widget.ChooseCarPopupView
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.video.CameraActivity
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.PersonnelBean
import kotlinx.android.synthetic.main.activity_report_feedback.*

/**
 * 选择带队干部（本单位人员）
 */
class DdgbClickListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        XPopup.Builder(activity).asCustom(
            ChooseCarPopupView<PersonnelBean>(activity, activity.viewModel.userEntity.dept_id, ChooseCarPopupView.TYPE_PERSONAL).apply {
                setOnChoose {
                    activity.tv_ddgb.setText(it.xm)
                    // The text shows the chosen entry's xm, while the tag separately carries its
                    // id.
                    activity.tv_ddgb.tag = it.id
                }
            }
        ).show()
    }
}

/**
 * 添加图片/视频：相册（请求0）或拍摄（请求1），最多3个
 */
class AddImageVideoClickListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Counts the adapter entries whose type is not -1, so entries of type -1 never count
        // toward the limit. If the adapter is not an FjAdapter or its data is null, the count is
        // 0.
        val count = (activity.rv_fj.adapter as? FjAdapter)?.data?.count { it.type != -1 } ?: 0
        if (count >= 3) {
            EasyToast.DEFAULT.show("当前已选择3个文件")
            return
        }
        // Position 0 is 相册 and 1 is 拍摄, following the order of the array. Permissions are asked
        // for either choice, and on refusal nothing is launched.
        XPopup.Builder(activity).asBottomList("添加图片/视频", arrayOf("相册", "拍摄"), null) { position, _ ->
            EasyPermissions.create(
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            ).callback { granted ->
                if (!granted) {
                    EasyToast.DEFAULT.show("请提供以下权限：\n内存权限\n打开相机权限")
                } else if (position == 0) {
                    // The picker is only offered the slots still free: with 1 file already chosen,
                    // max_select_count is 3 - 1 = 2.
                    activity.startActivityForResult(
                        Intent(activity, PickerActivity::class.java)
                            .putExtra("select_mode", 101)
                            .putExtra("max_select_size", 188743680L)
                            .putExtra("max_select_count", 3 - count), 0
                    )
                } else {
                    // The camera gets no limit extras. Its shot counts toward the three only on
                    // the next click, when the adapter is counted again.
                    activity.startActivityForResult(Intent(activity, CameraActivity::class.java), 1)
                }
            }.request(activity)
        }.show()
    }
}
