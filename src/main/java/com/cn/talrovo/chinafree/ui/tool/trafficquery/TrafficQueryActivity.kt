/*
 * Shows a travel tools screen whose toolbar only closes the activity, and whose four entries each
 * open TrafficInfoActivity with a different index.
 */
package com.cn.talrovo.chinafree.ui.tool.trafficquery

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * Describe: 出行工具
 */
class TrafficQueryActivity : CoreBaseActivity(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_traffic_query;
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // The toolbar's title text is set empty, the toolbar becomes the support action bar, and
        // its navigation click closes the screen.
        findViewById<Toolbar>(R.id.title_toolbar).setTitle("")
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }

        // Indexes 0 to 3 go to the flight, train, passenger vehicle and shipping entries in that
        // order, and each index is handed to TrafficInfoActivity.start unchanged.
        findViewById<SuperTextView>(R.id.stv_flight).setOnClickListener { TrafficInfoActivity.start(this, 0) }
        findViewById<SuperTextView>(R.id.stv_train).setOnClickListener { TrafficInfoActivity.start(this, 1) }
        findViewById<SuperTextView>(R.id.stv_passenger_vehicles).setOnClickListener { TrafficInfoActivity.start(this, 2) }
        findViewById<SuperTextView>(R.id.stv_shipping).setOnClickListener { TrafficInfoActivity.start(this, 3) }
    }
}
