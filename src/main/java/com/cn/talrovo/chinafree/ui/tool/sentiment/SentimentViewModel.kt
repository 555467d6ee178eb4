/*
 * Runs the sentiment requests: a paged list of sentiment items, a paged list of incidents for the
 * user's department, and the call that links an incident to a sentiment item. The list results go
 * into two LiveData fields. submit reports only through its callback.
 */
package com.cn.talrovo.chinafree.ui.tool.sentiment

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.entity.SentimentListEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 涉消舆情：舆情列表、可关联的警情列表和关联操作
 */
class SentimentViewModel : BaseViewModel() {
    val mSentimentList = MutableLiveData<PageBean<List<SentimentListEntity>>>()
    val mCJXXInfoList = MutableLiveData<PageBean<List<CJXXData>>>()

    fun getSentimentList(current: Int, size: Int = 10) {
        request(FreeApi.api().getYqxxList(hashMapOf<String, Any?>("current" to current, "size" to size).createBody()),
            object : ResultCallback<PageBean<List<SentimentListEntity>>>() {
                override fun onSuccess(code: Int, data: PageBean<List<SentimentListEntity>>?) {
                    // requestEnd is called before posting, so observers of both fields see the
                    // request end first.
                    requestEnd()
                    // A null payload becomes an empty page that keeps the requested current and
                    // size, so the list screen still decides between replacing and appending.
                    mSentimentList.postValue(data ?: PageBean(current = current, size = size))
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    requestEnd(-1)
                }
            })
    }

    fun getJqxxList(current: Int, size: Int = 10) {
        val map = hashMapOf<String, Any?>(
            "deptid" to userEntity.dept_id, "current" to current, "size" to size, "isapp" to 1
        )
        request(FreeApi.api().getJqxxList(map.createBody()), object : ResultCallback<PageBean<List<CJXXData>>>() {
            override fun onSuccess(code: Int, data: PageBean<List<CJXXData>>?) {
                requestEnd()
                mCJXXInfoList.postValue(data ?: PageBean(current = current, size = size))
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }
        })
    }

    /** 把警情 jqid 关联到舆情 yqid，成功后回调 */
    fun submit(yqid: String, jqid: String, success: () -> Unit) {
        // Neither path calls requestEnd. success runs only when the request succeeds, and a
        // failure shows only a toast.
        request(FreeApi.api().saveYqGljq(hashMapOf<String, Any?>("yqid" to yqid, "jqid" to jqid).createBody()),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    success()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                }
            })
    }
}
