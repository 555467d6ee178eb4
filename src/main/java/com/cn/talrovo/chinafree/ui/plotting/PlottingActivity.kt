/*
 * Hosts a PlottingMapFragment in fl_content behind a toolbar whose back arrow finishes the screen.
 * initView reads the intent extras into the fields before creating the fragment, because its
 * arguments are built from them. The history button then forwards to the fragment's
 * getHistoryBiaohuiData.
 */
package com.cn.talrovo.chinafree.ui.plotting

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.amap.api.services.core.LatLonPoint
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.command.PlottingMapFragment
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 *Doc：标图
 *zqId:案件id,bhId 布控id，local 中心点地图经纬度，ajlx 案件类型，intentFlag是否是查看的布控标绘
 */
class PlottingActivity:CoreBaseActivity() {
    private lateinit var bhId: String
    private lateinit var zqId:String
    /**
     * Nullable because the local extra may be missing; it is passed to newInstance unchanged.
     */
    private var local: LatLonPoint?=null
    private lateinit var ajlx:String
    private var mapFragment:PlottingMapFragment?=null
    private lateinit var intentFlag:String
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plotting
    }

    override fun initView() {
        // Missing string extras become empty strings, so every lateinit field is initialized
        // before use.
        zqId = intent?.getStringExtra("id")?:""
        ajlx = intent?.getStringExtra("ajlx")?:""
        intentFlag = intent?.getStringExtra("intentFlag")?:""
        local = intent?.getParcelableExtra("local")
        bhId = intent?.getStringExtra("bhId")?:""
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // Only intentFlag "1" opens the fragment as "onlyRead". Any other value, including a
        // missing extra, gives "isPlot".
        // A recreated screen keeps the fragment restored into fl_content instead of adding a second.
        mapFragment = supportFragmentManager.findFragmentById(R.id.fl_content) as? PlottingMapFragment
        if (mapFragment == null) {
            mapFragment = PlottingMapFragment.newInstance(zqId,local,ajlx,if (intentFlag=="1") "onlyRead" else "isPlot",bhId)
            // commit() runs asynchronously, so the fragment attaches after initView returns;
            // mapFragment already holds the instance for the click handler below.
            supportFragmentManager.beginTransaction().add(R.id.fl_content,mapFragment!!).commit()
        }

        findViewById<AppCompatTextView>(R.id.tv_history).setOnClickListener {
            // Forwards to whichever fragment instance initView kept, whether restored or newly
            // created.
            mapFragment?.getHistoryBiaohuiData()
        }
    }

}
