/*
 * Lets the user type a place keyword and pick from AMap input tips for the city in the extra
 * "city". Each text change starts an asynchronous tips request for the trimmed text, and only the
 * reply for the latest text is applied. onGetInputtips refills tips and the list rows together, so
 * the position of a tapped row picks the matching Tip that goes back to the caller.
 */
package com.vincent.abcl.library_map.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip

/**
 * Picks a place from the input suggestions for the typed keyword in the city of the extra "city".
 * The chosen Tip goes back as the extra "data" with RESULT_OK; suggestions without a point are
 * left out.
 */
class PoiSearchActivity : AppCompatActivity(), Inputtips.InputtipsListener {
    /**
     * Kept in the same order as the adapter rows, which the click handler relies on.
     */
    private val tips = ArrayList<Tip>()
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var input: EditText
    /**
     * Replies for an older key are ignored: if the user types ab and then abc, the reply for ab is
     * dropped when it arrives last.
     */
    private var latestKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val city = intent.getStringExtra("city") ?: ""
        val toolbar = Toolbar(this).apply {
            title = "搜索地点"
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        input = EditText(this).apply { hint = "请输入地点" }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        val list = ListView(this).apply {
            adapter = this@PoiSearchActivity.adapter
            setOnItemClickListener { _, _, position, _ ->
                setResult(Activity.RESULT_OK, Intent().putExtra("data", tips[position]))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(input, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val key = s?.toString()?.trim() ?: ""
                latestKey = key
                // Whitespace-only input trims to empty and clears the list without a request; 1000
                // is the success code that onGetInputtips accepts.
                if (key.isEmpty()) {
                    onGetInputtips(emptyList(), 1000)
                } else {
                    Inputtips(this@PoiSearchActivity, InputtipsQuery(key, city)).apply {
                        setInputtipsListener { list, rCode ->
                            if (key == latestKey) onGetInputtips(list, rCode)
                        }
                    }.requestInputtipsAsyn()
                }
            }
        })
    }

    override fun onGetInputtips(list: List<Tip>?, rCode: Int) {
        // Any other code keeps the rows already shown.
        if (rCode != 1000) return
        tips.clear()
        // Tips without a point are dropped; for example, five tips with two lacking a point leave
        // three rows.
        list?.filterTo(tips) { it.point != null }
        adapter.clear()
        // A null name shows as an empty row.
        adapter.addAll(tips.map { it.name ?: "" })
    }
}
