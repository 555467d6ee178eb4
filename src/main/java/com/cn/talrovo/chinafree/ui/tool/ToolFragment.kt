/*
 * Builds a tools screen with two three-column grids of icon tiles, and sends each tap to start(),
 * which opens the matching screen or starts a live stream. The set of tiles in each grid depends
 * on the FunConfigConstant flags. Each tile's label is also its dispatch key: the click handler
 * reads the label text back from the view and start() matches it against the ITEM_FLAG strings.
 * Both grids share onGetItemOffsets for spacing, and a hidden tap counter on the logo leads to
 * settings.
 */
package com.cn.talrovo.chinafree.ui.tool

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.event.OpenAppLiveEvent
import com.cn.talrovo.chinafree.ui.chat.PersonAddressBookActivity
import com.cn.talrovo.chinafree.ui.maintain.video.ProVideoActivity
import com.cn.talrovo.chinafree.ui.me.MeActivity
import com.cn.talrovo.chinafree.ui.me.SettingActivity
import com.cn.talrovo.chinafree.ui.tool.approval.ApprovalListActivity
import com.cn.talrovo.chinafree.ui.tool.dangerous.DangerousChemicalActivity
import com.cn.talrovo.chinafree.ui.tool.earlywarninfo.EarlyWarningListActivity
import com.cn.talrovo.chinafree.ui.tool.keyunit.ZDDWAutoYuAnActivity
import com.cn.talrovo.chinafree.ui.tool.knowledge_base.CaseLibraryActivity
import com.cn.talrovo.chinafree.ui.tool.knowledge_base.FireKnowledgeActivity
import com.cn.talrovo.chinafree.ui.tool.plan.QueryPlanActivity
import com.cn.talrovo.chinafree.ui.tool.quickfield.QuickFieldEstimationActivity
import com.cn.talrovo.chinafree.ui.tool.scheduling.DutyActivity
import com.cn.talrovo.chinafree.ui.tool.sentiment.SentimentListActivity
import com.cn.talrovo.chinafree.ui.tool.share.SharedFileActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_map.ui.MapActivity
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.AppManager
import com.vincent.abcl.librarybase.utils.MarginDecoration

import org.json.JSONObject

class ToolFragment : CoreBaseFragment() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_tool;
    }


    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.ll_head).setOnClickListener {
            startActivity(Intent(requireContext(), MeActivity::class.java))
        }
        // Seeds the tap counter on the logo row at zero so the click handler below can cast the
        // tag to Int.
        with(requireView().findViewById<LinearLayout>(R.id.ll_log)) {
            this.tag = 0
        }
        // Hidden entry: repeated taps on the logo open the settings screen
        requireView().findViewById<LinearLayout>(R.id.ll_log).setOnClickListener {
            // Each tap below the threshold adds one to the tag. Tracing from 0, taps one to five
            // raise it to 5, and the sixth tap sees 5 > 4 and opens settings. The tag is never
            // reset, so every later tap opens settings again.
            if (it.tag != null) {
                val tagInt = it.tag as Int
                if (tagInt > 4) {
                    startActivity(Intent(requireContext(), SettingActivity::class.java))
                } else
                    it.tag = (it.tag as Int) + 1
            } else {
                // A missing tag only restarts the count at zero; the tap that found it is not
                // counted.
                it.tag = 0
            }
        }

        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(rvList.context, 3);
        val dataList = ArrayList<Item>()
        // With ISLSLS set, the first two tiles are left out, so this grid holds three tiles
        // instead of five.
        if (!FunConfigConstant.ISLSLS) {
            dataList.add(Item(R.mipmap.icon_disposal_concept, ITEM_FLAG_CZFA))
            dataList.add(Item(R.mipmap.icon_case_library, ITEM_FLAG_ALK))
        }
        dataList.add(Item(R.mipmap.icon_knowledge_base, ITEM_FLAG_XFJCZS))
        dataList.add(Item(R.mipmap.icon_water, ITEM_FLAG_XFFLFG))

        dataList.add(Item(R.mipmap.icon_wxhxp, ITEM_FLAG_HXWXP))
        // Binds label and icon per tile. The click handler reads the label back from the view
        // rather than using the bound item, so a tile works only if its name equals one of the
        // ITEM_FLAG strings matched in start().
        rvList.adapter = object : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_tool_layout, dataList) {
            override fun convert(helper: BaseViewHolder, item: Item) {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
                helper.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.icon)
                helper.itemView.setOnClickListener {
                	val name = it!!.findViewById<TextView>(com.galsafen.imlibrary.R.id.tv_name).text.toString()
                	start(name)
                }
            }
        }

        // Spacing is chosen by adapter position through onGetItemOffsets, which assumes three
        // columns as set by the layout manager above.
        rvList.addItemDecoration(
            MarginDecoration(onGetItemOffsets = this::onGetItemOffsets)
        )

        // Tile count depends on the flags. Without QYZNZH there are 4 tiles. With QYZNZH and
        // without ISLSLS there are 4 + 1 + 1 + 3 + 2 = 11. With both flags set there are 4 + 1 + 3
        // = 8.
        var toolList = ArrayList<Item>()

        toolList.add(Item(R.mipmap.icon_duty, ITEM_FLAG_ZPB))
        toolList.add(Item(R.mipmap.icon_knowledge_base, ITEM_FLAG_ZJK))
        toolList.add(Item(R.mipmap.icon_map, ITEM_FLAG_DT))
        toolList.add(Item(R.mipmap.icon_approval, ITEM_FLAG_TXL))
        if (FunConfigConstant.QYZNZH) {
            toolList.add(Item(R.mipmap.icon_share, ITEM_FLAG_GXWJ))
            if (!FunConfigConstant.ISLSLS) {
                toolList.add(Item(R.mipmap.icon_mail, ITEM_FLAG_XXSP))
            }
            toolList.add(Item(R.mipmap.icon_xcksgs, ITEM_FLAG_SCKSGS))
            toolList.add(Item(R.mipmap.icon_auto_plan, ITEM_FLAG_SXYQ))
            toolList.add(Item(R.mipmap.icon_ryxxwh, ITEM_FLAG_YJXX))
            if (!FunConfigConstant.ISLSLS) {
                toolList.add(Item(R.mipmap.icon_duty, ITEM_FLAG_KQZB))
                toolList.add(Item(R.mipmap.icon_ryxxwh, ITEM_FLAG_CKZB))
            }
        }
        val rvTool = requireView().findViewById<RecyclerView>(R.id.rv_tool)
        rvTool.layoutManager = GridLayoutManager(rvTool.context, 3);

        // Same binding and label-based dispatch as the first grid, so both grids route through the
        // one start() method.
        rvTool.adapter = object : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_tool_layout, toolList) {
            override fun convert(helper: BaseViewHolder, item: Item) {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
                helper.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.icon)
                helper.itemView.setOnClickListener {
                	val name = it!!.findViewById<TextView>(com.galsafen.imlibrary.R.id.tv_name).text.toString()
                	start(name)
                }
            }
        }
        rvTool.addItemDecoration(
            MarginDecoration(onGetItemOffsets = this::onGetItemOffsets)
        )
        // The switch icon shows only when isHaveChooseApp() returns 2 or more.
        if (CommonUtils.isHaveChooseApp() >= 2) {
            requireView().findViewById<ImageView>(R.id.iv_app_switch).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_app_switch).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_app_switch).setOnClickListener {
            // Closes every open activity first, then starts the home screen through an implicit
            // intent action, so the user returns to a fresh task.
            AppManager.finishAllActivity()
            startActivity(Intent().setAction("com.cn.talrovo.chinafree.ui.HOME_ACTIVITY"))
        }
    }

    /**
     * Loaded when the fragment instance is created, not on each call to start(). The two
     * live-stream cases read the user fields from here.
     */
    val userEntity = EasySharedPreferences.load(UserEntity::class.java)

    /**
     * Receives a tile label and opens the matching screen. A label that matches no branch does
     * nothing.
     */
    public fun start(index: String) {
        when (index) {
            ITEM_FLAG_YAK -> {
                startActivity(Intent(context, ZDDWAutoYuAnActivity::class.java))
            }
            ITEM_FLAG_CZFA -> {
                QueryPlanActivity.start(requireContext())
            }
            ITEM_FLAG_ALK -> {
                startActivity(Intent(context, CaseLibraryActivity::class.java))
            }
            ITEM_FLAG_XFJCZS -> {
                // Both knowledge tiles open the same activity; only the integer argument, 3 or 4,
                // tells them apart.
                FireKnowledgeActivity.start(requireContext(), 3)
            }
            ITEM_FLAG_XFFLFG -> {
                FireKnowledgeActivity.start(requireContext(), 4)
            }
            ITEM_FLAG_HXWXP -> {
                DangerousChemicalActivity.startDangerousChemical(requireContext(), "2")
            }
            ITEM_FLAG_ZPB -> {
                startActivity(Intent(context, DutyActivity::class.java))
            }
            ITEM_FLAG_ZJK -> {
                startActivity(Intent(context, ExpertDatabaseActivity::class.java))
            }
            ITEM_FLAG_DT -> {
                // The map opens only if every listed permission is granted. Otherwise a toast asks
                // the user to enable the permissions the map needs.
                EasyPermissions.create(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .callback { granted ->

                        if (granted) {
                            startActivity(Intent(context, MapActivity::class.java))
                        } else {
                            EasyToast.DEFAULT.show("请打开地图所需权限")
                        }
                    }
                    .request(requireActivity())
            }
            ITEM_FLAG_TXL -> {
                startActivity(Intent(context, PersonAddressBookActivity::class.java))
            }
            ITEM_FLAG_GXWJ -> {
                startActivity(Intent(context, SharedFileActivity::class.java))
            }
            ITEM_FLAG_XXSP -> {
                startActivity(Intent(context, ApprovalListActivity::class.java))
            }
            ITEM_FLAG_SCKSGS -> {
                startActivity(Intent(context, QuickFieldEstimationActivity::class.java))
            }
            ITEM_FLAG_SXYQ -> {
                startActivity(Intent(context, SentimentListActivity::class.java))
            }
            ITEM_FLAG_YJXX -> {
                startActivity(Intent(context, EarlyWarningListActivity::class.java))
            }
            ITEM_FLAG_KQZB -> {
                // Stream id rule: use gpsbh when it is non-empty. If gpsbh is 20 characters long
                // and starts with '9', drop that first character; for example, '9' followed by 19
                // digits becomes those 19 digits. If gpsbh is null or empty, fall back to the user
                // id.
                var id = userEntity.gpsbh
                if (id.isNullOrEmpty()) {
                    id = userEntity.id
                } else if (id.startsWith("9") && id.length == 20) {
                    id = id.substring(1, id.length)
                }
                val rtmp = IMSConfig.liveStreamUrl + "/live/" + id
                // Posts the stream URL together with a JSON payload carrying a confirmation title
                // and the same URL, instead of starting a screen here.
                RxBus.post(OpenAppLiveEvent(rtmp, JSONObject().put("title", "确定要现在开启直播吗？").put("liveUrl", rtmp)))
            }
            ITEM_FLAG_CKZB -> {
                // Uses AppManager.currentActivity() as the intent's context. It derives the same
                // stream id and URL as the branch above, so the viewer and the broadcaster point
                // at one address.
                var intent = Intent(AppManager.currentActivity(), ProVideoActivity::class.java)
                var id = userEntity.gpsbh
                if (id.isNullOrEmpty()) {
                    id = userEntity.id
                } else if (id.startsWith("9") && id.length == 20) {
                    id = id.substring(1, id.length)
                }
                val rtmp = IMSConfig.liveStreamUrl + "/live/" + id
                intent.putExtra("videoPath", rtmp)
                // Launched for a result with request code 999.
                startActivityForResult(intent, 999)
            }
        }
    }

    /**
     * These strings are both the labels shown on the tiles and the keys start() matches on.
     * Changing one changes what is displayed and what a tap opens.
     */
    val ITEM_FLAG_YAK = "重点单位"
    val ITEM_FLAG_CZFA = "处置方案"
    val ITEM_FLAG_ALK = "案例查询"
    val ITEM_FLAG_XFJCZS = "消防基础知识"
    val ITEM_FLAG_XFFLFG = "消防法律法规"
    val ITEM_FLAG_HXWXP = "化学危险品"
    val ITEM_FLAG_ZPB = "值班查询"
    val ITEM_FLAG_ZJK = "专家库"
    val ITEM_FLAG_DT = "地图"
    val ITEM_FLAG_TXL = "通讯录查询"
    val ITEM_FLAG_GXWJ = "共享文件"
    val ITEM_FLAG_XXSP = "信息审批"
    val ITEM_FLAG_SCKSGS = "现场快速估算"
    val ITEM_FLAG_SXYQ = "涉消舆情"
    val ITEM_FLAG_YJXX = "预警信息"
    val ITEM_FLAG_KQZB = "开启直播"
    val ITEM_FLAG_CKZB = "查看直播"

    // Spacing for the three-column grid: horizontal gaps between columns, top gap from the second row on
    private fun onGetItemOffsets(outRect: Rect?, position: Int) {
        // Converts 12dp of row spacing and 6dp of column spacing to pixels on every call.
        val paddingTop = EasyDimension.withDIP(12f).toPX().toInt();
        val paddingLeft = EasyDimension.withDIP(6f).toPX().toInt();
        // The column is position mod 3. The left column gets a gap on its right, the right column
        // a gap on its left, and the middle column gaps on both sides. Rows from position 3 on
        // also get a top gap. For example, position 4 is the middle of row two, giving left 6dp,
        // top 12dp, right 6dp. Positions above 10 match no branch and get no offsets from here.
        when (position) {
            0 -> {
                outRect?.set(0, 0, paddingLeft, 0);
            }
            1 -> {
                outRect?.set(paddingLeft, 0, paddingLeft, 0);
            }
            2 -> {
                outRect?.set(paddingLeft, 0, 0, 0);
            }
            3, 6 -> {
                outRect?.set(0, paddingTop, paddingLeft, 0);
            }
            4, 7 -> {
                outRect?.set(paddingLeft, paddingTop, paddingLeft, 0);
            }
            5, 8 -> {
                outRect?.set(paddingLeft, paddingTop, 0, 0);
            }
            // Positions 9 and 10 repeat the pattern of the left and middle columns. This covers
            // the 11-tile tool grid, whose last row has only two tiles.
            9 -> {
                outRect?.set(0, paddingTop, paddingLeft, 0);
            }
            10 -> {
                outRect?.set(paddingLeft, paddingTop, paddingLeft, 0);
            }

        }

    }

}
