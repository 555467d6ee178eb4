/*
 * Turns a list of PoiItem search results into list rows, one per item in list order. Count and
 * item lookups read the shared data list directly, and getView fills each row from that same list
 * by position.
 */
package com.cn.talrovo.chinafree.ui.tool.trafficquery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.cn.talrovo.chinafree.R

/**
 *Describe:  poi搜索适配器
 */
class PoiSearchAdapter(var data: ArrayList<PoiItem>, var context: Context) : BaseAdapter() {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        if (null == itemView) {
            // A recycled row is reused as is, and a new one is inflated only when none is passed
            // in; both text fields are overwritten below in either case.
            itemView = View.inflate(context, R.layout.item_poi_address, null)
        }
        itemView!!.findViewById<TextView>(R.id.tv_name).text =
            data[position].adName + "   " + data[position].title
        itemView!!.findViewById<TextView>(R.id.tv_address).text = data[position].snippet

        return itemView
    }
}
