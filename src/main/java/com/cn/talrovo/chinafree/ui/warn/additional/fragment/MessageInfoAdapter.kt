/*
 * Binds one SceneInfo record to each list row. Text fields and SuperTextView right-hand values
 * come straight from the record, with fallbacks when the time or description is missing. The
 * category label is looked up in Constant.ZQDJ by the owning fragment's ajdjbh, so every row shows
 * the same label. When fj_ids holds a comma-separated list, each id becomes a FileBean in a nested
 * three-column grid, and tapping one opens an image preview or a fullscreen video; otherwise the
 * attachment block is hidden.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.FileShowAdapter
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.SceneInfo
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

class MessageInfoAdapter(val fragment: MessageInformationFragment, layoutResId: Int) :
    BaseQuickAdapter<SceneInfo, BaseViewHolder>(layoutResId) {

    /**
     * Runs on every bind, recycled rows included. The attachment branch below sets ll_image_list's
     * visibility in both cases, so a recycled row never keeps the previous record's state.
     */
    override fun convert(helper: BaseViewHolder, item: SceneInfo) {
        helper.setText(
            R.id.tv_categorical,
            Constant.ZQDJ[fragment.ajdjbh]
        )
            .setText(R.id.tv_disaster_address, "灾情地址：${item.afdz ?: "无"}")
            .setText(R.id.tv_collect_time, "采集时间：${item.cjsj ?: "无"}")
            .setText(
                R.id.tv_perpetual,
                "${item.bkrs}人\n群众被困人数"
            )
            .setText(
                R.id.tv_wounded,
                "${item.qzssrs}人\n群众受伤人数"
            )
            .setText(
                R.id.tv_death_toll,
                "${item.qzswrs}\n群众死亡人数"
            )
            .setText(
                R.id.tv_delegation,
                "${item.dcrs}\n队伍到场人数"
            )
            .setText(
                R.id.tv_bd_death_toll,
                "${item.bdswrs}人\n队伍死亡人数"
            )
            .setText(
                R.id.tv_bd_wounded,
                "${item.bdssrs}人\n队伍伤亡人数"
            )
            .setText(R.id.tv_disaster_page, if (item.xcms.isNullOrEmpty()) "暂无描述信息" else item.xcms)
        helper.setGone(R.id.tv_disaster_address, true)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_smog).setRightString(item.ywqkdmmc)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_area)
            .setRightString("${item.rsmj!!.toInt()}㎡")
        helper.itemView.findViewById<SuperTextView>(R.id.stv_temperature_free).setRightString(item.hcwd)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_humidity).setRightString(item.xdsd)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_weather).setRightString(item.tqdmmc)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_temperature).setRightString(item.qw)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_wind_power).setRightString(item.fldjmc)
        helper.itemView.findViewById<SuperTextView>(R.id.stv_wind_direction).setRightString(item.fxmc)

        // Only a non-null, non-empty fj_ids takes this branch; null or an empty string falls to
        // the run block, which hides the attachment section.
        item.fj_ids?.takeIf { !it.isEmpty() }?.let{ ids ->
            val mAdapter = FileShowAdapter(null)
            with(helper.getView<RecyclerView>(R.id.rv_image_list)) {
                layoutManager = GridLayoutManager(this@MessageInfoAdapter.context, 3)
                adapter = mAdapter
            }
            mAdapter.notifyDataSetChanged()
            mAdapter.setOnItemClickListener { _, _, position ->
                val file = mAdapter.getItem(position)
                // Type 0 marks an image and opens a single-image preview; any other type, set to 1
                // below for video URLs, plays fullscreen.
                if (file.type == 0) {
                    FileUtils.singleImagePreView(file.url, context)
                } else {
                    JCVideoPlayerStandard.startFullscreen(
                        context,
                        JCVideoPlayerStandard::class.java,
                        file.url,
                        ""
                    )
                }
            }

            // For example, "a.jpg,b.mp4" yields two entries. Each URL is built by
            // IMSConfig.getUploadFormatUrl and typed 1 when StringUtils.isVodieUrl accepts the raw
            // id, else 0; an empty piece between two commas still produces an entry.
            ids.split(",").forEach {
                mAdapter.addData(
                    FileBean(
                        null,
                        IMSConfig.getUploadFormatUrl(it),
                        if (StringUtils.isVodieUrl(it)) 1 else 0
                    )
                )
            }

            helper.setGone(com.cn.talrovo.chinafree.R.id.ll_image_list, false)
        } ?: run {
            helper.setGone(com.cn.talrovo.chinafree.R.id.ll_image_list, true)
        }
    }
}
