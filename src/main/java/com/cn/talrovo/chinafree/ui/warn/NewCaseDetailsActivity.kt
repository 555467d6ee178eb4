/*
 * Shows the detail screen for one case, whose id comes from the "ids" intent extra, and fills its
 * header, sticky scroll view and tabbed pager from LiveData in three ViewModels. initData wires
 * everything up and onNewIntent runs it again, so it removes earlier observers and disposes
 * earlier Rx subscriptions before it attaches new ones. Much of the behavior is handed to
 * listener, observer and callback objects that are given this activity, which is why many fields
 * are internal. A global FloatWindow carries the return-to-team and handover actions, and a second
 * overlay shows track-record status only when JQGJJL_OPEN is set. Car status, level promotion,
 * navigation, the notes dialog and uploads all work on the first CJXXData in mCjXxData.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.aries.library.fast.manager.TabLayoutManager
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_RELEASE
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.base.FunConfigConstant.ISLSLS
import com.cn.talrovo.chinafree.base.FunConfigConstant.QYZNZH
import com.cn.talrovo.chinafree.base.FunConfigConstant.SFXSZYSX
import com.cn.talrovo.chinafree.base.FunConfigConstant.SFYXXXJQXXZYSX
import com.cn.talrovo.chinafree.base.FunConfigConstant.TSXQBZ
import com.cn.talrovo.chinafree.db.model.PoliceTrackRecordViewModel
import com.cn.talrovo.chinafree.event.UpdateZqXxEvent
import com.cn.talrovo.chinafree.ui.tool.approval.ExamineApproveViewModel
import com.cn.talrovo.chinafree.ui.warn.additional.AdditionalViewModel
import com.cn.talrovo.chinafree.ui.warn.command.NewCommandActivity
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterDetailFragment
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterInfoReceviceFragment
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterSxhFragment
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.HorizontalSelectedView
import com.cn.talrovo.chinafree.widget.MyViewPager
import com.cn.talrovo.chinafree.widget.PoliceOperatePopupView
import com.cn.talrovo.chinafree.widget.RecordPopupWindow
import com.cn.talrovo.chinafree.widget.StickyScrollView
import com.cn.talrovo.chinafree.widget.WarnLevelPopupView
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.SxhNr
import com.vincent.abcl.library_core.entity.ZZCar
import com.vincent.abcl.library_map.ui.MapActivity
import com.vincent.abcl.library_map.utils.Converter
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.event.CurrentWarmId
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import com.vincent.abcl.librarybase.utils.Utils
import com.yhao.floatwindow.FloatWindow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Members are internal rather than private so that other classes in the module, such as the helper
 * listeners and callbacks built with this activity, can read and change them.
 */
class NewCaseDetailsActivity : CoreBaseActivity() {
    /**
     * Assigned in initData. The isInitialized check there tells a first load apart from a reload
     * triggered by onNewIntent.
     */
    internal lateinit var viewModel: CaseDetailsViewModel
    internal lateinit var examineApproveViewModel: ExamineApproveViewModel
    private lateinit var additionalViewModel: AdditionalViewModel
    /**
     * Case id taken from the "ids" extra, or "" when the extra is missing. It is used for uploads,
     * track-record lookup and the feedback group key "group|<id>".
     */
    internal lateinit var zqId: String
    /**
     * Starts at 0. It becomes 2 after a tap on the return-to-team window and 3 after a tap on the
     * handover window. When TSXQBZ is on, the car popup in updateCarStatus checks for 2 or 3 to
     * hide the float window while it is open and show it again on dismiss.
     */
    private var shlxFlag = 0

    //微信分享
    internal lateinit var api: IWXAPI

    /**
     * Holds the latest scroll position from the sticky scroll view. Events whose previous position
     * was 0 are skipped.
     */
    internal var scrollYOffset = 0
    /**
     * Flips between 1 and -1 on each page change. Successive one-pixel nudges therefore alternate
     * direction, and the net drift never exceeds one pixel.
     */
    private var currentOffset = 1
    /**
     * Created on first use. initData shows it and the first mRequestEnd emission dismisses it.
     * shareDisaster reuses it with a different title.
     */
    internal val mLoading by lazy { XPopup.Builder(this).asLoading("正在请求中") }

    /**
     * The second tab. setSxhUIByJqzt asks it to scroll to a status section.
     */
    private var sxhFragment: DisasterSxhFragment? = null

    //录音文件地址
    val ctiList: MutableList<String> = mutableListOf()

    /**
     * These views are looked up in initView from the global float window's view. The nullable cast
     * leaves them null when an id is not in that layout.
     */
    internal var rlFloatWindow: RelativeLayout? = null      //悬浮窗内容
    internal var rlReturnTempTeam: RelativeLayout? = null   //返回临时队伍的窗口
    internal var rlGiveAnEncore: RelativeLayout? = null     //移交说明的窗口

    /**
     * Cleared only once a non-empty case status has been checked. The notes dialog therefore opens
     * by itself at most once per activity instance.
     */
    private var isFirstZysx = true

    /**
     * Both disposables are kept so that a repeated initData can dispose the old subscription
     * before it stores the new one. Without this, every reload would stack another event handler
     * and another timer.
     */
    private var zqXxEventDisposable: Disposable? = null
    private var refreshIntervalDisposable: Disposable? = null

    //轨迹记录悬浮窗控件
    internal var rlTrackRecordPreview: RelativeLayout? = null
    internal var rlTrackRecordFinish: RelativeLayout? = null
    internal var rlTrackRecordUpload: RelativeLayout? = null
    /**
     * Status and tip labels in the track-record overlay. The ztData observer rewrites them and
     * they stay null until the panel content binds them.
     */
    internal var tvTrackRecordStatus: TextView? = null
    internal var tvTrackRecordTips: TextView? = null
    internal lateinit var policeTrackRecordViewModel: PoliceTrackRecordViewModel

    //轨迹记录悬浮窗
    private val trackRecordFx by lazy(LazyThreadSafetyMode.NONE) {
        // The overlay is lazy with no locking, so it is only built when first touched on the main
        // thread. It uses the track-record layout, sits right or bottom with a 240 bottom margin,
        // and is bound to this activity through toControl.
        FxScopeHelper.Builder()
            .setLayout(R.layout.layout_float_view_track_record)
            .setEnableLog(true, "activityFx")
            .setGravity(FxGravity.RIGHT_OR_BOTTOM)
            .setBottomBorderMargin(240f)
            .build().toControl(this)
    }

    /**
     * The new intent replaces the old one first, so the initData call after it reads the new "ids"
     * and reloads the screen in place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    /**
     * FloatWindow keeps one shared window. It is built only the first time and then hidden, so the
     * detail screen opens without the overlay.
     */
    override fun initParam() {
        super.initParam()
        if (FloatWindow.get() == null) FloatWindow.with(this).setView(R.layout.layout_case_float_window).build()
        val floatWindow = FloatWindow.get()
        floatWindow.hide()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_case_details_new
    }

    override fun initView() {
        // Tints the status bar and turns the toolbar into the action bar. Its navigation icon
        // simply finishes the activity.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_notes).visibility = View.GONE
        // QYZNZH decides whether the command and plot buttons show, and with them which of the two
        // dividers is visible.
        if (!QYZNZH) {
            //未开启时隐藏指挥、批注按钮
            findViewById<TextView>(R.id.tv_command).visibility = View.GONE
            findViewById<TextView>(R.id.tv_plot).visibility = View.GONE
            findViewById<View>(R.id.v_plot_feedback).visibility = View.GONE
            findViewById<View>(R.id.v_feedback).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_command).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_plot).visibility = View.VISIBLE
            findViewById<View>(R.id.v_plot_feedback).visibility = View.VISIBLE
            findViewById<View>(R.id.v_feedback).visibility = View.GONE
        }
        //消息隐藏
        if ("DCJC" == FunConfigConstant.DCJT) {
            findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
        }
        // Runs after the QYZNZH branch and overrides it: command and message are hidden and the
        // feedback divider is forced visible whatever QYZNZH says.
        if (ISLSLS) {
            findViewById<TextView>(R.id.tv_command).visibility = View.GONE
            findViewById<TextView>(R.id.tv_message).visibility = View.GONE
            findViewById<View>(R.id.v_message_correction).visibility = View.GONE
            findViewById<View>(R.id.v_feedback).visibility = View.VISIBLE
        }

        //纠错
        findViewById<TextView>(R.id.tv_correction).visibility = View.GONE


        // The level chip and the arrow icon both open the same level-promotion flow.
        findViewById<RadiusTextView>(R.id.tv_level).setOnClickListener { promoteLevel() }    //提升等级
        findViewById<ImageView>(R.id.iv_promote_level).setOnClickListener { promoteLevel() }//提升等级
        //更多
        findViewById<TextView>(R.id.tv_more_option).setOnClickListener(MoreButtonClickListener(this))

        //------------------------------悬浮窗口部分------------------------------//
        rlFloatWindow = FloatWindow.get().view.findViewById(R.id.rl_content) as RelativeLayout?     //悬浮窗
        rlReturnTempTeam = FloatWindow.get().view.findViewById(R.id.rl_return_temp_team) as RelativeLayout?   //悬浮窗内返回临时队伍窗口
        rlReturnTempTeam?.let {
            // The flag is set before updateCarStatus so its popup knows to hide and restore the
            // float window. The call expects mCjXxData to already hold a non-empty list.
            it.setOnClickListener {
                shlxFlag = 2
                updateCarStatus(viewModel.mCjXxData.value!![0], true)
            }
        }

        rlGiveAnEncore = FloatWindow.get().view.findViewById(R.id.rl_give_an_encore) as RelativeLayout?   //悬浮窗内移交说明窗口
        rlGiveAnEncore?.let {
            it.setOnClickListener {
                // Opens feedback with the handover template and the yjsm marker. The group key is
                // built from the case id the same way as in showAjztfkDialog.
                shlxFlag = 3
                startActivity(
                    Intent(this, FeedbackActivity::class.java)
                        .putExtra("id", zqId)
                        .putExtra("groupId", "group|$zqId")
                        .putExtra("templateName", "移交说明")
                        .putExtra("yjsm", "true")
                )
            }
        }
        //------------------------------轨迹记录悬浮窗口部分------------------------------//
        if (FunConfigConstant.JQGJJL_OPEN) {
            //显示轨迹记录浮窗
            trackRecordFx.show()
            trackRecordFx.updateViewContent(TrackRecordPanelProvider(this))
        }
    }

    /**
     * Sets up the screen in this order: hide the overlay and content, read the id, drop old
     * observers, attach new ones to the ViewModels, fire the requests, build the tabs and
     * listeners, and finally start the Rx event and timer subscriptions.
     */
    override fun initData() {
        super.initData()
        val floatWindow = FloatWindow.get()
        floatWindow.hide()

        mLoading.show()
        // INVISIBLE rather than GONE, so the content keeps its layout space while the data loads.
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.INVISIBLE
        val ids = intent.getStringExtra("ids") ?: ""
        zqId = ids
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        // ViewModelProvider gives back the same ViewModel instances for this activity on a reload.
        // Without removing their observers first, every onNewIntent would add another copy of each
        // handler.
        if (::viewModel.isInitialized) {
            additionalViewModel.mSzlx.removeObservers(this)
            policeTrackRecordViewModel.ztData.removeObservers(this)
            viewModel.mRequestEnd.removeObservers(this)
            viewModel.mZhCsList.removeObservers(this)
            viewModel.mCzznData.removeObservers(this)
            viewModel.mCjXxData.removeObservers(this)
        }

        examineApproveViewModel =
            ViewModelProvider(this).get(ExamineApproveViewModel::class.java)
        additionalViewModel = ViewModelProvider(this).get(AdditionalViewModel::class.java)
        additionalViewModel.mSzlx.observe(this, SzlxObserver)
        additionalViewModel.getSzlx()

        //获取当前的轨迹记录状态，有则展示，没有隐藏
        policeTrackRecordViewModel =
            ViewModelProvider(this).get(PoliceTrackRecordViewModel::class.java)
        // Maps the status to the overlay. 1 (recording) and 2 (paused) show preview and finish. 3
        // and 4 show preview and upload with the start label. Any other value hides all three
        // buttons.
        policeTrackRecordViewModel.ztData.observe(this) {
            // Stores the latest status so other code can read it without observing again.
            currentTrackRecordStatus = it
            when (it) {
                1 -> {
                    tvTrackRecordStatus?.text = "轨迹"
                    tvTrackRecordTips?.text = "持续记录中"
                    rlTrackRecordPreview?.visibility = View.VISIBLE
                    rlTrackRecordFinish?.visibility = View.VISIBLE
                    rlTrackRecordUpload?.visibility = View.GONE
                }

                2 -> {
                    tvTrackRecordStatus?.text = "轨迹"
                    tvTrackRecordTips?.text = "记录已暂停"

                    rlTrackRecordFinish?.visibility = View.VISIBLE
                    rlTrackRecordPreview?.visibility = View.VISIBLE
                    rlTrackRecordUpload?.visibility = View.GONE
                }

                3 -> {
                    tvTrackRecordStatus?.text = "开启"
                    tvTrackRecordTips?.text = "轨迹记录"

                    rlTrackRecordPreview?.visibility = View.VISIBLE
                    rlTrackRecordFinish?.visibility = View.GONE
                    rlTrackRecordUpload?.visibility = View.VISIBLE

                }

                4 -> {
                    tvTrackRecordStatus?.text = "开启"
                    tvTrackRecordTips?.text = "轨迹记录"

                    rlTrackRecordPreview?.visibility = View.VISIBLE
                    rlTrackRecordFinish?.visibility = View.GONE
                    rlTrackRecordUpload?.visibility = View.VISIBLE
                }

                else -> {
                    tvTrackRecordStatus?.text = "开启"
                    tvTrackRecordTips?.text = "轨迹记录"
                    rlTrackRecordPreview?.visibility = View.GONE
                    rlTrackRecordFinish?.visibility = View.GONE
                    rlTrackRecordUpload?.visibility = View.GONE
                }
            }
        }
        // When the feature is off the status is never requested, so ztData never emits and the
        // panel buttons keep their layout state.
        if (FunConfigConstant.JQGJJL_OPEN) {
            policeTrackRecordViewModel.findGjjlzt(zqId)
        }
        viewModel = ViewModelProvider(this).get(CaseDetailsViewModel::class.java)
        viewModel.getSxhCzLx()
        viewModel.getDeptRyxx()
        viewModel.queryDisasterSituation(ids)
        // Any emission closes the loading popup, whether the request that ended succeeded or not.
        viewModel.mRequestEnd.observe(this) {
            mLoading.dismiss()
        }

        // Case info is requested only after mZhCsList emits, which chains the case query behind
        // that list. Each new emission queries again.
        viewModel.mZhCsList.observe(this) {
            viewModel.queryZqxx(ids)
        }
        // Auto-opens the notes dialog when SFXSZYSX is on and the case status number is at or
        // below the release flag's number. For example, if the status parses to 2 and the flag to
        // 4, the dialog opens. An empty status leaves isFirstZysx set, so a later emission checks
        // again.
        viewModel.mCzznData.observe(this) {
            //只在第一次赋值时判断是否弹出注意事项
            if (SFXSZYSX && isFirstZysx) {
                val ajztbh = viewModel.mCjXxData.value?.get(0)?.ajztbh ?: ""
                if (!StringUtils.isEmpty(ajztbh)) {
                    if (ajztbh.toInt() <= AJZT_RELEASE.flag.toInt()) {
                        showZysxDialog()
                    }
                    isFirstZysx = false
                }
            }
        }
        viewModel.mCjXxData.observe(this, CjXxObserver(this, this))


        findViewById<TextView>(R.id.tv_nav).setOnClickListener(NewCaseDetailsActivityInitData7(this))

        findViewById<TextView>(R.id.tv_mobile).setOnClickListener(NewCaseDetailsActivityInitData8(this, this))

        //-------------------------------------tabLayout-------------------------------------
        val cjId = intent.getStringExtra("ids") ?: ""
        // The fragment list has two entries, or three when QYZNZH is on. getTabTitles picks its
        // title array with the same flag, so both counts must stay in step.
        val listFragment: ArrayList<Fragment> = ArrayList()
        val detailInfoFragment1 = DisasterDetailFragment.newInstance("policeId", cjId)
        sxhFragment = DisasterSxhFragment.newInstance("policeId", cjId)
        listFragment.add(detailInfoFragment1)
        listFragment.add(sxhFragment!!)
        if (!QYZNZH) {
            findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
        } else {
            listFragment.add(DisasterInfoReceviceFragment.newInstance(cjId))
        }
        TabLayoutManager.getInstance().apply {
            setSlidingTabData(
                this@NewCaseDetailsActivity,
                findViewById(R.id.tabLayout_sliding),
                findViewById(R.id.vp_content),
                getTabTitles(),
                listFragment
            )
        }
        findViewById<MyViewPager>(R.id.vp_content).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // When a header is stuck at the top, a one-pixel scroll is nudged on page change so
            // the sticky view recalculates its position.
            override fun onPageSelected(position: Int) {
                //吸顶状态下切换页面时微调滚动位置
                val pinView = findViewById<StickyScrollView>(R.id.ssv_view).getCurrentlyStickingView()
                pinView?.let {
                    currentOffset = if (currentOffset == 1) -1 else 1
                    findViewById<StickyScrollView>(R.id.ssv_view).smoothScrollBy(0, currentOffset)
                }
            }
        })

        // Only the new scroll position is kept. The other callback values are ignored.
        findViewById<StickyScrollView>(R.id.ssv_view).setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (oldScrollY != 0) {
                scrollYOffset = scrollY
            }

        }
        //更多点击
        findViewById<LinearLayout>(R.id.ll_more).setOnClickListener(TaskInstructionsClickListener(this, this, cjId))
        findViewById<TextView>(R.id.tv_zysx).setOnClickListener {
            showZysxDialog()
        }
        // The button is made invisible but keeps its listener and its layout space.
        if (ISLSLS) {
            findViewById<TextView>(R.id.tv_czyd).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_czyd).setOnClickListener(ResolutionPlanClickListener(this))
        // Reads mCjXxDetailData, not mCjXxData. Missing coordinates leave the point at (0,0).
        // Otherwise gis_y is passed as latitude and gis_x as longitude to the GCJ-02 converter.
        findViewById<TextView>(R.id.tv_command).setOnClickListener {
                if (!viewModel.mCjXxDetailData.value.isNullOrEmpty()) {
                    val item = viewModel.mCjXxDetailData.value!![0]
                var localLatLng: LatLonPoint? = LatLonPoint(0.0,0.0)
                val gisX = item.gis_x
                val gisY = item.gis_y
                if (!gisX.isNullOrEmpty() && !gisY.isNullOrEmpty()) {
                    localLatLng = Converter.toGCJ02Point(gisY.toDouble(),gisX.toDouble())
                }
                startActivity(
                    Intent(
                        this,
                        NewCommandActivity::class.java
                    ).putExtra("id", item.id)
                        .putExtra("ajlx", item.ajlx)
                        .putExtra("local", localLatLng)
                )
            } else {
                EasyToast.DEFAULT.show("警情数据解析错误")
            }
        }
        findViewById<TextView>(R.id.tv_around).setOnClickListener(LocationClickListener(this))
        findViewById<TextView>(R.id.tvFeedback).setOnClickListener(AdditionalMenuClickListener(this))
        // Only the first recording is offered. Its URL is resourceCtiUrl plus "/" plus the stored
        // path, and its title is the file name.
        findViewById<ImageView>(R.id.iv_sound_record).setOnClickListener {
            val addressUrl = IMSConfig.resourceCtiUrl + "/"
            ctiList.let {
                if (it.isNotEmpty()) {
                    XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(RecordPopupWindow(this, true).apply {
                            initData(mutableListOf(RecordData(File(it.first()).name ?: "未命名文件", "", "", addressUrl + it.first())), 0)
                        }).show()
                } else {
                    EasyToast.DEFAULT.show("无录音数据")
                }
            }
        }
        //灾情批注
        findViewById<TextView>(R.id.tv_plot).setOnClickListener(PlotClickListener(this))
        findViewById<HorizontalSelectedView>(R.id.hsv_czzt).setOnRollingListener(NewCaseDetailsActivityInitData19(this))
        //接口刷新更新警情信息
        RxBus.toObservable(UpdateZqXxEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.mCjXxData.value?.let { itCjXxList ->
                    itCjXxList.forEach { itCjXx ->
                        if (it.zqId == itCjXx.id) {
                            viewModel.queryZqxx(it.zqId)
                        }
                    }
                }
            }.let {
                // The previous subscription from an earlier initData is disposed before the new
                // one replaces it. The new one is also handed to addDispose.
                zqXxEventDisposable?.dispose()
                zqXxEventDisposable = it
                addDispose(it)
            }
        //定时刷新ui
        Observable.interval(10, 10, TimeUnit.SECONDS).observeOn(Schedulers.io())
            .subscribe {
                if (findViewById<HorizontalSelectedView>(R.id.hsv_czzt).isNeedRefresh()) {
                    findViewById<HorizontalSelectedView>(R.id.hsv_czzt).postInvalidate()
                }
            }.let {
                refreshIntervalDisposable?.dispose()
                refreshIntervalDisposable = it
                // This subscription is registered with the ViewModel rather than with addDispose
                // like the event subscription.
                viewModel.add(it)
            }

        // Broadcasts the current case id to RxBus subscribers each time the screen loads.
        RxBus.post(CurrentWarmId(zqId))

    }


    /**
     * Request 0 returns media picker results. Request 1 returns a camera photo (result 100) or
     * video (result 101). Each file is compressed and then uploaded against zqId. In the upload
     * pair, 0 marks an image and 1 marks a video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val results = data?.getParcelableArrayListExtra<Media>("select_result")
                        results?.forEach {
                            when (it.mediaType) {
                                // Media type 3 is handled as video and every other type as an
                                // image.
                                3 -> {
                                    // The compress callback reports its progress through pos: -1
                                    // hands over a disposable, which is registered with the
                                    // ViewModel; 0 means failure; 1 gives the output path to
                                    // upload.
                                    FileUtils.videoFileCompress(it.path, this) { pos, path, disposable ->
                                        when (pos) {
                                            -1 -> {
                                                viewModel.add(disposable!!)
                                            }

                                            0 -> {
                                                EasyToast.DEFAULT.show("压缩失败")
                                            }

                                            1 -> {
                                                val file = File(path)
                                                viewModel.uploadFile(mutableListOf(Pair(1, file)), zqId, "")
                                            }
                                        }

                                    }
                                }

                                else -> {
                                    FileUtils.imageFileCompress(it.path, this) { file, _ ->
                                        if (file != null) {
                                            viewModel.uploadFile(mutableListOf(Pair(0, file)), zqId, "")
                                        } else {
                                            EasyToast.DEFAULT.show("压缩失败")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                when (resultCode) {
                    100 -> {
                        val photoPath = data?.getStringExtra("PhotoPath")
                        photoPath?.let {
                            FileUtils.imageFileCompress(it, this) { file, _ ->
                                file?.let {
                                    viewModel.uploadFile(mutableListOf(Pair(0, file)), zqId, "")
                                } ?: EasyToast.DEFAULT.show("压缩失败")
                            }

                        }
                    }

                    101 -> {
                        //返回视频路径
                        val videoPath = data?.getStringExtra("VideoPath")
                        videoPath?.let {
                            FileUtils.videoFileCompress(it, this) { pos, path, disposable ->
                                when (pos) {
                                    -1 -> {
                                        viewModel.add(disposable!!)
                                    }

                                    0 -> {
                                        EasyToast.DEFAULT.show("压缩失败")
                                    }

                                    1 -> {
                                        val file = File(path)
                                        viewModel.uploadFile(mutableListOf(Pair(1, file)), zqId, "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The title array must match the fragment count built in initData: the second array goes with
     * the two-tab layout and the first with three tabs.
     */
    fun getTabTitles(): List<String> {
        val mTitles = if (!QYZNZH) {
            resources.getStringArray(R.array.arrays_case_list_array_2).toList()
        } else {
            resources.getStringArray(R.array.arrays_case_list_array).toList()
        }
        return mTitles
    }

    /**
     * Asks for storage and camera permissions and passes the media type and case to
     * GetFileCallback to continue.
     */
    private fun getFile(item: CJXXData, type: Int) {
        checkPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            GetFileCallback(this, type, item)
        )
    }

    /**
     * 更新车辆状态
     */
    internal fun updateCarStatus(item: CJXXData, isZtfd: Boolean = false) {
                // Stops with a toast when the case has no cars at all.
                if (item.clxx.isEmpty() || item.clxx.size == 0) {
                    EasyToast.DEFAULT.show("当前警情暂无派出车辆")
                    return
                }

                // 是否有本队车辆
                var isHaveDept = false
                // Car status may only be changed when at least one dispatched car belongs to the
                // user's own department.
                item.clxx?.forEach {
                    if (it.dept_id == viewModel.userEntity.dept_id) {
                        isHaveDept = true
                    }
                }
                if (!isHaveDept) {
                    EasyToast.DEFAULT.show("当前警情未调派本单位车辆，不可操作车辆状态")
                    return
                }
                // Every car is converted to a ZZCar, with null fields replaced by empty strings,
                // before filtering.
                var zzCars = item.clxx?.map {
                    ZZCar(
                        it.clid ?: "", "",
                        it.clmc ?: "", it.clzzzt ?: "", it.cphm ?: "",
                        it.cf_cjxx_id ?: "", true,
                        it.dept_id ?: "", "", it.dyid ?: "",
                        it.dymc ?: "", it.zxdwid ?: ""
                    )
                }
                //本队且非返队车辆
                zzCars = zzCars?.filter {
                    it.clzzzt != Constant.LocationType.CAR_RETURN_TEAM.flag
                            && it.dept_id == viewModel.userEntity.dept_id
                }
                // Of the own-department cars that have not returned to the team, only those with a
                // plate number can be operated. If none remain, only explanatory toasts are shown.
                val car = zzCars?.filter {
                    !it.cphm.isNullOrEmpty()
                }
                // Names from mPersonData are passed to the popup as the list of people it can
                // offer.
                val dbldList = ArrayList<String>()
                viewModel.mPersonData.value?.apply {
                    this.forEach {
                        it.xm?.let { name ->
                            dbldList.add(name)
                        }
                    }
                }
                // If no car can be operated, the message depends on whether the user's department
                // is the supervising one (dept_id1).
                if (car == null || car.size <= 0) {
                    // 其他单位车辆
                    var zzCars2 = item.clxx?.map {
                        ZZCar(
                            it.clid ?: "", "",
                            it.clmc ?: "", it.clzzzt ?: "",
                            it.cphm ?: "", it.cf_cjxx_id ?: "", true,
                            it.dept_id ?: "", "", it.dyid ?: "",
                            it.dymc ?: "", it.zxdwid ?: ""
                        )
                    }
                    //其他单位且非返队车辆
                    zzCars2 = zzCars2?.filter {
                        it.clzzzt != Constant.LocationType.CAR_RETURN_TEAM.flag
                                && it.dept_id != viewModel.userEntity.dept_id
                    }
                    //是主管单位时查看其他单位未返队车辆
                    if (item.dept_id1 == viewModel.userEntity.dept_id) {
                        // The supervising department is told which other departments' cars have
                        // not returned, listed as name followed by plate with no separator.
                        val builder = StringBuilder()
                        builder.append("其他单位未返队车辆：")
                        zzCars2?.forEach { zzc ->
                            builder.append(zzc.clmc)
                            builder.append(zzc.cphm)
                            builder.append("")
                        }
                        // With no outstanding cars from other departments, the toast says whether
                        // nothing was ever dispatched or everything has returned.
                        if (zzCars2.isNullOrEmpty()) {
                            if (item.clxx.isNullOrEmpty()) {
                                EasyToast.DEFAULT.show("当前警情暂未派出任何车辆")
                            } else {
                                EasyToast.DEFAULT.show("当前警情派出的所有车辆均已返队")
                            }
                        } else {
                            EasyToast.DEFAULT.show(builder.toString())
                        }
                    } else {
                        if (item.clxx.isNullOrEmpty()) {
                            EasyToast.DEFAULT.show("当前警情暂未派出任何车辆")
                        } else {
                            EasyToast.DEFAULT.show("当前警情派出的本单位车辆均已返队")
                        }
                    }
                } else {
                    // UpdateCarStatusCallback receives isZtfd and the case so it can act on the
                    // user's choice.
                    val popupView = PoliceOperatePopupView(
                            this, car.toMutableList(), dbldList.toTypedArray(),
                             UpdateCarStatusCallback(this, isZtfd, item)
                        ).apply {
                            // With TSXQBZ on, the float window is hidden while the popup is open
                            // and shown again on dismiss, but only for the return-team or handover
                            // flows (flag 2 or 3).
                            if (TSXQBZ) {
                                dismissWith {
                                    if (shlxFlag == 2 || shlxFlag == 3) {
                                        rlFloatWindow?.visibility = View.VISIBLE
                                        FloatWindow.get().show()
                                    }
                                }

                                if (shlxFlag == 2 || shlxFlag == 3) {
                                    FloatWindow.get().hide()
                                }
                            }
                        }
                    // Kept so other code can reach the open popup later.
                    policeOperatePopupView = popupView
                    // The popup is capped at 80% of screen height and 90% of window width. For
                    // example, a 2000px-high screen gives a 1600px limit.
                    XPopup.Builder(this)
                        .maxHeight((XPopupUtils.getScreenHeight(this) * .8f).toInt())
                        .maxWidth((XPopupUtils.getWindowWidth(this) * .9f).toInt())
                        .asCustom(popupView)
                        .show()
                }
            }


    internal var policeOperatePopupView: PoliceOperatePopupView? = null


    /***
     * 查看是否要开启定位
     */
    internal fun openGPS() {
        // Confirming opens the system location settings with request code 887. The final false
        // argument sets a XPopup confirm option and cancel is handled by OpenGpsCancelListener.
        val popup = XPopup.Builder(this).asConfirm(
            "请开启定位", "为了正常使用地图定位，请开启定位权限？",
            "取消", "确认", {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 887)
            }, OpenGpsCancelListener(), false
        )
        popup.show()
    }

    //打开警情位置页面
    internal fun updateZqLocationXY(item: CJXXData) {
        // Missing coordinates default to 0.0. After conversion, a latitude or longitude of exactly
        // 0 is replaced on its own by the matching WeatherHolder value before LocationCaseActivity
        // opens.
        val location = Converter.toGCJ02Point(
            item.gis_y?.toDouble() ?: 0.0,
            item.gis_x?.toDouble() ?: 0.0
        )
        if (location != null) {
            var latitude = if (location.latitude == 0.0) WeatherHolder.x else
                location.latitude
            var longitude =
                if (location.longitude == 0.0) WeatherHolder.y else location.longitude
            val intent =
                Intent(this, LocationCaseActivity::class.java).putExtra(
                    "point", LatLng(latitude, longitude)
                ).putExtra("address", item.sfdz)
                    .putExtra("ajlxValue", item.ajlx).putExtra("cfZqxxId", item.id).putExtra("index", 0)
            startActivity(intent)
        }
    }


    /**
     * Offers every level above the current one up to 5. For example, level "3" gives the choices 4
     * and 5, while level 5 gives an empty range and the "already highest" toast.
     */
    private fun promoteLevel(){
        if (viewModel.mCjXxData.value != null) {
            val item: CJXXData = viewModel.mCjXxData.value!!.get(0)
            val currentWarnLevel = item.ajdjbh?:""
            if (currentWarnLevel.isNullOrEmpty()){
                //灾情级别不明
                EasyToast.DEFAULT.show("当前灾情等级不明，不支持提升")
                return
            }
            val currentLevel = currentWarnLevel
            val levelSelect = ArrayList<String>()
            val levelName = ArrayList<String>()


            for (i in Integer.parseInt(currentLevel) + 1..5) {
                levelSelect.add(i.toString())
                // Display names come from Constant.ZQDJ. A level with no entry shows as an empty
                // string.
                levelName.add(Constant.ZQDJ[i.toString()] ?: "")
            }

            if (levelSelect.size == 0) {
                //当前灾情等级已是最高，不支持再提升
                EasyToast.DEFAULT.show("当前灾情等级已是最高，不支持再提升")
                return
            }

            // The popup is built from the type name, the current label text, and the candidate
            // levels with their names.
            val popupView = WarnLevelPopupView(this, item.ajlxmc.toString(),
                findViewById<RadiusTextView>(R.id.tv_level).getText().toString(),
                levelSelect.toTypedArray(),
                levelName.toTypedArray()
            ) { sxxxLevel, eventExamineResult ->
                if (viewModel.mCjXxData.value != null) {
                    // The case is read again at submit time. The request carries the case id, the
                    // reason, and a sxxx map with the new level, the previous level and the case
                    // type, under the level-upgrade approval type.
                    val item: CJXXData = viewModel.mCjXxData.value!!.get(0)
                    val dataParam = HashMap<String, Any?>()
                    dataParam["zqid"] = item.id
                    val sxxx = HashMap<String, Any>()
                    sxxx["ajdjbh"] = sxxxLevel
                    sxxx["sqqajdjbh"] = currentLevel
                    sxxx["ajlx"] = item.ajlx
                    sxxx["ajlxmc"] = item.ajlxmc
                    dataParam["sqly"] = eventExamineResult
                    dataParam["sxxx"] = sxxx
                    dataParam["splx"] = Constant.ExamineApprove.TYPE_ZQDJSJ.key
                    examineApproveViewModel.promoteDisasterLevel(
                        dataParam, callback = PromoteDisasterLevelCallback
                    )
                } else {
                    EasyToast.DEFAULT.show("警情数据解析错误")
                }
            }
            XPopup.Builder(this)
                .maxHeight((XPopupUtils.getScreenHeight(this) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(this) * .9f).toInt())
                .asCustom(popupView)
                .show()
        } else {
            EasyToast.DEFAULT.show("警情数据解析错误")
        }
    }

    /**
     * 根据点击的警情状态切换到对应的详情tab并滚动定位
     */
    internal fun setSxhUIByJqzt(clickIndex: Int, flagIndex: Int) {
        // Only statuses before flagIndex, which have already been reached, react. Tapping one
        // switches to the second tab, scrolls to the base layout height plus 6dp, and asks the
        // fragment to scroll to that status. "通知" is looked up as "调度".
        if (clickIndex < flagIndex) {
            val hsv: HorizontalSelectedView = findViewById(R.id.hsv_czzt)
            val temp = hsv.data?.get(clickIndex) ?: ""
            if (temp.isNotEmpty()) {
                findViewById<SlidingTabLayout>(R.id.tabLayout_sliding).currentTab = 1
                val index =
                    if ("通知" == temp) "调度" else temp
                var xh = IntArray(2)
                findViewById<LinearLayout>(R.id.ll_more).getLocationOnScreen(xh)
                val tabHigh: Int = findViewById<RelativeLayout>(R.id.layout_base).height + Utils.dp2px(this, 6f)
                xh = IntArray(2)
                findViewById<StickyScrollView>(R.id.ssv_view)?.getLocationOnScreen(xh)
                findViewById<StickyScrollView>(R.id.ssv_view)?.scrollTo(0, tabHigh)
                sxhFragment?.setSxhScrollByZt(index)
            }
        }
    }

    //灾情分享
    internal fun shareDisaster() {
        // The bitmap is taken on the main thread from the root decor view. The slower step then
        // runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        mLoading.setTitle("添加水印中")
        mLoading.show()
        val view = this.window.decorView.rootView
        val bitmap = view.drawToBitmap()

        lifecycleScope.launch(Dispatchers.IO) {
            shareDisasterStep3(this@NewCaseDetailsActivity, bitmap)
        }

    }


    /**
     * 查看地图
     * 打开三方地图
     */
    internal fun showMapSelect(item: CJXXData) {
        // The first choice opens the in-app MapActivity with GCJ-02 coordinates. The second uses
        // an external map URI with the converted point. The third sends the raw gis_y,gis_x
        // labelled wgs84. If an app is missing, startActivity throws and the toast is shown
        // instead.
        XPopup.Builder(this).asBottomList(
            "导航选择",
            arrayOf("内置地图", "高德地图", "百度地图"),
        ) { index, _ ->
            val mapIntent = Intent(this, MapActivity::class.java)
            val location = Converter.toGCJ02Point(
                item.gis_y?.toDouble() ?: 0.0,
                item.gis_x?.toDouble() ?: 0.0
            )
            if (location != null) {
                if (index == 0) {

                    mapIntent.putExtra("isHaveUpdate", true)
                    mapIntent.putExtra("latitude", location.latitude)
                    mapIntent.putExtra("longitude", location.longitude)
                    mapIntent.putExtra("sfdz", item.sfdz)
                    mapIntent.putExtra("ajlx", item.ajlx)
                    mapIntent.putExtra("cf_zqxx_id", item.id)
                    mapIntent.putExtra("index", 0)
                    startActivity(mapIntent)

                } else if (index == 1) {
                    //调起高德
                    try {
                        val intentGd = Intent()
                        intentGd.action = "android.intent.action.VIEW"
                        intentGd.addCategory("android.intent.category.DEFAULT")
                        intentGd.data =
                            Uri.parse(
                                "androidamap://viewReGeo?lat=" + location.latitude
                                        + "&lon=" + location.longitude
                                        +
                                        "&dev=0&t=0&sourceApplication=andr.example.app"
                            )
                        startActivity(intentGd)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EasyToast.DEFAULT.show("高德地图打开失败，请确保您已安装高德地图")
                    }
                } else if (index == 2) {
                    //调起百度
                    try {
                        val intentBd = Intent()
                        intentBd.data =
                            Uri.parse(
                                "baidumap://map/geocoder?location=" + item.gis_y + "," + item.gis_x
                                        + "&coord_type=wgs84&src=andr.example.app"
                            )
                        startActivity(intentBd)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EasyToast.DEFAULT.show("百度地图打开失败，请确保您已安装百度地图")
                    }
                } else if (index == 3) {
                    val intentTx = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "qqmap://map/geocoder?coord=" + location.latitude + "," + location.longitude
                                    + "&referer=andr.example.app"
                        )
                    )
                    startActivity(intentTx)
                }
            }
        }.show()
    }

    /**
     * When SFYXXXJQXXZYSX is on, the case's own zysx text wins and the guide entries are only a
     * fallback. When it is off, the guide entries come first and zysx is used only if they produce
     * nothing. The 处置要点 entry is always left out.
     */
    private fun showZysxDialog() {
        //开启时优先显示警情信息中的注意事项
        val sb = StringBuilder()
        SFYXXXJQXXZYSX.run {
            if (this) {
                val zysx = viewModel.mCjXxData.value?.get(0)?.zysx
                if (zysx.isNullOrEmpty()){
                    viewModel.mCzznData.value?.forEach {
                        if (it.mc != "处置要点") {
                            sb.append(it.mc)
                            sb.append("\n")
                            sb.append(it.znnr)
                            sb.append("\n")
                        }
                    }
                } else {
                    sb.append(viewModel.mCjXxData.value?.get(0)?.zysx)
                    sb.append("\n")
                }

            } else {
                viewModel.mCzznData.value?.forEach {
                    if (it.mc != "处置要点") {
                        sb.append(it.mc)
                        sb.append("\n")
                        sb.append(it.znnr)
                        sb.append("\n")
                    }
                }
                if (sb.isEmpty()) {
                    val zysx = viewModel.mCjXxData.value?.get(0)?.zysx
                    if (zysx.isNullOrEmpty()){
                        sb.append("")
                    } else {
                        sb.append(viewModel.mCjXxData.value?.get(0)?.zysx)
                        sb.append("\n")
                    }
                }
                Unit
            }
        }
        val contentStr = sb.toString()
        // An empty result shows a toast instead of an empty dialog.
        if (contentStr.isEmpty()) {
            EasyToast.DEFAULT.show("暂无注意事项信息")
        } else {
            XPopup.Builder(this)
                .maxHeight((XPopupUtils.getScreenHeight(this) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(this) * .9f).toInt()).asCustom(
                    NoticeCenterPopupView(this, sb, this)
                )
                .show()
        }
    }

    companion object {
        /**
         * Any entry point that opens this screen must supply the case id under "ids", because
         * initData reads it from there.
         */
        fun start(id: String, context: Context, index: Int = 0) {
            context.startActivity(Intent(context, NewCaseDetailsActivity::class.java).putExtra("ids", id).putExtra("index", index))
        }
    }

    /**
     * 事后调度权限判断value 是否在tag中
     */
    internal fun isAjztqhfk(zt: String?): Boolean {
        // A null or empty status counts as allowed. Otherwise each sxxx content is parsed as SxhNr
        // JSON and checked for a link whose key is ajztqhfk and whose value equals zt. The first
        // match ends the whole scan, and entries that fail to parse are skipped.
        if (zt.isNullOrEmpty()){
            return true
        }
        var isContain = false
        viewModel.mCjXxData.value!![0].sxxx?.apply {
            forEach {
                try {
                    val sxhCzZtTag = Gson().fromJson<SxhNr>(it.content, SxhNr::class.java)
                    sxhCzZtTag.links.forEach { it1 ->
                        if (it1.key == "ajztqhfk" && it1.value == zt) {
                            isContain =  true
                            return@apply
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return isContain
    }


    /**
     * Mirrors the latest ztData value and stays 0 until the first emission.
     */
    internal var currentTrackRecordStatus = 0          //当前轨迹记录状态

    /**
     * Numbers are compared but the original string is kept, so leading zeros survive. For example,
     * own cars at "0200" and "0150" give "0200". With no own-department cars the result is the
     * starting "0100".
     */
    fun getLastClzzzt(item: CJXXData): String? {
         var clzzzt = "0100"      //记录本单位车辆的最大状态
        item.clxx.forEach {
            if (it.dept_id == viewModel.userEntity.dept_id) {
                if (clzzzt.toInt() < it.clzzzt.toInt()) {
                    clzzzt = it.clzzzt
                }
            }
        }
        return clzzzt                               //返回本单位车辆的最大状态
    }

    /**
     * Outside taps do not close the dialog. Choosing yes opens feedback for the pending status and
     * then calls call(""). Choosing no hands call to AjztfkCancelListener.
     */
    internal fun showAjztfkDialog(id: String,tips: String, zt: String,call: (Any) -> Unit){
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asConfirm(
                "请先完成【${tips}】状态的反馈", "是否立即进行反馈？",
                "否", "是", {
                    startActivity(
                        Intent(this, FeedbackActivity::class.java)
                            .putExtra("id", id)
                            .putExtra("groupId", "group|$id")
                            .putExtra("templateName", tips)
                            .putExtra("ajztqhfk", zt)
                    )
                    call("")
                }, AjztfkCancelListener(call), false
            ).show()
    }
}
