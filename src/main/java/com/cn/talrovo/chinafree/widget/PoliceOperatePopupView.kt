/*
 * Dialog that lists the given cars as checkboxes bound directly to each ZZCar's isSelect, plus a
 * radio group built at runtime from seven car statuses. Choosing the first status reveals the
 * set-out section, where the duty leader is picked from a list popup and the headcount is typed.
 * Confirm needs at least one ticked car and one status. It builds the per-car cdxx array only for
 * the set-out status, then closes and calls callback.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.ZZCar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Changes the status of this unit's cars at an incident: the cars (ticked by isSelect) and one
 * car status. For "出动" the duty leader (one of dbldNames) and the headcount are asked too and
 * go out per car in cdxx as {clid, dbld, cdrs, cjid}. callback gets the ticked cars, the status
 * flag and cdxx.
 */
class PoliceOperatePopupView(
    context: Context,
    private val cars: MutableList<ZZCar>,
    private val dbldNames: Array<String>,
    private val callback: (List<ZZCar>, String, JSONArray) -> Unit
) : CenterPopupView(context) {

    /**
     * Order matters: each radio id is its list index + 1, and id 1 (CAR_SET_OUT) is the one that
     * reveals the set-out section.
     */
    private val statuses = listOf(
        Constant.LocationType.CAR_SET_OUT, Constant.LocationType.CAR_EN_ROUTE,
        Constant.LocationType.CAR_BE_PRESENT, Constant.LocationType.CAR_WATER_START,
        Constant.LocationType.CAR_WATER_STOP, Constant.LocationType.CAR_RETURN,
        Constant.LocationType.CAR_RETURN_TEAM
    )

    override fun getImplLayoutId() = R.layout._xpopup_police_operate

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RecyclerView>(R.id.rv_cars).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : BaseQuickAdapter<ZZCar, BaseViewHolder>(R.layout.item_police_operate_car, cars) {
                override fun convert(holder: BaseViewHolder, item: ZZCar) {
                    holder.getView<CheckBox>(R.id.cb_car).apply {
                        // The listener is detached before isChecked is set, so a recycled holder's
                        // old listener cannot write this row's state into the previous car.
                        setOnCheckedChangeListener(null)
                        text = "${item.clmc}(${item.cphm})"
                        isChecked = item.isSelect
                        // Ticking changes the caller's ZZCar objects directly, and the change
                        // remains even if the dialog is cancelled.
                        setOnCheckedChangeListener { _, checked -> item.isSelect = checked }
                    }
                }
            }
        }
        val setOut = findViewById<View>(R.id.ll_set_out)
        val group = findViewById<RadioGroup>(R.id.rg_status)
        statuses.forEachIndexed { i, status ->
            group.addView(RadioButton(context).apply {
                // With ids starting at 1, "no choice" (-1) maps to index -2 at confirm, and
                // getOrNull turns that into null.
                id = i + 1
                text = status.desc
            })
        }
        group.setOnCheckedChangeListener { _, id ->
            setOut.visibility = if (id == 1) View.VISIBLE else View.GONE
        }
        val dbld = findViewById<TextView>(R.id.tv_dbld)
        dbld.setOnClickListener {
            // The chosen name is kept only as the TextView's text, which is what confirm reads.
            XPopup.Builder(context).asCenterList("带班领导", dbldNames) { _, text -> dbld.text = text }.show()
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener { dismiss() }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            val chosen = cars.filter { it.isSelect }
            // The checked id minus 1 gives the index into statuses: id 3 gives CAR_BE_PRESENT.
            val status = statuses.getOrNull(group.checkedRadioButtonId - 1)
            if (chosen.isEmpty()) {
                EasyToast.DEFAULT.show("请选择车辆")
                return@setOnClickListener
            }
            if (status == null) {
                EasyToast.DEFAULT.show("请选择车辆状态")
                return@setOnClickListener
            }
            val cdxx = JSONArray()
            // For every other status cdxx stays an empty JSONArray.
            if (status == Constant.LocationType.CAR_SET_OUT) {
                val cdrs = findViewById<EditText>(R.id.et_cdrs).text.toString().trim()
                chosen.forEach {
                    // Every ticked car gets the same leader text and headcount string, with its
                    // own clid and cf_cjxx_id.
                    cdxx.put(JSONObject().put("clid", it.clid).put("dbld", dbld.text.toString())
                        .put("cdrs", cdrs).put("cjid", it.cf_cjxx_id))
                }
            }
            dismiss()
            // The status's flag is passed on, not its desc label.
            callback(chosen, status.flag, cdxx)
        }
    }
}
