/*
 * Binds each Sxxx timeline row by parsing its content JSON into SxhNr, which supplies the title,
 * the body text and a list of keyed links. convert builds the body from szdName and text (or
 * xcfk), then walks the links. An "id" link becomes a tap that asks the owning fragment's view
 * model for details. An "xy" link becomes a tappable coordinate hint that opens MapActivity. Media
 * links are sorted into four path lists, from which showFile drives the image, video and audio
 * blocks, each opening a popup or preview on tap. Holders are recycled, so both convert and
 * clearRow reset the info text and click listener that an earlier row may have set.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.filepreview.FilePreViewActivity
import com.cn.talrovo.chinafree.ui.warn.RecordData
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.MediaUtils
import com.cn.talrovo.chinafree.widget.MultipleFilePopupView
import com.cn.talrovo.chinafree.widget.RecordPopupWindow
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.vincent.abcl.library_core.entity.SxhNr
import com.vincent.abcl.library_core.entity.Sxxx
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.library_map.ui.MapActivity
import com.vincent.abcl.library_map.utils.Converter
import java.io.File

 /**
  * Holds the fragment so row taps can show its mLoading popup, call its viewModel and start
  * activities from it; the item list starts as null and is filled later by the fragment's setList.
  */
 class DisasterSxhAdapter(private val fragment: DisasterSxhFragment, layoutResId: Int) : BaseQuickAdapter<Sxxx, BaseViewHolder>(layoutResId, null) {
    @SuppressLint("SetTextI18n", "WrongConstant", "UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: Sxxx) {
        // Rows whose content does not parse, or that lack lx, text or links, are cleared and
        // return before the rest is bound.
        val sbfkLogBean = try {
            // Any Gson exception, such as malformed JSON or a type mismatch, is caught, so one bad
            // row blanks only itself. A null content yields a null result, which the check below
            // rejects.
            Gson().fromJson(item.content, SxhNr::class.java)
        } catch (e: Exception) {
            clearRow(helper, item)
            return
        }
        if (sbfkLogBean == null || sbfkLogBean.lx == null || sbfkLogBean.text == null || sbfkLogBean.links == null) {
            clearRow(helper, item)
            return
        }
        if (!sbfkLogBean.text.isNullOrEmpty()) {
            // A plain string replace, not a regex, that drops every literal "|$|" marker, so
            // "a|$|b" becomes "ab" and a text of only "|$|" becomes empty.
            sbfkLogBean.text = sbfkLogBean.text!!.replace("|$|", "")
        }
        val sbInfo = StringBuilder()
        // Parts are joined with a newline only when both exist: szdName "A" and text "B" give
        // "A\nB", and either one alone gives no leading newline.
        if (!sbfkLogBean.szdName.isNullOrEmpty()) {
            sbInfo.append(sbfkLogBean.szdName)
        }
        // Null text was rejected above, so the xcfk branch runs only for an empty text, including
        // one emptied by the marker removal.
        if (!sbfkLogBean.text.isNullOrEmpty()) {
            if (sbInfo.isNotEmpty()) {
                sbInfo.append("\n")
            }
            sbInfo.append(sbfkLogBean.text)
        } else {
            val xcfk = sbfkLogBean.xcfk
            if (!xcfk.isNullOrEmpty()) {
                if (sbInfo.isNotEmpty()) {
                    sbInfo.append("\n")
                }
                sbInfo.append(xcfk)
            }
        }
        // Colour and visibility are set on every bind because an "id" link on an earlier row bound
        // to this holder may have switched the colour to main_color.
        helper.setText(R.id.tv_time, item.time)
            .setText(R.id.tv_title, sbfkLogBean.lx)
            .setText(R.id.tv_info, sbInfo.toString())
            .setTextColor(R.id.tv_info, Color.parseColor("#4B4B4B"))
            .setVisible(R.id.tv_info, true)
        // Removes a tap handler left by an "id" link from an earlier row on this recycled holder.
        helper.getView<View>(R.id.tv_info).setOnClickListener(null)

        //音频文件集合
        val mp3List = ArrayList<String>()
        //图片文件集合
        val imgList = ArrayList<String>()
        //视频文件集合
        val mp4List = ArrayList<String>()
        //录音文件集合
        val ctiList = ArrayList<String>()
        // forEach is inline, so a plain `return` inside it would leave convert entirely; the
        // labeled return skips only the current link. The try only guards one link at a time.
        sbfkLogBean.links.forEach { link ->
            try {
                val key = link.key
                when (key) {
                    "id" -> {
                        // When czlx is "32", an id link is skipped, so the body keeps its plain
                        // text and gets no tap handler.
                        if ("32" == item.czlx) {
                            return@forEach
                        }
                        // Replaces the body built above with a prompt naming lx. The fragment's
                        // mRequestEnd observer later dismisses the loading popup, and its LiveData
                        // observers show the result.
                        helper.setText(R.id.tv_info, "点击查看${sbfkLogBean.lx}")
                            .setTextColorRes(R.id.tv_info, R.color.main_color)
                            .getView<View>(R.id.tv_info).setOnClickListener {
                                // czlx is read at tap time. Values other than "20", "22" and "23"
                                // leave the prompt in place, but a tap does nothing and shows no
                                // loading popup.
                                when (item.czlx) {
                                    "20" -> {
                                        fragment.mLoading.show()
                                        fragment.viewModel.getXcXxById(link.value)
                                    }
                                    "22" -> {
                                        fragment.mLoading.show()
                                        fragment.viewModel.getDocumentInfo(link.value)
                                    }
                                    "23" -> {
                                        fragment.mLoading.show()
                                        fragment.viewModel.getFreeDocument(link.value)
                                    }
                                    else -> {
                                    }
                                }
                            }
                    }
                    "xy" -> {
                        // sbInfo is shared across links, so each xy link appends to what earlier
                        // xy links added and rebuilds tv_info. Between "id" and "xy" links,
                        // whichever comes later in the list sets the final text.
                        val xy = link.value
                        sbInfo.append("\n").append(xy)
                        val tvInfo = helper.getView<TextView>(R.id.tv_info)
                        val text = sbInfo.toString() + "\n(点击查看坐标位置)"
                        // SpannableStringUtil colours only the first occurrence of the hint and
                        // makes it tappable.
                        val spanText = SpannableStringUtil(fragment.requireContext(), text)
                            .first("(点击查看坐标位置)")
                            .textColor(R.color.main_color)
                            .onClick(tvInfo) {
                                // xy is split at its first comma into weidu (before) and jingdu
                                // (after): "30.5,114.3" gives weidu 30.5 and jingdu 114.3. Without
                                // a comma, indexOf returns -1, the first substring throws, and
                                // weidu stays 0.0.
                                var weidu = 0.0
                                try {
                                    weidu = xy.substring(0, xy.indexOf(",")).toDouble()
                                } catch (e: Exception) {
                                }
                                var jingdu = 0.0
                                try {
                                    jingdu = xy.substring(xy.indexOf(",") + 1, xy.length).toDouble()
                                } catch (e: Exception) {
                                }
                                // A 0.0 in either value, whether parsed or left by a failed parse,
                                // shows the toast instead of opening the map.
                                if (weidu != 0.0&&jingdu!=0.0) {
                                    // Converter takes jingdu first, then weidu. Its result is
                                    // nullable, and if it is null both extras are put as null.
                                    val desLatLng = Converter.toGCJ02Point(jingdu, weidu)
                                    val intent = Intent(context, MapActivity::class.java)
                                    intent.putExtra("isHaveUpdate", false)
                                    intent.putExtra("latitude", desLatLng?.latitude)
                                    intent.putExtra("longitude", desLatLng?.longitude)
                                    intent.putExtra("sfdz", "目的地址")
                                    fragment.startActivity(intent)
                                } else {
                                    EasyToast.DEFAULT.show("坐标经纬度异常不可查看")
                                }
                            }
                        tvInfo.text = spanText
                    }
                    "voice", "audio"->{
                        // Media links only collect their value. The blocks are built after the
                        // loop so each one can show a count of its paths.
                        mp3List.add(link.value)
                    }
                    "image"->{
                        imgList.add(link.value)
                    }
                    "video"->{
                        mp4List.add(link.value)
                    }
                    "ctivoice"->{
                        ctiList.add(link.value)
                    }
                    else ->{

                    }
                }
            } catch (e: Exception) {
                // An exception is logged for the current link only, and the remaining links are
                // still processed.
                EasyLog.DEFAULT.e("时序化数据加载失败", e)
            }
        }

        // The block is hidden when there are no media links and shown explicitly otherwise, so a
        // holder hidden by an earlier row reappears.
        if(mp3List.isEmpty()&&imgList.isEmpty()&&mp4List.isEmpty()&&ctiList.isEmpty()){
            helper.setGone(R.id.layout_file,true)
        }else{
            helper.setVisible(R.id.layout_file,true)
            showFile(imgList, mp3List, mp4List, ctiList, helper)
            //不可收听录音时去掉录音提示
            if (!CommonUtils.isCanListenRecord() && "6" == item.czlx ) {
                if (ctiList.isNotEmpty()) {
                    helper.setGone(R.id.layout_file,true)
                }
            }
        }

    }

    /**
     * Blanks a rejected row but keeps its time, so the timeline entry still appears. It also hides
     * the file block and drops any earlier tap handler.
     */
    private fun clearRow(helper: BaseViewHolder, item: Sxxx) {
        helper.setText(R.id.tv_time, item.time)
            .setText(R.id.tv_title, "")
            .setText(R.id.tv_info, "")
            .setGone(R.id.layout_file, true)
        helper.getView<View>(R.id.tv_info).setOnClickListener(null)
    }

    /**
     * An empty list hides its block, so a recycled holder does not keep a block from an earlier
     * row. Audio uses one block for two lists, and ctivoice paths win: when both lists are
     * non-empty, mp3List gets no count and no tap.
     */
    private fun showFile(imgList: List<String>, mp3List: List<String>, mp4List: List<String>, ctiList: List<String>, helper: BaseViewHolder) {
        if (imgList.isEmpty()) {
            helper.setGone(R.id.layout_image, true)
        } else {
            loadImage(imgList, helper)
        }
        if (mp4List.isEmpty()) {
            helper.setGone(R.id.layout_video, true)
        } else {
            loadVideo(helper, mp4List)
        }
        if (mp3List.isEmpty() && ctiList.isEmpty()) {
            helper.setGone(R.id.layout_audio, true)
        } else {
            if (ctiList.isNotEmpty()) {
                helper.setVisible(R.id.layout_audio, true)
                helper.setText(R.id.tv_audio, "录音 ${ctiList.size}段")
                helper.getView<View>(R.id.layout_audio).setOnClickListener {
                    // ctivoice paths are joined to resourceCtiUrl with a slash, whereas the other
                    // media go through getUploadFormatUrl.
                    val resourceCtiUrl = IMSConfig.resourceCtiUrl + "/"
                    // Several recordings open MultipleFilePopupView with the raw paths. Exactly
                    // one opens RecordPopupWindow with a single RecordData at index 0, named by
                    // the path's last segment.
                    if (ctiList.size > 1) {
                        XPopup.Builder(context).asCustom(
                            MultipleFilePopupView(ctiList, true, context, true)
                        )
                            .show()
                    } else {
                        XPopup.Builder(context)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(RecordPopupWindow(context, true).apply {
                                initData(mutableListOf(RecordData(File(
                                    ctiList.first()).name
                                        ?: "未命名文件","",
                                    "",
                                    resourceCtiUrl + ctiList.first()
                                )),0)
                            }).show()
                    }
                }
            } else {
                helper.setVisible(R.id.layout_audio, true)
                helper.setText(R.id.tv_audio, "音频 ${mp3List.size}段")
                helper.getView<View>(R.id.layout_audio).setOnClickListener {
                    // Same split as for recordings: several paths go to MultipleFilePopupView, and
                    // a single one goes to RecordPopupWindow with its URL built by
                    // getUploadFormatUrl.
                    if (mp3List.size > 1) {
                        XPopup.Builder(context).asCustom(
                            MultipleFilePopupView(mp3List, true, context, false)
                        )
                            .show()
                    } else {
                        XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(
                            RecordPopupWindow(context, true).apply {
                                initData(mutableListOf(RecordData(
                                    File(mp3List.first()).name
                                        ?: "未命名文件", "",
                                    "",
                                    IMSConfig.getUploadFormatUrl(mp3List.first())
                                )),0)
                            }).show()
                    }
                }
            }
        }
    }


    /**
     * 加载视频文件
     */
    private fun loadVideo(helper: BaseViewHolder, mp4List: List<String>) {
        // Only the first video gets a thumbnail. Glide's frame option is in microseconds, so
        // 1000000 takes the frame at one second, and video_placeholder shows while loading and on
        // error.
        helper.setVisible(R.id.layout_video, true)
        Glide.with(context)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .placeholder(R.drawable.video_placeholder)
                    .error(R.drawable.video_placeholder)
            )
            .load(IMSConfig.getUploadFormatUrl(mp4List.first()))
            .into(helper.getView(R.id.iv_video))
        // The label counts every video. A tap opens MultipleFilePopupView for several, or
        // FilePreViewActivity directly for one.
        helper.setText(R.id.tv_video, "视频 ${mp4List.size}段")
        helper.getView<View>(R.id.layout_video).setOnClickListener {
            if (mp4List.size > 1) {
                XPopup.Builder(context).asCustom(
                    MultipleFilePopupView(mp4List, false, context, false)
                )
                    .show()
            } else {
                FilePreViewActivity.startActivity(
                    FilePreViewActivity.VideoDetailInfo(
                        File(mp4List.first()).name
                            ?: "未命名文件",
                        IMSConfig.getUploadFormatUrl(mp4List.first())
                    ),
                    context
                )
            }
        }
    }

    /**
     * 加载图片文件
     */
    private fun loadImage(imgList: List<String>, helper: BaseViewHolder) {
        // The thumbnail is always the first image, while a tap hands the whole list to
        // showMultiImage starting at index 0.
        helper.setVisible(R.id.layout_image, true)
        Glide.with(context)
            .load(IMSConfig.getUploadFormatUrl(imgList.first()))
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_placeholder)
            .into(helper.getView(R.id.iv_img))
        helper.setText(R.id.tv_img, "图片 ${imgList.size}张")
        helper.getView<View>(R.id.layout_image).setOnClickListener {
            // isHaveOrigin is true only when the tapped layout_image view's tag equals "38".
            val isHaveOrigin: Boolean = "38" == it.tag
            MediaUtils.showMultiImage(context, imgList, helper.getView(R.id.iv_img),
                { _, _ -> }, 0, null, isHaveOrigin, false
            )
        }
    }


}
