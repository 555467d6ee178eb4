/*
 * Opens the route screen and hands optional start and end tips plus a strategy list to
 * CalculateRouteFragment, which is placed into fragment_c. Tips travel as Parcelable extras and
 * the list travels as a Gson JSON string, so start and initView must agree on keys and types.
 */
package com.cn.talrovo.chinafree.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amap.api.services.help.Tip
import com.cn.talrovo.chinafree.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vincent.abcl.library_core.base.CoreBaseActivity

class CalculateRouteActivity : CoreBaseActivity() {

    companion object {

        fun start(
            context: Context,
            start: Tip? = null,
            end: Tip? = null,
            strategyList: List<CalculateRoutStrategy>? = null
        ) {
            val intent = Intent(context, CalculateRouteActivity::class.java)
            start?.let {
                intent.putExtra("KEY_START_ADDRESS", it)
            }
            end?.let {
                intent.putExtra("KEY_END_ADDRESS", it)
            }
            strategyList?.let {
                // Gson writes fields, including the private strategyOverride. The computed
                // strategy property has no field and is recomputed from the flags after reading.
                intent.putExtra("KEY_STRATEGY_LIST", Gson().toJson(it))
            }

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculate_route)
    }

    override fun initView() {
        val startTip = intent?.getParcelableExtra<Tip>("KEY_START_ADDRESS")
        val endTip = intent?.getParcelableExtra<Tip>("KEY_END_ADDRESS")
        val json = intent?.getStringExtra("KEY_STRATEGY_LIST")
        var strategyList: ArrayList<CalculateRoutStrategy>? = null
        if (!json.isNullOrBlank()) {
            // A TypeToken keeps the element type that generic erasure would lose, so Gson builds
            // CalculateRoutStrategy objects. A missing or blank extra leaves the list null for the
            // fragment.
            val type = object : TypeToken<ArrayList<CalculateRoutStrategy>>() {}.type
            strategyList = Gson().fromJson<ArrayList<CalculateRoutStrategy>>(json, type)
        }
        val fragment =
            CalculateRouteFragment.newInstance(startTip, endTip, strategyList)
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_c, fragment)
            .commitNow()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_calculate_route
    }
}
