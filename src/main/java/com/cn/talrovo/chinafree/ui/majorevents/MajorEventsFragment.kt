/*
 * Sets up the major-events screen: it clears the toolbar title, requests a batch of runtime
 * permissions, and then checks whether GPS is on. The screen shows a single sliding tab backed by
 * one list fragment. An app-switch icon appears only when CommonUtils reports at least two chosen
 * apps. When GPS is off, openGPS shows a confirm dialog whose confirm button opens the system
 * location settings.
 */
package com.cn.talrovo.chinafree.ui.majorevents

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.haoge.easyandroid.easy.EasyPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.utils.AppManager
import kotlinx.android.synthetic.main.fragment_major_events.*

class MajorEventsFragment : CoreBaseFragment() {
    private var weatherHolder: WeatherHolder? =
        null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_major_events
    }

    override fun initView() {
        (activity as AppCompatActivity).setSupportActionBar(title_toolbar)

        title_toolbar.title = ""

        // The GPS check lives inside the request callback rather than after request(). It
        // therefore runs only when EasyPermissions invokes that callback, not straight away in
        // initView.
        val easyPermission = EasyPermissions
            .create(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_NETWORK_STATE
                , Manifest.permission.ACCESS_WIFI_STATE
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .callback {
                // Ask the user to turn on location when GPS is off
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager;
                // Only the GPS provider is tested, so the prompt still appears when network-based
                // location is on but GPS is off.
                val isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!isOpen) {
                    openGPS()
                }
            }
        easyPermission.request(requireActivity())

        val listFragment = ArrayList<Fragment>()
        // The list fragment is created with argument 0 and sits alongside the one tab title passed
        // in the list below.
        listFragment.add(MajorEventsCommonListFragment.newInstance(0))

        TabLayoutManager.getInstance().setSlidingTabData(
            this,
            tabLayout_sliding_warn,
            vp_content_list,
            arrayListOf(
                "全部"
            ),
            listFragment
        )
        // Both handlers are empty, so this listener adds no behaviour of its own on select or
        // reselect.
        tabLayout_sliding_warn.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // The icon shows only when the count is at least 2. For example, a count of 1 hides it and
        // a count of 2 shows it.
        if (CommonUtils.isHaveChooseApp() >= 2) {
            iv_app_switch.visibility = View.VISIBLE
        } else {
            iv_app_switch.visibility = View.GONE
        }

        // Every activity tracked by AppManager is finished before the home screen is started
        // through an implicit intent action.
        iv_app_switch.setOnClickListener {
            AppManager.finishAllActivity()
            startActivity(Intent().setAction("com.cn.talrovo.chinafree.ui.HOME_ACTIVITY"))
        }
    }

    // The dialog's cancel listener does nothing. Confirm starts the location settings screen with
    // request code 887.
    fun openGPS() {
        XPopup.Builder(requireContext())
            .asConfirm(
                "请开启定位",
                "为了正常使用地图定位，请开启定位权限？",
                "取消",
                "确认",
                {
                    val intent =
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 887);
                }, OnCancelListener { }, false
            )
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (weatherHolder != null) {
            weatherHolder!!.setContext(null)
        }
        weatherHolder = null
    }

}
