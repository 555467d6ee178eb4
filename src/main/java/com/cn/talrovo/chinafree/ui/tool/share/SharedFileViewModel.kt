/*
 * Fetches shared-file pages and posts each one, or an empty page, to mFiles, calling requestEnd on
 * both paths.
 */
package com.cn.talrovo.chinafree.ui.tool.share

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.entity.SharedFileBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 共享文件分页列表
 */
class SharedFileViewModel : BaseViewModel() {
    val mFiles = MutableLiveData<PageBean<List<SharedFileBean>>>()

    /**
     * The page size defaults to 20, which is larger than the default in the other list view
     * models.
     */
    fun getSharedFiles(current: Int, size: Int = 20) {
        request(FreeApi.api().getSharedFileList(createBody(mapOf("current" to current, "size" to size))),
            object : ResultCallback<PageBean<List<SharedFileBean>>>() {
                override fun onSuccess(code: Int, data: PageBean<List<SharedFileBean>>?) {
                    requestEnd()
                    // A null payload becomes an empty page with the requested current and size, so
                    // the screen can still compute load-more.
                    mFiles.postValue(data ?: PageBean(current = current, size = size))
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    requestEnd(-1)
                }
            })
    }
}
