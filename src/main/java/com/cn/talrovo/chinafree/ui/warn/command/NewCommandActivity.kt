/*
 * Hosts a tabbed command screen whose pages depend on FunConfigConstant.ISLSLS: a water source
 * list and a map when it is true, with car and people pages in front otherwise. TabLayoutManager
 * binds the titles from getTabTitles and the fragment list to the sliding tabs and the pager, so
 * titles and fragment order must stay in step. A page listener records the previous and current
 * index, then onPageChange relabels the toggle button and sends marker events through
 * MapOperationEventPool. The toggle jumps between the map page and the page shown before it, and
 * setMapOnMaker reuses it before showing one water source marker.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.amap.api.services.core.LatLonPoint
import com.aries.library.fast.manager.LoggerManager
import com.aries.library.fast.manager.TabLayoutManager
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.helper.LocationType
import com.cn.talrovo.chinafree.helper.MarkerToMapType
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_command_new.*
import unnamed.CommandButtonChangeEventPool
import unnamed.MapOperationEventPool

class NewCommandActivity :CoreBaseActivity() {
    private lateinit var zqId: String
    private lateinit var ajlx: String
    private var local: LatLonPoint? =null
    val viewModel: WaterSourceViewModel by viewModels()

    internal var currentIndex: Int =0
    internal var preIndex: Int =0
    //地图页的下标：不显示车辆、人员时为1，否则为3
    internal var mapIndex: Int = if (FunConfigConstant.ISLSLS)  1 else 3
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_command_new
    }

    override fun initView() {

        // Missing extras become empty strings, while local stays null and is passed on as null.
        zqId = intent?.getStringExtra("id")?:""
        ajlx = intent?.getStringExtra("ajlx")?:""
        local = intent?.getParcelableExtra("local")

        this.title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // Insertion order sets the page positions that mapIndex, onPageChange and getTabTitles
        // rely on.
        val lisFragment: ArrayList<Fragment> = ArrayList()
        if (!FunConfigConstant.ISLSLS){//隐藏车辆、人员信息界面
            lisFragment.add(NewCommandCarFragment.newInstance(zqId,local))
            lisFragment.add(CommandPeopleFragmnet.newInstance(zqId,local))
        }

        lisFragment.add(WaterSourceFragment.newInstance(zqId))
        lisFragment.add(MapFragment.newInstance(zqId,local,ajlx,"false"))

        TabLayoutManager.getInstance().setSlidingTabData(
            this,tabLayout_sliding,viewPager1,getTabTitles(),lisFragment
        )

        tv_change.setOnClickListener{

            // Sent before the tab switch, so receivers get the index of the page being left.
            CommandButtonChangeEventPool.get().sendCommandButtonChangeDispatch(currentIndex)

            // With four pages and the first page showing, currentIndex 0 differs from mapIndex 3,
            // so the map opens; pressing again with currentIndex 3 and preIndex 0 returns to the
            // first page.
            tabLayout_sliding.setCurrentTab(if(currentIndex == mapIndex) preIndex else mapIndex)

        }
        viewPager1?.let {
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    LoggerManager.e("viewPager1: onPageSelected:"+position)
                    // preIndex is saved before currentIndex is overwritten, so it holds the page
                    // just left.
                    preIndex = currentIndex
                    currentIndex = position
                    onPageChange(position)
                }

            })
        }
    }

    private fun onPageChange(position: Int) {
        if (FunConfigConstant.ISLSLS) {
            // The label depends on whether the selected page comes before the map page at position
            // 1.
            tv_change.text = if(position <  1) "地图" else "列表"

            when (position) {
                0 -> {   //  周边水源
                    //地图地图显示和隐藏
                    MapOperationEventPool.get().sendAroundWaterMakersDispatch(
                        null,
                        MarkerToMapType.MARKER_HINT,
                        LocationType.ICON_AROUND_WATER
                    )
                    // List pages send a hint and then a remove dispatch, both with a null list,
                    // for the around-water icons.
                    MapOperationEventPool.get().sendAroundWaterMakersDispatch(
                        null,
                        MarkerToMapType.MARKER_REMOVE,
                        LocationType.ICON_AROUND_WATER
                    )

                }
                1 -> {

                    // On the map page, disaster and Biaohui markers are requested.
                    MapOperationEventPool.get()
                        .sendDisasterMakersDispatch()
                    MapOperationEventPool.get()
                        .sendBiaohuiMakersDispatch()
                }

            }
        } else {
            tv_change.text = if(position <  3) "地图" else "列表"
            // The toggle is hidden on position 1, the people page, so it cannot be used there.
            tv_change.visibility = if(position == 1) View.GONE else View.VISIBLE
            when (position) {
                0, 1, 2 -> {   //  周边水源
                    //地图地图显示和隐藏
                    MapOperationEventPool.get().sendAroundWaterMakersDispatch(
                        null,
                        MarkerToMapType.MARKER_HINT,
                        LocationType.ICON_AROUND_WATER
                    )
                    MapOperationEventPool.get().sendAroundWaterMakersDispatch(
                        null,
                        MarkerToMapType.MARKER_REMOVE,
                        LocationType.ICON_AROUND_WATER
                    )

                }

                3 -> {
                    MapOperationEventPool.get()
                        .sendDisasterMakersDispatch()
                    MapOperationEventPool.get()
                        .sendBiaohuiMakersDispatch()
                }

            }
        }
    }

    fun getTabTitles(): List<String>{

        return if (FunConfigConstant.ISLSLS){//只显示水源列表
           mutableListOf("水源列表", "地图")
        }else {
            // The array's length and order must match the four fragments added in initView.
            resources.getStringArray(R.array.arrays_command1).toList()
        }
    }

    fun setMapOnMaker(item: WaterSourceEntity){

        // The click goes through the tv_change listener, so if the map is already showing, it
        // switches back to preIndex instead.
        findViewById<RadiusTextView?>(R.id.tv_change)?.performClick()

        // The entity is wrapped in a one-item list and sent with MARKER_SHOW after the tab change
        // has been requested.
        MapOperationEventPool.get().sendAroundWaterMakersDispatch(mutableListOf(item), MarkerToMapType.MARKER_SHOW, LocationType.ICON_AROUND_WATER)

    }
}
