/*
 * Binds each ZbbbInfo duty-handover record into a list row: the post title, a status label
 * coloured by status code, start and end times, the people handing over and taking over, the
 * remarks, and a three-column grid of attachments parsed from the record's JSON field. The accept
 * and refuse buttons first ask for confirmation in a dialog. They then send the record id, with
 * status "02" or "03", through the fragment's view model, whose completion callback reloads the
 * list from page one. The action row is shown only for status "01" records that the current user
 * did not hand over.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.FileShowAdapter
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.ZbbbInfo
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the owning fragment so rows can reach its view model, its context for dialogs and its
 * refresh method.
 */
class ReportForDutyAdapter(private val fragment: ReportForDutyFragment) :
    BaseQuickAdapter<ZbbbInfo, BaseViewHolder>(R.layout.item_report_for_duty),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ZbbbInfo) {
        helper.setText(R.id.tv_title, "岗位：" + item.gwmc)
        // Status "02" and "03" each get their own colour, and any other code gets the default
        // colour; calling equals on the literal keeps a null zt on the default branch.
        var color=if("02".equals(item.zt)){
            Color.parseColor("#007640")
        }else if("03".equals(item.zt)){
            Color.parseColor("#fa5148")
        }else{
            Color.parseColor("#4287FF")
        };
        helper.setText(R.id.rtv_zt, item.ztmc.toString())
        helper.getView<RadiusTextView>(R.id.rtv_zt).setTextColor(color)
        helper.setText(
            R.id.tv_content,
            "开始时间：" + DateUtils.format(
                DateUtils.getGTM2BJFormat(item.zbkssj),
                DateUtils.yyyyMMddHHmmss,
                DateUtils.yyyyMMddHHmm
            )+"\n结束时间：" + DateUtils.format(
                DateUtils.getGTM2BJFormat(item.zbjsssj),
                DateUtils.yyyyMMddHHmmss,
                DateUtils.yyyyMMddHHmm
            ) + "\n交班人：" + item.jiaobrmc + "\n接班人：" + item.jiebrmc +
                    "\n备注：" + item.bz
        )
        var fj = item.fj
        var jsonArrayImages = JSONArray()
        // If fj is null, empty or not a JSON array, the exception is swallowed and the empty array
        // stays, so no attachments are built and the grid is hidden below.
        try {
            jsonArrayImages = JSONArray(fj)
        } catch (e: Exception) {
        }
        // A new adapter is built on every bind and replaces whatever the recycled row's grid held,
        // so files from a previously bound record do not carry over.
        val fileAdapter = FileShowAdapter(null)
        helper.getView<RecyclerView>(R.id.rv_list).run {
            layoutManager = GridLayoutManager(this@ReportForDutyAdapter.context, 3)
            adapter = fileAdapter
            fileAdapter.notifyDataSetChanged()
            fileAdapter.setOnItemClickListener { _, _, position ->
                val item = fileAdapter.getItem(position)
                // Type 0, set below for non-video links, opens an image preview; any other type
                // opens the full-screen video player.
                if (item.type == 0) {
                    FileUtils.singleImagePreView(
                        item.url,
                        this@ReportForDutyAdapter.context
                    )
                } else {
                    JCVideoPlayerStandard.startFullscreen(
                        this@ReportForDutyAdapter.context,
                        JCVideoPlayerStandard::class.java,
                        item.url,
                        ""
                    )
                }
            }
        }
        val list = ArrayList<FileBean>()
        for (i in 0 until jsonArrayImages.length()) {
            // Entries whose string form is empty are skipped; every other entry must be a
            // JSONObject, or the cast throws.
            if (jsonArrayImages[i].toString().length > 0) {
                val value = (jsonArrayImages[i] as JSONObject).optString("links")
                val url = IMSConfig.getDownloadFormatUrl(value)
                // The video check runs on the raw "links" value, not on the converted download
                // URL.
                val isVodieUrl = StringUtils.isVodieUrl(value)
                list.add(
                    FileBean(
                        null,
                        url,
                        if (isVodieUrl) 1 else 0
                    )
                )
            }
        }
        fileAdapter.addData(list)
        // The grid is hidden when no attachment was built, for example when fj is "[]".
        helper.setGone(R.id.rv_list, list.size==0);
        val ll_cztz_ly: LinearLayout = helper.getView<LinearLayout>(R.id.ll_cztz_ly)

        // Visibility is decided in two steps whose order matters: the status check runs first,
        // then the check on the handover person can only hide the row. For example, zt "01" with
        // jiaobr equal to the user's id ends up GONE.
        if(item.zt!=null && item.zt == "01"){
            ll_cztz_ly.visibility = View.VISIBLE;
        }else{
            ll_cztz_ly.visibility = View.GONE;
        }
        if(item.jiaobr.equals(fragment.viewModel.userEntity.id)){//交班人是自己
            ll_cztz_ly.visibility = View.GONE;
        }
        // 操作同意
        helper.getView<RadiusTextView>(R.id.rtv_confirm).setOnClickListener {
            AlertDialogUtil.alertTips(
                fragment.requireContext(),
                "提示",
                "是否确认交接？",
                {},
                {
                    val paramsMap: HashMap<String, Any?> = HashMap<String, Any?>()
                    // A record with a null id throws here, inside the dialog's confirm callback.
                    paramsMap["id"] = item.id!!
                    paramsMap["zt"] = "02"
                    paramsMap["yj"] = "同意"
                    // After the status change completes, the fragment reloads from page one, so
                    // the row's new status and hidden buttons come from fresh data.
                    fragment.viewModel.confirmChangeShifts(paramsMap, item){
                        fragment.onRefreshData()
                    }
                })
        }

        // 操作拒绝
        helper.getView<RadiusTextView>(R.id.rtv_refuse).setOnClickListener {
            AlertDialogUtil.alertTips(
                fragment.requireContext(),
                "提示",
                "是否拒绝交接？",
                {},
                {
                    val paramsMap: HashMap<String, Any?> = HashMap<String, Any?>()
                    paramsMap["id"] = item.id!!
                    // Same request as accept, but with status "03" and a refusal opinion.
                    paramsMap["zt"] = "03"
                    paramsMap["yj"] = "拒绝"
                    fragment.viewModel.confirmChangeShifts(paramsMap, item){
                        fragment.onRefreshData()
                    }
                })
        }

    }
}
