/*
 * Builds a centred XPopup list from a JSON array of environment objects. The row whose
 * "environment" key equals the value saved under environment_config_data_select is marked with a
 * tick. The array is copied into one list that feeds both the adapter rows and the click lookup,
 * so a row position always names the same object. A tap closes the popup before the callback runs.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.core.CenterPopupView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lists the deployment environments (environmentName, the chosen one marked) and hands the one
 * tapped, with its index, to callback.
 */
class EnvironmentChangePopupView(
    context: Context,
    private val configData: JSONArray,
    private val callback: (JSONObject, Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_list

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = "切换环境"
        // This is read only while the content is set up, so each row is compared against the value
        // saved at that moment.
        val selected = EasySharedPreferences.getSPValue("environment_config_data_select", "")
        val items = (0 until configData.length()).map { configData.getJSONObject(it) }
        val adapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_popup_text, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: JSONObject) {
                // The label falls back to the environment key when environmentName is absent:
                // {environment: "test"} shows "test", or "test ✓" when it matches the saved value.
                val name = item.optString("environmentName", item.optString("environment"))
                holder.setText(R.id.tv_name, if (item.optString("environment") == selected) "$name ✓" else name)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The position indexes the same items list the adapter was built from, so the callback
            // gets the tapped object and its index in configData.
            callback(items[position], position)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
