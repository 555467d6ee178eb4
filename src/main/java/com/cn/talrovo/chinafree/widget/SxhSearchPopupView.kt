/*
 * A centred search popup that collects a keyword and a multi-choice set of team stations, then
 * hands both back through `callback` on submit. The keyword is typed into the edit field or filled
 * in by tapping a tag in the flow layout. Station choices live in `teamStationFlagList`, whose
 * indexes match `teamStationIdArray` and `teamStationNameArray`. The list is built when the
 * content is initialised and is rewritten by the confirm button of the multi-choice dialog, which
 * also rebuilds the comma-joined `teamStation` ids and `teamStationName` names. Submit sends the
 * field text, the id string and the displayed name string.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.allen.library.SuperButton
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusEditText
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SxhSearchPopupView(val mContext: Context, oldKeyWords: String?, oldTeamStation: String?, oldTeamStationName: String?, val tagList: List<String>, val teamStationIdArray: Array<String>?, val teamStationNameArray: Array<String>?, val callback: (String, String, String) -> Unit) : CenterPopupView(mContext) {

    /**
     * Current values shown and returned; a null starting value becomes an empty string.
     */
    var keyWords = oldKeyWords ?: ""
    var teamStation = oldTeamStation ?: ""
    var teamStationName = oldTeamStationName ?: ""
    /**
     * One flag per entry of `teamStationIdArray`, filled in `initPopupContent`, so it is empty
     * until the content is initialised and stays empty when that array is null.
     */
    val teamStationFlagList = mutableListOf<Boolean>()

    override fun getImplLayoutId() =
        R.layout._xpopup_sxh_search

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            keyWords = ""
            teamStation = ""
            teamStationName = ""
            // `fill` keeps the list length, so indexes still line up with the id and name arrays
            // after a reset.
            teamStationFlagList.fill(false)
            findViewById<RadiusEditText>(R.id.ret_search).setText(keyWords)
            findViewById<SuperTextView>(R.id.stv_team_station).setRightString(teamStationName)

        }
        findViewById<RadiusEditText>(R.id.ret_search).setText(keyWords)
        initTagAdapter(tagList)

        // Ids are matched as exact strings. For example, `teamStation` "3,7" against ids
        // ["1","3","5"] gives flags [false,true,false], and "7" is ignored because no id has that
        // value.
        if (!StringUtils.isEmpty(teamStation)) {
            val temp = teamStation.split(",").toTypedArray()
            teamStationIdArray?.forEach {sId ->
                var tempFlag = false
                temp.forEach { tId ->
                    if (sId == tId) {
                        tempFlag = true
                    }
                }
                teamStationFlagList.add(tempFlag)
            }
        }else {
            // With nothing preselected, each id gets an unchecked flag.
            teamStationIdArray?.forEach {
                teamStationFlagList.add(false)
            }
        }

        findViewById<SuperTextView>(R.id.stv_team_station).setRightString(teamStationName)

        findViewById<SuperTextView>(R.id.stv_team_station).setOnClickListener {
            // The checked state is copied when the dialog opens; toggles in the dialog are
            // written back into teamStationFlagList on confirm.
            showMultiChoiceAlert(teamStationNameArray, teamStationFlagList.toTypedArray())
        }

        findViewById<SuperButton>(R.id.sbtn_submit).setOnClickListener {
            // `teamStationName` is taken from the displayed text, which confirm and reset keep in
            // step, while `teamStation` is sent as held in the field.
            keyWords = findViewById<RadiusEditText>(R.id.ret_search).text.toString()
            teamStationName = findViewById<SuperTextView>(R.id.stv_team_station).rightString.toString()
            callback.invoke(keyWords,teamStation,teamStationName)
            dismiss()
        }
    }

    /**
     * Height runs from 35% to 50% of the screen height, and width is capped at 90% of the window
     * width.
     */
    override fun getMinimumHeight() = (XPopupUtils.getScreenHeight(context).toFloat() * .35f).toInt()
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context).toFloat() * .5f).toInt()
    override fun getMaxWidth() = (XPopupUtils.getWindowWidth(context).toFloat() * .9f).toInt()


    /**
     * 多选弹窗
     */
    var alertDialog: AlertDialog? = null
    private fun showMultiChoiceAlert(items: Array<String>?, checkArray: Array<Boolean>) {
        // The dialog edits only its own boolean copy, and on confirm the flags are copied back by
        // index, so `items`, `checkArray` and `teamStationIdArray` are expected to have the same
        // length.
        val alertBuilder = AlertDialog.Builder(mContext)
        alertBuilder.setTitle("请选择队站")
        val checkedItems = checkArray.toBooleanArray()
        alertBuilder.setMultiChoiceItems(
            items,
            checkedItems
        ) { _, i, b ->
            checkedItems[i] = b
        }
        alertBuilder.setPositiveButton("确定") { dialog, which ->
            checkedItems.forEachIndexed { index, b -> teamStationFlagList[index] = b }
            //获取结点Id
            val sb = StringBuilder()
            val sbName = StringBuilder()
            teamStationFlagList.forEachIndexed { index, b ->
                if (b) {
                    // Each checked entry is written with a leading comma that is removed below.
                    // For example, flags [false,true,true] with ids ["1","3","5"] give ",3,5",
                    // which becomes "3,5"; with nothing checked, both strings end up empty.
                    sb.append(",").append(teamStationIdArray?.get(index))
                    sbName.append(",").append(teamStationNameArray?.get(index))
                }
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(0)
                teamStation = sb.toString()
            } else {
                teamStation = ""
            }

            if (sbName.isNotEmpty()) {
                sbName.deleteCharAt(0)
                teamStationName = sbName.toString()
            } else {
                teamStationName = ""
            }
            findViewById<SuperTextView>(R.id.stv_team_station).setRightString(teamStationName)
            alertDialog?.dismiss()
        }
        alertBuilder.setNegativeButton("取消") { dialog, which ->
            alertDialog?.dismiss()
        }
        // `alertDialog` holds the most recently created dialog, so the buttons dismiss that
        // instance.
        alertDialog = alertBuilder.create()
        alertDialog?.show()
        // The window attributes are changed after `show()`, giving the dialog full width, centred.
        val layoutParams = alertDialog?.window?.attributes
        alertDialog?.window?.attributes = layoutParams?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        alertDialog?.window?.setGravity(Gravity.CENTER)
    }

    private fun initTagAdapter(list: List<String>) {
        val inflater = LayoutInflater.from(mContext)
        // Each tag is inflated as a `TextView` showing its string.
        findViewById<TagFlowLayout>(R.id.tag_layout).adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, item: String): View =
                (inflater.inflate(R.layout.item_tag_sxh_search_layout, parent, false) as TextView).apply {
                    text = item
                }
        }
        // A tap passes the position and item to the adapter's `setSelected` and returns true.
        findViewById<TagFlowLayout>(R.id.tag_layout).setOnTagClickListener { view, position, parent ->
            findViewById<TagFlowLayout>(R.id.tag_layout).adapter.setSelected(position, list[position])
            true
        }
        findViewById<TagFlowLayout>(R.id.tag_layout).setOnSelectListener { selectPosSet ->
            selectPosSet.forEach {
                // The field text is replaced for every selected position, so with several
                // selections the last one iterated stays in the field.
                findViewById<RadiusEditText>(R.id.ret_search).setText(list[it])
            }
        }
    }
}
