/*
 * Holds the state for an incident detail screen: three map-view toggles plus three data sets, each
 * fetched separately by zqid. Each getter sends one request. On success it calls requestEnd(1) and
 * then sets its LiveData. On failure it calls requestEnd(-1) and leaves the previous value in
 * place. getFkxx also splits the feedback records into a text list and a flat list of media items
 * for preview.
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData

import com.cn.talrovo.chinafree.ui.PreviewMedia
import com.cn.talrovo.chinafree.utils.FileUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.FileType
import com.vincent.abcl.library_core.entity.JqWxInfo
import com.vincent.abcl.library_core.entity.MarkerPosition
import com.vincent.abcl.library_core.entity.WxJqFeedbackRecord
import com.vincent.abcl.library_core.http.FreeApi

import per.goweii.rxhttp.kt.request.ResultCallback

class WxJqDetailViewModel : BaseViewModel() {
    val isShowXhs = MutableLiveData<Boolean>(false)
    val isMapFullScreen = MutableLiveData<Boolean>(false)
    val isShowMapOpe = MutableLiveData<Boolean>(false)
    /**
     * Null until the first successful getXfzxx, and it can become null again if the response body
     * is null.
     */
    val wxList = MutableLiveData<List<JqWxInfo>>(null)
    val recordList = MutableLiveData<List<WxJqFeedbackRecord>>(null)
    val fkMedias = MutableLiveData<List<PreviewMedia>>(null)
    val fkTexts = MutableLiveData<List<WxJqFeedbackRecord>>(null)
    val zqxx = MutableLiveData<CJXXData>(null)
    val xhsPosition = MutableLiveData<ArrayList<MarkerPosition>>()

    fun changeMapSize() {
        // Flips true and false. Because of == false, a null value would become false.
        isMapFullScreen.value = isMapFullScreen.value == false
    }

    fun changeShowXhs() {
        // != true treats null as false. The new value is posted to the main thread, not set right
        // away as in changeMapSize.
        isShowXhs.postValue(isShowXhs.value != true)
    }

    fun changeMapOpeViewStatus() {
        isShowMapOpe.postValue(isShowMapOpe.value != true)
    }

    fun getXfzxx(zqid: String) {
        request(
            FreeApi.api().getJqWxList(createBody(hashMapOf("zqid" to zqid))),
            object : ResultCallback<List<JqWxInfo>>() {
                override fun onSuccess(code: Int, nd: List<JqWxInfo>?) {
                    // requestEnd runs before the LiveData is set, on both success and failure.
                    requestEnd(1)
                    wxList.value = nd
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                }
            })
    }

    fun getFkxx(zqid: String) {
        request(
            FreeApi.api().getJqWxFkList(createBody(hashMapOf("zqid" to zqid))),
            object : ResultCallback<List<WxJqFeedbackRecord>>() {
                override fun onSuccess(code: Int, nd: List<WxJqFeedbackRecord>?) {
                    requestEnd(1)
                    recordList.value = nd
                    val medias = ArrayList<PreviewMedia>()
                    val fkTexts = ArrayList<WxJqFeedbackRecord>()
                    // A record with non-blank xcqkms goes into the text list. Each entry in its
                    // xczp becomes a media item carrying that record's xcqkms as its caption. For
                    // example, a record with two photos and blank xcqkms adds two media items and
                    // no text.
                    nd?.forEach { record ->
                        if (!record.xcqkms.isNullOrBlank()) {
                            fkTexts.add(record)
                        }
                        // A null xczp adds no media, but the record can still add text.
                        record.xczp?.let {
                            medias.addAll(it.map {
                                // The URL comes from IMSConfig. The video flag is true only when
                                // FileUtils reports FileType.VIDEO for the entry.
                                PreviewMedia(
                                    IMSConfig.getDownloadFormatUrl(it),
                                    FileUtils.getFileType(it) == FileType.VIDEO,
                                    record.xcqkms
                                )
                            })
                        }
                    }
                    // Both lists are replaced even when nd is null, so they end up empty rather
                    // than null.
                    fkMedias.value = medias
                    // The qualifier is needed because the local fkTexts hides the property of the
                    // same name.
                    this@WxJqDetailViewModel.fkTexts.value = fkTexts
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                }
            })
    }

    fun getZqxx(zqid: String) {
        // This request sends the id under the key "id", not "zqid" as the other two requests do.
        request(
            FreeApi.api().getZqxx(createBody(hashMapOf("id" to zqid))),
            object : ResultCallback<CJXXData>() {
                override fun onSuccess(code: Int, nd: CJXXData?) {
                    requestEnd(1)
                    zqxx.value = nd
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                }
            })
    }

}
