package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.allen.library.SuperButton
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

/**
 * Feedback on a hydrant: a text and an optional photo (picked from the gallery by tapping the
 * image). callback gets the text and the photo file, or null.
 */
class addWaterFeedbackPopupView(context: Context, private val callback: (String, File?) -> Unit) :
    CenterPopupView(context) {

    private var photo: File? = null
    private var picker: ActivityResultLauncher<String>? = null

    override fun getImplLayoutId() = R.layout._xpopup_input_text_and_image_layout

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.popup_tv_title).text = "添加反馈"
        val image = findViewById<ImageView>(R.id.iv_img)
        (context as? ComponentActivity)?.let { activity ->
            picker = activity.activityResultRegistry.register("water_feedback_photo",
                ActivityResultContracts.GetContent()) { uri: Uri? ->
                uri ?: return@register
                val copied = copyToCache(uri)
                if (copied == null) {
                    EasyToast.DEFAULT.show("图片读取失败")
                    return@register
                }
                photo = copied
                image.setImageURI(uri)
            }
        }
        image.setOnClickListener { picker?.launch("image/*") }
        findViewById<SuperButton>(R.id.popup_stv_submit).setOnClickListener {
            val info = findViewById<EditText>(R.id.et_content).text.toString().trim()
            if (info.isEmpty()) {
                EasyToast.DEFAULT.show("请输入反馈内容")
                return@setOnClickListener
            }
            dismiss()
            callback(info, photo)
        }
    }

    private fun copyToCache(uri: Uri): File? = try {
        val file = File(context.cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        null
    }

    override fun onDismiss() {
        super.onDismiss()
        picker?.unregister()
    }
}
