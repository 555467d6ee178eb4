/*
 * Home screen that asks for a set of runtime permissions on setup and, once they are granted,
 * starts a WeatherHolder whose callback fills the weather labels, then prompts the user to enable
 * GPS if it is off. It builds two tabs, statistics and duty records, through TabLayoutManager and
 * attaches a banner whose adapter reads tipListdata. Callers push tips through setHomeTip, which
 * replaces that list, refreshes the adapter and sets banner visibility and looping. The duty
 * record fragment is kept so onActivityResult can forward one request/result pair to it, and
 * onDestroy detaches the weather holder's context.
 */
package com.cn.talrovo.chinafree.ui.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.aries.library.fast.manager.TabLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.me.MeActivity
import com.cn.talrovo.chinafree.ui.statistics.PoliceStatisticsFragment
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.DutyRecordFragment
import com.cn.talrovo.chinafree.utils.GpsUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.utils.AppManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

import kotlinx.android.synthetic.main.fragment_home.*

import org.json.JSONObject

class HomeFragment : CoreBaseFragment() {
    /**
     * Assigned in initView and read only by onActivityResult, which forwards matching results to
     * the duty tab.
     */
    private var dutyRecordFragment: DutyRecordFragment? = null
    /**
     * Backing list handed to the banner adapter; setHomeTip mutates it in place, so the banner
     * shows changes only after notifyDataSetChanged.
     */
    private val tipListdata = mutableListOf<JSONObject>()
    private val mAdapter by lazy { object : BannerAdapter<JSONObject, BaseViewHolder>(tipListdata) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            // Falls back to the current activity as the inflation context when no parent is
            // supplied.
            return BaseViewHolder(
                LayoutInflater.from(
                    parent?.context ?: AppManager.currentActivity()
                ).inflate(R.layout.item_home_list_tips, null).apply {
                    // Inflating with a null root leaves the view without layout params, so
                    // MATCH_PARENT is set explicitly to fill the banner page.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            )
        }

        override fun onBindView(
            holder: BaseViewHolder?, data: JSONObject?, position: Int, size: Int
        ) {
            val tipView = holder?.getView<TextView>(R.id.tv_home_tips)
            data?.run {
                val header = optString("header")
                val content = optString("content")
                // Styles only the first occurrence of header within header + content, so a tip
                // with header "A:" and content "text" shows "A:" bold in dark blue followed by
                // plain "text".
                tipView?.text = SpannableStringUtil(requireContext(), header + content)
                    .first(header)
                    .textColor(R.color.blue_dark)
                    .bold()
            }
        }

    } }

    private var weatherHolder: WeatherHolder? = null
    override fun initView() {
        (activity as AppCompatActivity).setSupportActionBar(title_toolbar)
        title_toolbar.title = ""

        EasyPermissions.create(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).callback { success ->
            if (success) {
                //获取天气和温度
                weatherHolder = WeatherHolder(true, requireContext(), {
                    // An adCode of "-1" is treated as a failed lookup, and placeholder text is
                    // shown instead of weather values.
                    if("-1" == it.adCode){
                        tv_weather.text = "天气"
                        tv_weather_supplement.text = "暂未获取到数据"
                    }else{
                        tv_weather.text = "${it.weather} ${it.temperature}°C"
                        tv_weather_supplement.text = "${it.windDirection}风 ${it.windPower}级 湿度 ${it.humidity}%"
                    }
                })
                // When GPS is off, GpsUtil.openGPS is called and the confirm dialog from openGPS
                // is shown as well.
                if (!GpsUtil.isOPen(context)) {
                    GpsUtil.openGPS(context)
                    openGPS()
                }

            } else {
                EasyToast.DEFAULT.show("请打开定位所需权限")
            }
        }.request(requireActivity())


        // The LSYC flag decides whether the header row, which opens MeActivity, is shown at all.
        if (FunConfigConstant.LSYC) {
            ll_head.visibility = View.GONE
        } else {
            ll_head.visibility = View.VISIBLE
        }
        ll_head.setOnClickListener {
            startActivity(Intent(requireContext(), MeActivity::class.java))
        }
        // The order of fragments must match the tab titles passed below: index 0 is statistics,
        // index 1 is duty information.
        val fragmentData = mutableListOf<Fragment>()
        fragmentData.add(PoliceStatisticsFragment())
        val dutyRecordFragment1 = DutyRecordFragment()
        this.dutyRecordFragment = dutyRecordFragment1
        fragmentData.add(dutyRecordFragment1)

        TabLayoutManager.getInstance().setSlidingTabData(
            this,
            tabLayout_sliding_warn,
            vp_content_list,
            mutableListOf("警情统计", "值班信息"),
            fragmentData
        )

        tabLayout_sliding_warn.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Calls onResume by hand on the newly selected tab's fragment so it can refresh;
                // position indexes fragmentData directly.
                fragmentData[position].onResume()
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Registers the banner as a lifecycle observer of this fragment before the adapter and
        // indicator are attached.
        banner.addBannerLifecycleObserver(this)
            .setAdapter(mAdapter)
            .setIndicator(CircleIndicator(requireContext()))
    }

    private fun openGPS() {
        XPopup.Builder(requireContext()).asConfirm(
            "请开启定位",
            "为了正常使用地图定位，请开启定位权限？",
            "取消", "确认",
            {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    887
                )
            }, {

            }, false
        ).show()

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's context and drops the reference so the holder no longer points at a
        // destroyed fragment.
        weatherHolder?.let {
            it.setContext(null)
            weatherHolder = null
        }
    }

    /**
     * With an empty list the banner is hidden; with one tip it is shown without looping; with two
     * or more it auto-loops. banner is accessed with safe calls in case the view is not available.
     */
    fun setHomeTip(data: List<JSONObject>) {
        try {
            tipListdata.apply {
                clear()
                addAll(data)
            }
            mAdapter.notifyDataSetChanged()
            if (tipListdata.size == 0) {
                banner?.visibility = View.GONE
            } else {
                banner?.visibility = View.VISIBLE
            }
            banner?.isAutoLoop(tipListdata.size > 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 768 with result code 769 reaches the duty record fragment; every other
        // result stops at the superclass call.
        if (769 == resultCode && 768 == requestCode) {
            dutyRecordFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }


}
