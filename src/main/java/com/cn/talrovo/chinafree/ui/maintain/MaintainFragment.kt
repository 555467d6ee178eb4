/*
 * Builds a maintenance home screen as a vertical stack of titled groups, each shown as a
 * three-column grid of tiles and appended to one LinearLayout container. initView first sets up
 * the toolbar, the department label and the scan and profile buttons. It then adds one group per
 * entry of the shared mMaintainDataList, a fixed data-management group, and a video group when the
 * QYZNZH flag is set. Tile taps go to clickMaintainData or clickManagerData, which map the tile
 * key to an activity to start and show a toast for keys they do not match. The companion list must
 * be filled before initView runs, and mTableNameList stores the key of each configured tile
 * opened, under the number paired with that key.
 */
package com.cn.talrovo.chinafree.ui.maintain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.maintain.dzryslbb.DzryslbbActivity
import com.cn.talrovo.chinafree.ui.maintain.jxcs.JxcsListActivity
import com.cn.talrovo.chinafree.ui.me.ManagementActivityV2
import com.cn.talrovo.chinafree.ui.me.MeActivity
import com.cn.talrovo.chinafree.ui.me.OnDutyReportActivity
import com.cn.talrovo.chinafree.ui.me.RescueStationActivity
import com.cn.talrovo.chinafree.ui.me.watersourcenew.WaterSourceListActivity
import com.cn.talrovo.chinafree.ui.me.waterwource.WaterMaintenanceActivity
import com.cn.talrovo.chinafree.ui.statistics.PoliceStatisticsActivity
import com.cn.talrovo.chinafree.ui.tool.keyunit.ZDDWAutoYuAnActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.MaintainData
import com.vincent.abcl.librarybase.utils.AppManager

class MaintainFragment : CoreBaseFragment() {
    /**
     * Created lazily on first access by the viewModels delegate and scoped to this fragment.
     * initView reads its userEntity.dept_name for the header label.
     */
    val viewModel by viewModels<MaintainViewModel>()

    companion object{
        // Because it lives in the companion object, this list is shared by every instance of the
        // fragment and outlives each one. initView only reads it, so it must be filled before the
        // view is built. An empty list adds no configured groups.
        val mMaintainDataList = mutableListOf<MaintainData>()
        //记录上次点击的表名
        val mTableNameList = SparseArray<String>()
    }

    /**
     * CoreBaseFragment inflates this layout. initView looks up title_toolbar, tv_dept, iv_scan,
     * tv_me, iv_app_switch and ll_container in it by id.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_maintain
    }

    /**
     * requireView() throws until the layout exists, so this must run after inflation. The cast
     * also fails if the host activity is not an AppCompatActivity.
     */
    override fun initView() {
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.title_toolbar))
        // The title is cleared after the toolbar becomes the support action bar, so no title text
        // is drawn in it.
        requireView().findViewById<Toolbar>(R.id.title_toolbar)
            .title = ""
        requireView().findViewById<TextView>(R.id.tv_dept).text = viewModel.userEntity.dept_name
        //点击事件
        requireView().findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
            // Request code 999 is the value onActivityResult checks, so both places must change
            // together.
            startActivityForResult(
                    Intent(requireContext(), CaptureActivity::class.java),
                    999
            )
        }

        requireView().findViewById<TextView>(R.id.tv_me).setOnClickListener {
            startActivity(Intent(requireContext(), MeActivity::class.java))
        }
        //按分组添加维护项
        if (mMaintainDataList.isNotEmpty()
                && FunConfigConstant.DCJT != "DCJC") {
            mMaintainDataList.forEach {
                // Each group inflates its own item_maintain_layout with a null parent, so it
                // appears only through the addView at the end of the loop. Groups therefore show
                // up in list order.
                val itemView = View.inflate(context, R.layout.item_maintain_layout, null)
                itemView.findViewById<TextView>(R.id.tv_tip).text = it.mc
                itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager = GridLayoutManager(context, 3)
                // The !! throws if a group has a null child list. Children whose show is false are
                // dropped, and when ISLSLS is set the cf_tc_xfsh tile is dropped as well. The
                // filtered list is copied once here, so later changes to the group's children do
                // not reach the grid.
                itemView.findViewById<RecyclerView>(R.id.rv_list).adapter = object : BaseQuickAdapter<MaintainData, BaseViewHolder>(R.layout.item_tool_layout, it.children!!.filter {
                    if (FunConfigConstant.ISLSLS) {
                        it.key != "cf_tc_xfsh" && it.show
                    } else {
                        it.show
                    }
                }.toMutableList()) {
                    override fun convert(helper: BaseViewHolder, item: MaintainData) {
                        helper.setText(R.id.tv_name, item.mc)
                        // A non-empty icon URL wins and is loaded by Glide. Otherwise the key
                        // picks a bundled mipmap: for example, cf_tc_xfsc with an empty icon shows
                        // type13_icon. Unknown keys fall back to icon_auto_plan.
                        if (item.icon.isNullOrEmpty()) {
                            helper.setImageResource(
                                R.id.iv_icon, when (item.key) {
                                    "cf_tc_xhs" -> R.mipmap.type11_icon
                                    "cf_tc_xfsh" -> R.mipmap.type12_icon
                                    "cf_tc_xfsc" -> R.mipmap.type13_icon
                                    "cf_tc_xfmt" -> R.mipmap.type14_icon
                                    else -> R.mipmap.icon_auto_plan
                                }
                            )
                        } else {
                            Glide.with(context).load(item.icon).into(
                                    helper.getView(R.id.iv_icon)
                            )
                        }
                        // The listener is set again on every bind, so a recycled view always
                        // dispatches the item currently bound to it.
                        helper.itemView.setOnClickListener {
                            clickMaintainData(item)
                        }
                    }
                }
                requireView().findViewById<LinearLayout>(R.id.ll_container).addView(itemView)
            }


        }
        // The order of these calls fixes the on-screen order: configured groups first, then data
        // management, then video.
        dataManager()
        if (FunConfigConstant.QYZNZH) {
            videoManager()
        }
        // The switch button is visible only when CommonUtils.isHaveChooseApp() returns 2 or more.
        if (CommonUtils.isHaveChooseApp() >= 2) {
            requireView().findViewById<ImageView>(R.id.iv_app_switch).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_app_switch).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_app_switch).setOnClickListener {
            // All activities tracked by AppManager are finished before the home intent is sent.
            // That intent is resolved by its action alone, so startActivity throws
            // ActivityNotFoundException if no activity declares that action.
            AppManager.finishAllActivity()
            startActivity(Intent().setAction("com.cn.talrovo.chinafree.ui.HOME_ACTIVITY"))
        }
    }

    /**
     * Builds the fixed data-management group in code and appends it to ll_container. Tiles appear
     * in the order they are added. ON_DUTY_REPORT is added only when ISLSLS is off, and
     * POLICE_STATISTICS, NINE_SMALL_PLACES and STATION_PERSON_NUMBER_REPORT only when their own
     * flags are on. With ISLSLS on and the three other flags off, the grid holds five tiles; with
     * ISLSLS off and all three flags on, it holds nine.
     */
    private fun dataManager() {
        val children = mutableListOf<MaintainData>()
        children.add(MaintainData("", "CAR", "车辆信息维护", true, null))
        children.add(MaintainData("", "DRUG", "装备信息维护", true, null))
        children.add(MaintainData("", "PERSON", "人员信息维护", true, null))
        children.add(MaintainData("", "RESCUE_STATION", "车辆报备", true, null))
        if (!FunConfigConstant.ISLSLS){
            children.add(MaintainData("", "ON_DUTY_REPORT", "人员值班报备", true, null))
        }
        if (FunConfigConstant.JQFLTJBB) {
            children.add(MaintainData("", "POLICE_STATISTICS", "警情分类统计", true, null))
        }
        children.add(MaintainData("", "ZDDW_AUTO_YU_AN", "重点单位", true, null))
        if (FunConfigConstant.SFQYJXCS) {
            children.add(MaintainData("", "NINE_SMALL_PLACES", "九小场所", true, null))
        }
        if (FunConfigConstant.IS_OPEN_DZRYBB) {
            children.add(MaintainData("", "STATION_PERSON_NUMBER_REPORT", "队站人员报备", true, null))
        }
        // This group's key is left empty because only its title and its child list are read
        // afterwards.
        val mDataManager = MaintainData("", "", "数据管理", true, children)
        val itemView = View.inflate(context, R.layout.item_maintain_layout, null)
        itemView.findViewById<TextView>(R.id.tv_tip).text = mDataManager.mc
        itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager = GridLayoutManager(context, 3)
        // Unlike the configured groups, this filter has no ISLSLS exception; it drops only hidden
        // tiles.
        itemView.findViewById<RecyclerView>(R.id.rv_list).adapter = object : BaseQuickAdapter<MaintainData, BaseViewHolder>(R.layout.item_tool_layout, mDataManager.children!!.filter {
            it.show
        }.toMutableList()) {
            override fun convert(helper: BaseViewHolder, item: MaintainData) {
                helper.setText(R.id.tv_name, item.mc)
                if (item.icon.isNullOrEmpty()) {
                    // STATION_PERSON_NUMBER_REPORT and PERSON share icon_ryxxwh. POLICE_STATISTICS
                    // and NINE_SMALL_PLACES get the same image as the fallback.
                    helper.setImageResource(
                        R.id.iv_icon, when (item.key) {
                            "CAR" -> R.mipmap.icon_clxxwh
                            "DRUG" -> R.mipmap.icon_zbxxwh
                            "RESCUE_STATION" -> R.mipmap.icon_clbb
                            "ON_DUTY_REPORT" -> R.mipmap.icon_ryzbbb
                            "STATION_PERSON_NUMBER_REPORT" -> R.mipmap.icon_ryxxwh
                            "PERSON" -> R.mipmap.icon_ryxxwh
                            "ZDDW_AUTO_YU_AN" -> R.mipmap.icon_case_library
                            "POLICE_STATISTICS" -> R.mipmap.icon_auto_plan
                            "NINE_SMALL_PLACES" -> R.mipmap.icon_auto_plan
                            else -> R.mipmap.icon_auto_plan
                        }
                    )
                } else {
                    Glide.with(context).load(item.icon).into(
                            helper.getView(R.id.iv_icon)
                    )
                }
                // Taps here go to clickManagerData, so any key added to this group needs a branch
                // there, not in clickMaintainData.
                helper.itemView.setOnClickListener {
                    clickManagerData(item)
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_container).addView(itemView)
    }

    /**
     * Maps a configured tile key to its screen. Before starting the screen, each matched key is
     * put into mTableNameList under its own number, replacing any earlier value at that number.
     * Keys outside the listed cases fall through to the toast at the end.
     */
    private fun clickMaintainData(item: MaintainData) {
        when (item.key) {
            "cf_tc_xhs" -> {
                // The four water-source keys open WaterSourceListActivity with a matching TYPE
                // constant. For them the number serves only as the mTableNameList slot.
                mTableNameList.put(10, item.key)
                WaterSourceListActivity.startActivity(requireActivity(), WaterSourceListActivity.TYPE_XHS)
                return
            }
            "cf_tc_xfmt" -> {
                mTableNameList.put(20, item.key)
                WaterSourceListActivity.startActivity(requireActivity(), WaterSourceListActivity.TYPE_XFMT)
                return
            }
            "cf_tc_xfsh" -> {
                mTableNameList.put(22, item.key)
                WaterSourceListActivity.startActivity(requireActivity(), WaterSourceListActivity.TYPE_XFSH)
                return
            }
            "cf_tc_xfsc" -> {
                mTableNameList.put(21, item.key)
                WaterSourceListActivity.startActivity(requireActivity(), WaterSourceListActivity.TYPE_XFSC)
                return
            }
            "cf_tc_jdhxpqy" -> {
                // From here on, the number is both the mTableNameList slot and the value passed to
                // WaterMaintenanceActivity.start. For cf_tc_jdhxpqy both are 12, so the two must
                // stay in step when a case is edited.
                mTableNameList.put(12, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 12,
                        item.key
                )
                return
            }
            "cf_tc_wxhxpqy" -> {
                mTableNameList.put(16, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 16,
                        item.key
                )
                return
            }
            "cf_tc_yzbhxpqy" -> {
                mTableNameList.put(26, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 26,
                        item.key
                )
                return
            }
            "cf_tc_yjhxpwxy" -> {
                mTableNameList.put(24, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 24,
                        item.key
                )
                return
            }
            "cf_tc_gw" -> {
                mTableNameList.put(18, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 18,
                        item.key
                )
                return
            }
            "cf_tc_gx" -> {
                mTableNameList.put(11, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 11,
                        item.key
                )
                return
            }
            "cf_tc_jyz" -> {
                mTableNameList.put(13, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 13,
                        item.key
                )
                return
            }
            "cf_tc_wwgjz" -> {
                mTableNameList.put(15, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 15,
                        item.key
                )
                return
            }
            "cf_tc_spjk" -> {
                mTableNameList.put(14, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 14,
                        item.key
                )
                return
            }
            "cf_tc_wxxfz" -> {
                mTableNameList.put(17, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 17,
                        item.key
                )
                return
            }
            "cf_tc_trsy" -> {
                mTableNameList.put(19, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 19,
                        item.key
                )
                return
            }
            "cf_tc_yjcj" -> {
                mTableNameList.put(23, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 23,
                        item.key
                )
                return
            }
            "cf_tc_yy" -> {
                mTableNameList.put(25, item.key)
                WaterMaintenanceActivity.start(
                        requireContext(), 25,
                        item.key
                )
                return
            }
            "RS"->{
                return
            }
        }
        // Reached only when no case returned, that is, for a key outside the cases above. The
        // toast says the feature is still under development.
        EasyToast.DEFAULT.show("该功能正在开发中")
    }

    /**
     * Maps data-management keys to screens. CAR, DRUG and PERSON all open ManagementActivityV2 and
     * are told apart by the type extra: 0, 1 or 2.
     */
    private fun clickManagerData(item: MaintainData) {
        when (item.key) {
            "CAR" -> {
                startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 0))
                return
            }
            "DRUG" -> {
                startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 1))
                return
            }
            "PERSON" -> {
                startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 2))
                return
            }
            "RESCUE_STATION" -> {
                RescueStationActivity.start(requireContext(), 0, "key")
                return
            }
            "ON_DUTY_REPORT" -> {
                OnDutyReportActivity.start(requireContext())
                return
            }
            "STATION_PERSON_NUMBER_REPORT" -> {
                // Some branches pass requireActivity() and others requireContext(). Both calls
                // throw if the fragment is not attached when the tile is tapped.
                DzryslbbActivity.start(requireActivity())
                return
            }
            "ZDDW_AUTO_YU_AN" -> {
                startActivity(
                        Intent(
                                context,
                                ZDDWAutoYuAnActivity::class.java
                        )
                )
                return
            }
            "NINE_SMALL_PLACES" -> {
                JxcsListActivity.startActivity(requireActivity())
                return
            }
            "POLICE_STATISTICS" -> {
                startActivity(
                        Intent(
                                context,
                                PoliceStatisticsActivity::class.java
                        )
                )
                return
            }
        }
        // Reached for any key without a branch here, including a tile added in dataManager whose
        // key has no matching case.
        EasyToast.DEFAULT.show("该功能正在开发中")
    }

    /**
     * Adds the video group with two tiles after data management. It returns before building
     * anything when ISLSLS is set, so the QYZNZH check in initView is not the only condition for
     * the group to appear.
     */
    private fun videoManager() {
        if (FunConfigConstant.ISLSLS) {
            return
        }
        val children = mutableListOf<MaintainData>()
        children.add(MaintainData("", "VIDEO_4G", "4G单兵", true, null))
        children.add(MaintainData("", "VIDEO_BKQ", "布控球", true, null))
        val mDataManager = MaintainData("", "", "现场实时视频", true, children)
        val itemView = View.inflate(context, R.layout.item_maintain_layout, null)
        itemView.findViewById<TextView>(R.id.tv_tip).text = mDataManager.mc
        itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager = GridLayoutManager(context, 3)
        itemView.findViewById<RecyclerView>(R.id.rv_list).adapter = object : BaseQuickAdapter<MaintainData, BaseViewHolder>(R.layout.item_tool_layout, mDataManager.children!!.filter {
            it.show
        }.toMutableList()) {
            override fun convert(helper: BaseViewHolder, item: MaintainData) {
                helper.setText(R.id.tv_name, item.mc)
                if (item.icon.isNullOrEmpty()) {
                    helper.setImageResource(
                        R.id.iv_icon, when (item.key) {
                            "VIDEO_4G" -> R.mipmap.icon_video_4g
                            "VIDEO_BKQ" -> R.mipmap.icon_video_bkq
                            else -> R.mipmap.icon_auto_plan
                        }
                    )
                } else {
                    Glide.with(context).load(item.icon).into(
                            helper.getView(R.id.iv_icon)
                    )
                }
                helper.itemView.setOnClickListener {
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_container).addView(itemView)
    }

    /**
     * Only the 999 request from the scan button with RESULT_OK is acted on, and then the returned
     * Intent, which may be null, is written to the error log. Every other result is passed to
     * super and nothing more.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            EasyLog.DEFAULT.e(data)
        }
    }
}
