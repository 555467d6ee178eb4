/*
 * Final share step: stamps the captured bitmap with the user's real name, saves the result as a
 * PNG in the app's external "share" folder, and sends it as an image message to a WX chat session.
 * The input bitmap is recycled here, so callers must not use it afterwards.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.graphics.Bitmap

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.vincent.abcl.librarybase.utils.Utils

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.shareDisasterStep3(
    activity: NewCaseDetailsActivity,
    viewBitmap: Bitmap
) {
    val bmp = Utils.handlerWaterRemark(
        activity, viewBitmap, activity.viewModel.userEntity.real_name, 6
    )
    viewBitmap.recycle()
    try {
        val savefile =
            activity.baseContext.getExternalFilesDir("share")
        val sdCardPath = savefile?.path.toString()
        // The file name is fixed, so each share overwrites the previous screenshot.
        val filePath = sdCardPath + File.separator + "screenshot.png"
        val imgFile = File(filePath)
        val os = FileOutputStream(imgFile)
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os)
        os.flush()
        os.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val imgObj = WXImageObject(bmp)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj
    bmp.recycle();
    val req = SendMessageToWX.Req()
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession
    //调用API接口发送数据到微信
    launch(Dispatchers.Main) {
        activity.api.sendReq(req)
        activity.mLoading?.dismiss()
        activity.mLoading?.setTitle("正在请求中")
    }
}
