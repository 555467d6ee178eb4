/*
 * Binds each vehicle maintenance record to a list row showing its date, its content, a
 * three-column grid of attachments and two buttons that accept or reject a handover. The
 * attachments come from the record's JSON text field. Each one becomes a FileBean whose type is 1
 * when StringUtils.isVodieUrl accepts its raw link and 0 otherwise. Tapping an attachment previews
 * an image or opens the video player. Both buttons ask for confirmation, send the record id with a
 * status code through the fragment's view model, then have the fragment reload from page 1.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.FileShowAdapter
import com.cn.talrovo.chinafree.ui.PlayVideoActivity
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.CarMaintainData
import com.vincent.abcl.library_core.entity.FileBean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the owning fragment so it can reach its view model, its context and onRefreshData;
 * LoadMoreModule supplies the paging hooks the fragment configures.
 */
class CarMaintainAdapter(private val fragment: CarMaintainFragment) : BaseQuickAdapter<CarMaintainData, BaseViewHolder>(R.layout.item_car_maintain), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CarMaintainData) {
        helper.setText(com.galsafen.imlibrary.R.id.tv_title, "维护日期：${StringUtils.getNoNullString(item.rq)}")
        helper.setText(com.galsafen.imlibrary.R.id.tv_content, "维护内容：${item.nr}")

        val fileAdapter: FileShowAdapter
        // Starts as an empty array so that a null, empty or non-array field yields zero
        // attachments instead of aborting the bind.
        var jsonArray = JSONArray()
        try {
            jsonArray = JSONArray(item.fj)
        } catch (ignore: Exception) {
            // 可能存在非json数组
        }

        // A new child adapter is created on every bind, so rows recycled from another record never
        // keep that record's attachments or click listener.
        fileAdapter = FileShowAdapter(null)
        helper.getView<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(this@CarMaintainAdapter.context, 3)
            adapter = fileAdapter
            fileAdapter.notifyDataSetChanged()
        }

        fileAdapter.setOnItemClickListener { _, _, position ->
            val item1 = fileAdapter.getItem(position)
            // Type 0 means an image preview; any other type is treated as a video, and a null url
            // is passed to the player as an empty string.
            if (item1.type == 0) {
                FileUtils.singleImagePreView(item1.url, context)
            } else {
                PlayVideoActivity.start(fragment.requireContext(), item1.url ?: "")
            }
        }

        val ims: MutableList<FileBean> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            // Elements whose string form is empty are skipped; every other element is cast to
            // JSONObject and only its "links" key is read, so with {"links":"x"} the stored url is
            // IMSConfig.getDownloadFormatUrl("x").
            if (jsonArray[i].toString().isNotEmpty()) {
                val jsonObject: JSONObject = jsonArray[i] as JSONObject
                val fj = jsonObject.optString("links")
                val url = IMSConfig.getDownloadFormatUrl(fj)
                // The video check runs on the raw link, not on the formatted download url.
                ims.add(FileBean(null, url, if (StringUtils.isVodieUrl(fj)) 1 else 0))
            }
        }
        fileAdapter.addData(ims)

        helper.setGone(R.id.tv_empty, ims.size == 0)

        // 确认按钮立即交接
        helper.getView<RadiusTextView>(R.id.tv_confirm_now).apply {
            setOnClickListener {
                AlertDialogUtil.alertTips(fragment.requireContext(), "提示", "是否确认交接？", {

                }, {
                    val reqParams = HashMap<String, Any>()
                    // The record id must be non-null here, because !! throws otherwise.
                    reqParams["id"] = item.id!!
                    // Status "02" with opinion "同意" marks acceptance; the reject button sends "03"
                    // with "拒绝".
                    reqParams["zt"] = "02"
                    reqParams["yj"] = "同意"
                    // After the call completes, the whole list is reloaded from page 1 rather than
                    // patching this row.
                    fragment.viewModel.confirmChangeShifts(reqParams, item) {
                      fragment.onRefreshData()
                    }
                })
            }
        }

        // 拒绝交接按钮
        helper.getView<RadiusTextView>(R.id.tv_confirm_delay).apply {
            setOnClickListener {
                AlertDialogUtil.alertTips(fragment.requireContext(), "提示", "是否拒绝交接？", {

                }, {
                    val reqParams = HashMap<String, Any>()
                    reqParams["id"] = item.id!!
                    reqParams["zt"] = "03"
                    reqParams["yj"] = "拒绝"
                    fragment.viewModel.confirmChangeShifts(reqParams, item) {
                        fragment.onRefreshData()
                    }
                })
            }
        }

    }
}
