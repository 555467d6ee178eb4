/*
 * Uploads local files through FreeApi and reports the server's results through a plain callback.
 */
package com.cn.talrovo.chinafree.exptensions

import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.haoge.easyandroid.easy.EasyLog
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback
import java.io.File

fun BaseViewModel.uploadLocalFile(data: List<File>?, result: (List<String>?) -> Unit) {
    // Null or empty input is answered with an empty list and no request; a failed request is
    // answered with null.
    if (data.isNullOrEmpty()) {
        result.invoke(ArrayList())
        return
    }
    // Each file is paired with its position in the list.
    val params = ArrayList<Pair<Int, File>>().apply {
        data.forEachIndexed { index, file ->
            add(index to file)
        }
    }
    // The same WJSCSFZWBASE64 flag picks both the body encoding passed to createFileBody and the
    // path, /upbase64 or /uploader, appended to IMSConfig.resourceUrl.
    request(
        FreeApi.api().uploadFile(
            createFileBody(params, FunConfigConstant.WJSCSFZWBASE64),
            "${IMSConfig.resourceUrl}${if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader"}"
        ),
        object : ResultCallback<List<String>>() {
            override fun onSuccess(code: Int, data: List<String>?) {
                result.invoke(data)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("uploadFile onFailed $code  $msg")
                result.invoke(null)
            }
        }
    )
}
