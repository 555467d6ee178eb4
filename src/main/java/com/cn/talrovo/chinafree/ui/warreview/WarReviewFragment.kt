/*
 * Drives a filter form for disaster reports, where a disaster type and a level are chosen from
 * popups, along with start and end dates. When a "zqid" argument is present, initView hides the
 * weather row and gives the toolbar a back icon. Either way it requests permissions and, if they
 * are granted, fills the weather texts through WeatherHolder. initData wires up the popups, which
 * share mType and mlevel: the chosen type decides whether the level list has four or five entries,
 * and a type change can clear the level.
 */
package com.cn.talrovo.chinafree.ui.warreview

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.PickUtil
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_map.utils.WeatherHolder
import java.text.SimpleDateFormat

class WarReviewFragment : CoreBaseFragment() {
    /**
     * Empty unless the "zqid" argument is set; a non-empty value switches the header into
     * back-navigation mode.
     */
    private var zqId = ""
    /**
     * Holds the code picked from array_type_code, or -1 before any pick; 10000 is the only code
     * that offers a fifth level.
     */
    private var mType = -1
    /**
     * One-based level, -1 when nothing is chosen or after a type change has cleared it.
     */
    private var mlevel = -1

    companion object {

        /**
         * Stores the id under "zqid", the same key initView reads back.
         */
        fun newInstance(zqid: String) =
            WarReviewFragment().apply {
                arguments = Bundle().apply {
                    putString("zqid", zqid)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun initView() {
        // A missing argument and a missing Bundle both give "", which keeps the weather row
        // visible.
        zqId = arguments?.getString("zqid").orEmpty()
        if (zqId.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_weather).visibility = View.GONE
            requireView().findViewById<Toolbar>(R.id.title_toolbar).setNavigationIcon(R.mipmap.ic_back)
        }
        val toolbar: Toolbar = requireView().findViewById(R.id.title_toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        requireView().findViewById<Toolbar>(R.id.title_toolbar).title = ""


        // Runs even when zqId has hidden the weather row.
        EasyPermissions
            .create(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).callback {
                // On true, WeatherHolder's callback fills both weather texts; on false only a
                // toast appears and the texts keep their layout values.
                if (it) {
                    WeatherHolder(true, requireContext(), { bean ->
                        requireView().findViewById<TextView>(R.id.tv_weather).text =
                            "${bean.weather}" + " " + bean.temperature + "°C"
                        requireView().findViewById<TextView>(R.id.tv_weather_supplement).text =
                            "${bean.windDirection}风 ${bean.windPower}级 湿度 ${bean.humidity}%"

                    })
                } else {
                    EasyToast.DEFAULT.show("请打开定位所需权限")
                }
            }.request(requireActivity())
    }

    override fun initData() {
        super.initData()
        // Captured before any pick so the type popup can restore the level placeholder.
        val djDefaultText = requireView().findViewById<RadiusTextView>(R.id.rtv_dj).text
        requireView().findViewById<RadiusTextView>(R.id.rtv_dj).setOnClickListener {
            // Rebuilt on every click so the list matches the current mType.
            var ss: Array<String>?=null
            if (mType == 10000){
                ss = arrayOf("一级", "二级", "三级", "四级", "五级")

            }else{
                ss = arrayOf("一级", "二级", "三级", "四级")
            }
            // mlevel is position + 1, so the fifth entry gives 5.
            XPopup.Builder(context).asCenterList(
                "请选择灾情等级", ss
            ) { position, text ->
                mlevel = position + 1
                requireView().findViewById<RadiusTextView>(R.id.rtv_dj).text = text
            }.show()
        }
        requireView().findViewById<RadiusTextView>(R.id.rtv_type).setOnClickListener {

            XPopup.Builder(context).asCenterList(
                "请选择灾情类型", array_type
            ) { position, text ->
                // 在list中的位置，选中的文本
                mType = array_type_code[position]
                // Level 5 exists only in the five-entry list, so switching to any other type
                // clears it, while levels 1 to 4 are kept. For example, type 10000 with level 5,
                // then type 20000, gives mlevel -1 and the default label.
                if (mType != 10000 && mlevel == 5) {
                    mlevel = -1
                    requireView().findViewById<RadiusTextView>(R.id.rtv_dj).text = djDefaultText
                }
                requireView().findViewById<RadiusTextView>(R.id.rtv_type).text = text
            }.show()
        }

        // Start and end share setSelectDate and are not checked against each other.
        requireView().findViewById<RadiusTextView>(R.id.rtv_time_start).setOnClickListener {
            val view1 = requireView().findViewById<RadiusTextView>(R.id.rtv_time_start)
            setSelectDate(view1)
        }
        requireView().findViewById<RadiusTextView>(R.id.rtv_time_end).setOnClickListener {
            val view1 = requireView().findViewById<RadiusTextView>(R.id.rtv_time_end)
            setSelectDate(view1)
        }
    }

    /**
     * Writes month and day only, so March 5 shows as "03-05" and no year is kept.
     */
    private fun setSelectDate(selectDate: RadiusTextView) {
        PickUtil.selectDate(
            context
        ) { date ->
            selectDate.text = SimpleDateFormat("MM-dd").format(date)
        }
    }

    /**
     * The two arrays are parallel: label index i maps to code index i, so their length and order
     * must match.
     */
    val array_type: Array<String> = arrayOf("火灾扑救", "抢险救援", "反恐排爆", "公务执勤", "社会求助", "其它")
    val array_type_code: Array<Int> = arrayOf(10000, 20000, 30000, 40000, 50000, 60000)

    override fun onResume() {
        super.onResume()
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_war_review
    }
}
