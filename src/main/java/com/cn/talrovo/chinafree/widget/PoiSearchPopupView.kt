/*
 * Popup with a keyword field and a result list. Pressing the keyboard's search action starts an
 * asynchronous AMap POI search, whose result replaces the adapter's list. Tapping a row closes the
 * popup and passes that PoiItem to callback. The adapter is a field created empty, so it exists
 * before initPopupContent attaches it to the RecyclerView and its click handler.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Searches places by keyword (on the search key) and hands the one tapped to callback.
 */
class PoiSearchPopupView(context: Context, private val callback: (PoiItem) -> Unit) :
    CenterPopupView(context) {

    private val mAdapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_popup_text) {
        override fun convert(holder: BaseViewHolder, item: PoiItem) {
            // Each row shows two lines: the title, then the snippet, or nothing when the snippet
            // is null.
            holder.setText(R.id.tv_name, "${item.title}\n${item.snippet ?: ""}")
        }
    }

    override fun getImplLayoutId() = R.layout._xpopup_poi_search

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            callback(mAdapter.getItem(position))
        }
        findViewById<EditText>(R.id.et_keyword).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.isNotBlank()) search(v.text.toString().trim())
            true
        }
    }

    private fun search(keyword: String) {
        // Every search creates a new PoiSearch with its own listener.
        PoiSearch(context, PoiSearch.Query(keyword, "", "")).apply {
            setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                    // A null result clears the list. rCode is not consulted.
                    mAdapter.setList(result?.pois ?: arrayListOf())
                }

                // Single-item lookups are not requested here, so this callback stays empty.
                override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}
            })
            searchPOIAsyn()
        }
    }
}
