/*
 * Base class for dialog fragments that, when the dialog starts, sets the window's size, gravity,
 * dim amount and a transparent background. It also keeps a dialog from being shown twice and
 * offers a flow for picking a photo or video. onCreateView asks the subclass for its view, then
 * runs initData and initView, unless the dialog was restored from saved state while
 * reCreateFromSaved is false, in which case it dismisses instead. choosePhoto asks for permissions
 * through checkPermissions, then launches a picker or camera activity. onActivityResult compresses
 * what comes back and passes each file to onAddPhoto, which subclasses override.
 */
package com.cn.talrovo.chinafree.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.FileUtils
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasyToast
import com.haoge.easyandroid.easy.PermissionAlwaysDenyNotifier
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.video.CameraActivity
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.FileBean

import java.io.File

/**
 * 自定义Dialog基类
 */
abstract class BaseDialogFragment: DialogFragment() {


    /**
     * Set to true on attach and on show, and cleared on detach or when the base show throws; show
     * does nothing while it is true.
     */
    var isShow:Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isShow = true
    }

    /**
     * Stays false unless a subclass sets it; while it is false, a dialog rebuilt from saved state
     * dismisses itself instead of being set up.
     */
    protected var reCreateFromSaved: Boolean = false //是否从重建中恢复

    abstract fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    protected open fun initData(savedInstanceState: Bundle?) {}
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = initContentView(inflater, container, savedInstanceState)
        // Both branches return the inflated view, but on the dismiss branch initData and initView
        // never run.
        if (!reCreateFromSaved && savedInstanceState != null) {
            dismiss()
        } else {
            initData(savedInstanceState)
            initView(v, savedInstanceState)
        }
        return v
    }

    override fun onDetach() {
        super.onDetach()
        isShow = false
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog == null) {
            return
        }
        val window = dialog.window ?: return
        val params = window.attributes
        params.width = width
        params.height = height
        params.gravity = gravity
        window.setDimAmount(dimAmount)
        window.setBackgroundDrawableResource(R.drawable.bg_transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        // initDialog runs after the defaults are written into params, so a subclass can override
        // any of them, such as x and y, before params are assigned back to the window.
        initDialog(dialog, params)
        window.attributes = params
    }

    protected open fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {}

    /**
     * width, height, gravity and dimAmount are read only in onStart, so a subclass must change
     * them before the dialog starts, for example in its init block.
     */
    protected var width: Int = ViewGroup.LayoutParams.MATCH_PARENT



    protected var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    protected var gravity: Int = Gravity.CENTER

    protected var dimAmount:Float = 0.5f

    override fun show(manager: FragmentManager, tag: String?) {
        // isAdded catches a fragment that is already attached, and the tag check stops a second
        // instance with the same tag from being shown; a null or blank tag skips that check.
        if (isShow || isAdded) {
            return
        }
        if (!tag.isNullOrBlank() && manager.findFragmentByTag(tag) != null) {
            //重复显示同一dialog
            return
        }
        isShow = true
        try {
            // The base show commits a fragment transaction, which can throw, for example after the
            // host's state is saved; resetting the flag lets a later show try again.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            isShow = false
        }
    }

    override fun getTheme() = R.style.dialog_style_center

    /**
     * 从相册选择或拍摄
     */
    fun choosePhoto(count: Int){
        // Both storage write and camera permissions must be granted; otherwise only a toast
        // listing them appears.
        checkPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) { granted ->
            if (granted) {//可以拍照
                // Item index 0 opens the gallery picker with request code 0, and any other index
                // opens the camera with request code 1.
                XPopup.Builder(requireContext())
                    .asBottomList("请选择操作", arrayOf("相册", "拍照"), null) { i, _ ->
                        if (i == 0) {
                            val intent = Intent(requireContext(), PickerActivity::class.java)
                            intent.putExtra("select_mode", 101)
                            // Because 1024.toLong() is applied first, the product is a Long: 180 *
                            // 1024 * 1024 = 188,743,680.
                            intent.putExtra("max_select_size", 180 * 1024 * 1024.toLong())
                            intent.putExtra("max_select_count", count)
                            startActivityForResult(intent, 0)
                        } else {
                            //开启拍摄
                            val intent = Intent(requireContext(),CameraActivity::class.java)
                            startActivityForResult(intent,1)
                        }
                    }
                    .show()

            } else EasyToast.DEFAULT
                .show("请提供以下权限：\n内存权限\n打开相机权限")
        }

    }

    /**
     * Receives each processed result, built with 0 as the third argument for images and 1 for
     * videos; the default does nothing.
     */
    open fun onAddPhoto(fb: FileBean){

    }

    /**
     * 请求权限
     *
     */
    fun checkPermissions(permissions: Array<String>, callback: (Boolean) -> Unit) {

        // If a permission is permanently denied, a popup lists each denied group and offers to
        // open settings or cancel. If a rationale is due, a popup lets the user continue or cancel
        // the request. The callback gets the final granted flag.
        EasyPermissions.create(*permissions)
            .alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                override fun onAlwaysDeny(permissions: Array<out String>, activity: Activity) {
                    val sb = StringBuilder()
                    sb.append("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                    EasyPermissions.getPermissionGroupInfos(permissions, activity)
                        .forEach {
                            sb.append("${it.label} : ${it.desc} \n")
                        }
                    XPopup.Builder(requireContext())
                        .asConfirm("权限申请提醒",
                            sb.toString(),
                            "取消", "确定",
                            {
                                goSetting(activity)
                            },
                            {
                                cancel(activity)
                            },
                            false
                        )
                        .show()
                }
            })
            .rational { rational, rationalChain ->
                XPopup.Builder(requireContext())
                    .asConfirm("权限申请说明",
                        "应用需要此权限:\n$rational",
                        "拒绝", "同意",
                        {
                            rationalChain.process()
                        },
                        {
                            rationalChain.cancel()
                        },
                        false
                    )
                    .show()
                return@rational true
            }
            .callback(callback)
            .request(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so results from the picker and the camera reach the same
        // branches; a missing context or missing data ends processing.
        context ?: return
        data ?: return
        when (resultCode) {
            Activity.RESULT_OK -> {
                val medias = data.getParcelableArrayListExtra<Media>("select_result")
                medias?.forEach {
                    // This return leaves onActivityResult itself, so once the fragment loses its
                    // context, any remaining media are skipped.
                    context ?: return
                    if (it.mediaType == 3) {
                        //视频
                        FileUtils.videoFileCompress(it.path, requireContext()) { code, outPath, _ ->
                            if (code == 0) {
                                EasyToast.DEFAULT
                                    .show("压缩失败")
                            } else if (code == 1) {
                                onAddPhoto(FileBean(File(outPath), "", 1))
                            }
                        }
                    } else {
                        //图片
                        FileUtils.imageFileCompress(it.path, requireContext()) { bitmap, sourcePath ->
                            if (bitmap != null) {
                                onAddPhoto(FileBean(bitmap, "", 0))
                            } else {
                                EasyToast.DEFAULT
                                    .show("压缩失败")
                            }

                        }
                    }
                }
            }
            // Result codes 100 and 101 each carry a single path: the photo path is compressed like
            // a picked image, while the video path is passed on uncompressed.
            100 -> {
                val path = data.getStringExtra("PhotoPath")
                path ?: return
                //图片
                FileUtils.imageFileCompress(path, requireContext()) { bitmap, sourcePath ->
                    if (bitmap != null) {
                        onAddPhoto(FileBean(bitmap, "", 0))
                    } else {
                        EasyToast.DEFAULT
                            .show("压缩失败")
                    }

                }
            }
            101 -> {
                val path = data.getStringExtra("VideoPath")
                path ?: return
                onAddPhoto(FileBean(File(path), "", 1))
            }

        }
    }
}
