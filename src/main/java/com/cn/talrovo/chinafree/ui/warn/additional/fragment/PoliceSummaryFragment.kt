/*
 * Shows and edits the incident summary for the id passed to newInstance, then saves it as a local
 * draft or submits it through AdditionalViewModel. initView wires the views, adapters and buttons,
 * and initData observes the activity-scoped view model and triggers the first query. Each loaded
 * PoliceSummaryInfo goes through getChangeData, which chooses a local draft or the server copy,
 * and then through setUiData, which fills the views and rebuilds the firefighter selection lists.
 * Vehicle and crew edits change the cdclxx list inside the view model's current value and are
 * redrawn with changeDataToTree and setCarNum. getDataMapForSave reads the views, adapters and
 * selection lists back into one map for submission.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusTextView
import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter
import com.baozi.treerecyclerview.adpater.TreeRecyclerType
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.warn.additional.AdditionalViewModel
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.widget.ChooseCarPopupView
import com.cn.talrovo.chinafree.widget.multiitem.FirstBean
import com.cn.talrovo.chinafree.widget.multiitem.FirstItem
import com.cn.talrovo.chinafree.widget.multiitem.SecondItem
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.imlibrary.widget.UIActionSheetView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.BattleSequence
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.OutCarInfo
import com.vincent.abcl.library_core.entity.OutPersonInfo
import com.vincent.abcl.library_core.entity.PoliceSummaryInfo
import com.vincent.abcl.library_core.entity.Status
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment's state lives in three places: the view model's LiveData value, the adapters' item
 * lists and the two selection lists. The save path reads from all three.
 */
class PoliceSummaryFragment : CoreBaseFragment() {

    /**
     * Obtained from the activity, so any other fragment of the same activity that asks for
     * AdditionalViewModel shares this instance and its LiveData.
     */
    private lateinit var viewModel: AdditionalViewModel
    /**
     * The submit progress popup. It is kept so that repeated LOADING states do not stack popups
     * and so that FAILED or SUCCESS can dismiss it.
     */
    private var loading: BasePopupView? = null
    /**
     * The item last passed to setUiData. saveDataToDb and submitData refuse to run while it is
     * null, and getDataMapForSave copies its id, type, level and four timeline times.
     */
    var policeSummaryInfo: PoliceSummaryInfo? = null

    /**
     * The selection lists behind the two multi-choice dialogs: one for injured and one for dead
     * firefighters. Both are null until setUiData builds them from xfyxx.
     */
    private var xfyssxx: MutableList<OutPersonInfo>? = null
    private var xfyswxx: MutableList<OutPersonInfo>? = null

    companion object {
        /**
         * The id is stored under "zqId" in the arguments bundle so that onCreate can read it back
         * after the fragment is recreated.
         */
        fun newInstance(zqid: String): PoliceSummaryFragment {
            val fragment = PoliceSummaryFragment()
            val bundle = Bundle()
            bundle.putString("zqId", zqid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreate. It becomes an empty string when the argument is missing, and every query
     * sends it unchanged.
     */
    lateinit var zqId: String


    /**
     * A separate popup from loading. It is shown only while getChangeData reads a local draft, and
     * the lazy delegate makes every call reuse the same popup.
     */
    val mLoading by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asLoading("正在保存中")
    }


    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the argument in onCreate means zqId is set before initData's first onRefreshData
        // call uses it.
        zqId = arguments?.getString("zqId") ?: ""
    }

    override fun initView() {
        // viewModel is lateinit, and onRefreshData checks isInitialized because it can be reached
        // before this line runs.
        viewModel = ViewModelProviders.of(requireActivity()).get(AdditionalViewModel::class.java)
        //选择任务实施情况
        requireView().findViewById<SuperTextView>(R.id.stv_rwssqk).setOnClickListener {
            // The sheet lists the distinct keys of Constant.JQZJ_RWSSQK. The tapped index sets
            // both the displayed text and the tag.
            UIActionSheetView(requireContext())
                .setTitle("任务实施情况")
                .setCancelMessage("取消")
                .setItems(Constant.JQZJ_RWSSQK.keys.distinct()) {
                    requireView().findViewById<SuperTextView>(R.id.stv_rwssqk)
                        .setRightString(Constant.JQZJ_RWSSQK.keys.distinct()[it]);
                    // The tag receives the value at the same index among the distinct values.
                    // getDataMapForSave and the save checks read the displayed right string, not
                    // this tag.
                    requireView().findViewById<SuperTextView>(R.id.stv_rwssqk).tag =
                        Constant.JQZJ_RWSSQK.values.distinct()[it]
                }.show();
        }
        //添加时间轴
        val rvBattleSequence: RecyclerView = requireView().findViewById(R.id.rv_battle_sequence)
        rvBattleSequence.layoutManager = LinearLayoutManager(rvBattleSequence.context)
        // battleSequenceAdapter is lazy, so it is first created here with this fragment as its
        // argument.
        rvBattleSequence.adapter = battleSequenceAdapter
        //添加调出车辆人员
        outCarPersonAdapter = PoliceSummaryCarAdapter()
        // The adapter only holds these callbacks. They route adding crew and removing a car back
        // to the fragment, which edits the view model's data.
        outCarPersonAdapter.onAddPersonal = { id, data ->
            addPersonal(id, data)
        }
        outCarPersonAdapter.onRemoveCar = {
            removeCar(it)
        }
        val rvOutPerson: RecyclerView = requireView().findViewById(R.id.rv_out_car_person)
        rvOutPerson.layoutManager = LinearLayoutManager(rvOutPerson.context)
        rvOutPerson.adapter = outCarPersonAdapter
        //消防员受伤人员
        val rvPersonInjured: RecyclerView = requireView().findViewById(R.id.rv_firefighters_injured)
        rvPersonInjured.layoutManager = LinearLayoutManager(rvPersonInjured.context)
        rvPersonInjured.adapter = firefightersInjuredAdapter
        //消防员死亡人员
        val rvPersonDeath: RecyclerView = requireView().findViewById(R.id.rv_firefighters_death)
        rvPersonDeath.layoutManager = LinearLayoutManager(rvPersonDeath.context)
        rvPersonDeath.adapter = firefightersDeathAdapter

        //消防员受伤人数
        requireView().findViewById<SuperTextView>(R.id.stv_xfyssrs).setOnSuperTextViewClickListener {
            // These lists are filled only in setUiData from the item's xfyxx, so the dialog cannot
            // open before data arrives or when the incident lists no firefighters.
            if (xfyssxx == null || xfyssxx!!.isEmpty()) {
                EasyToast.DEFAULT.show("未获取到消防员信息，请检查该警情相关数据")
            } else {
                showMultiChoiceAlert(0, xfyssxx!!)
            }
        }
        //消防员死亡人数
        requireView().findViewById<SuperTextView>(R.id.stv_xfyswrs).setOnSuperTextViewClickListener {
            if (xfyswxx == null || xfyswxx!!.isEmpty()) {
                EasyToast.DEFAULT.show("未获取到消防员信息，请检查该警情相关数据")
            } else {
                showMultiChoiceAlert(1, xfyswxx!!)
            }
        }
        //保存草稿
        requireView().findViewById<RadiusTextView>(R.id.btn_save_draft).setOnClickListener {
            // Saving and submitting both run the same two checks first: fdsj must be set and a
            // task implementation option must be chosen.
            saveDataToDb()
        }
        //提交
        requireView().findViewById<RadiusTextView>(R.id.btn_submit).setOnClickListener {
            submitData()
        }
        //重试
        requireView().findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            onRefreshData()
        }
        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            setColorSchemeColors(Color.rgb(47, 223, 189))
            setOnRefreshListener {
                onRefreshData()
            }
        }


    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_policesummary
    }

    override fun initData() {
        super.initData()
        // These observers are tied to the view lifecycle. They stop when the view is destroyed and
        // the callback runs while the view exists.
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            // The refresh spinner is stopped on every result, success or failure, before the empty
            // or content layout is chosen.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            //获取失败
            if (it.second == -1) {
                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                requireView().findViewById<NestedScrollView>(R.id.nsv_content).visibility =
                    View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                requireView().findViewById<NestedScrollView>(R.id.nsv_content).visibility =
                    View.VISIBLE
            }
        }

        // Every new summary value goes through getChangeData. Edits made in place on the current
        // value do not emit here, because nothing sets the LiveData again.
        viewModel.mPoliceSummaryInfo.observe(viewLifecycleOwner) {
            getChangeData(it)
        }
        viewModel.mSubmitPoliceSum.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.FAILED -> {
                    loading?.dismiss()
                    EasyToast.DEFAULT.show(it.msg)
                }
                Status.LOADING -> {
                    // A new popup is built only when none exists or the last one is no longer
                    // showing, so repeated LOADING states show a single popup.
                    if (loading == null || !loading!!.isShow) {
                        loading = XPopup.Builder(requireContext())
                            .asLoading().show()

                    }
                }
                Status.SUCCESS -> {
                    loading?.dismiss()
                    // A SUCCESS status whose data is false or null is still reported as a failed
                    // save.
                    if (it.data == true) {
                        EasyToast.DEFAULT.show("保存成功")
                    } else {
                        EasyToast.DEFAULT.show("保存失败")
                    }
                }
                else -> {
                }
            }
        }
        onRefreshData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result code pair reloads the summary. All other results are
        // ignored.
        if (769 == resultCode && 768 == requestCode) {
            onRefreshData()
        }
    }

    /**
     * 下拉刷新
     */
    fun onRefreshData() {
        // When called before initView has assigned viewModel, the query is deferred by 500 ms on
        // the Rx timer's thread. This expects initView to have run by then.
        if (::viewModel.isInitialized) {
            page = 1;
            viewModel.queryPoliceSummary(zqId)
        } else {
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribe {
                page = 1;
                viewModel.queryPoliceSummary(zqId)
            }
        }
    }


    /**
     * 转化数据为TreeItem
     */
    private fun changeDataToTree(item: MutableList<OutCarInfo>) {
        // Builds one FirstBean per car, with its id, plate number and OutCarInfo. Each crew member
        // becomes a SecondBean under it, and null crew lists give cars with no children.
        var list = mutableListOf<FirstBean>()
        item.forEach {
            var firstBean = FirstBean();
            firstBean.setId(it.clid)
            firstBean.setName(it.cphm)
            firstBean.setData(it)
            var sencondList = mutableListOf<FirstBean.SecondBean>()
            it.zzbryxx?.forEach {
                var secondBean = FirstBean.SecondBean()
                secondBean.setId(it.ryid)
                secondBean.setName(it.xm)
                secondBean.setData(it)
                // Thirds are null, so the tree stops at two levels: car and person.
                secondBean.setThirds(null)
                sencondList.add(secondBean)
            }
            firstBean.setSeconds(sencondList);
            list.add(firstBean)
        }

        // Replaces the whole tree each time, so every add or remove redraws all cars from the
        // cdclxx list passed in.
        outCarPersonAdapter.itemManager.replaceAllItem(ItemHelperFactory.createItems(list))

        // The add-car listener is attached only here. The button does nothing until the first data
        // has been converted into the tree.
        requireView().findViewById<TextView>(R.id.add_car).setOnClickListener {
            addCar()
        }

    }

    /**
     * 添加车辆人员回调
     */
    private fun addPersonal(carId: String, personal: MutableList<OutPersonInfo>) {
        //取出数据的子集，从其他车辆中排除
        val personalData = viewModel.mPoliceSummaryInfo.value
        // Edits act on the first summary item of the view model's current value in place. If there
        // is no value, the callback changes nothing.
        if (personalData.isNullOrEmpty()) return  //如果当前警情为空，则不处理
        val depPersonalData = personalData[0]
        if (depPersonalData.cdclxx == null) {
            depPersonalData.cdclxx = mutableListOf()
        }
        val cdclxx = depPersonalData.cdclxx!!
        //当前车辆
        var currCar = cdclxx.firstOrNull { it.clid == carId }
        if (currCar != null) {
            //先移除掉其他车辆的成员，再添加进列表
            cdclxx.forEach {
                // Removes each chosen person from every car, including the current one, so that a
                // person belongs to one car only. Example: car A has p1 and p2, car B has p3, and
                // [p2, p3] is chosen for B; A ends up with p1 and B with p2 and p3.
                it.zzbryxx = it.zzbryxx?.filter { item ->
                    personal.find { find -> find.ryid == item.ryid } == null
                }?.toMutableList()
            }
            // Setting isSelect to true before the list is stored marks these people as selected on
            // every car they now belong to.
            personal.forEach {
                it.isSelect = true
            }
            // The car receives a new list, so later changes to the caller's list do not change
            // this car's crew.
            currCar.zzbryxx = personal.toMutableList()
            // The tree and the total label are rebuilt from the same cdclxx list that was just
            // edited, which keeps the display and the data in step.
            changeDataToTree(cdclxx)
            setCarNum();
        } else {
            EasyToast.DEFAULT.show("添加失败")
        }
    }

    /**
     * 移除车辆
     */
    private fun removeCar(carId: String) {
        val personalData = viewModel.mPoliceSummaryInfo.value
        if (personalData.isNullOrEmpty()) return  //如果当前警情为空，则不处理
        val depPersonalData = personalData[0]
        if (depPersonalData.cdclxx == null) {
            depPersonalData.cdclxx = mutableListOf()
        }
        val cdclxx = depPersonalData.cdclxx!!
        //当前车辆
        var currCar = cdclxx.firstOrNull { it.clid == carId }
        //移除车辆
        if (currCar != null) {
            // An unknown carId leaves the list and display unchanged, with no message.
            cdclxx.remove(currCar)
            changeDataToTree(cdclxx)

            setCarNum()
        }

    }

    /**
     * 设置车辆人员数量
     */
    private fun setCarNum() {
        val personalData = viewModel.mPoliceSummaryInfo.value
        if (personalData.isNullOrEmpty()) return  //如果当前警情为空，则不处理
        val depPersonalData = personalData[0]
        // Counts cars and crew directly from cdclxx. Example: two cars with 3 and 0 people give
        // "共计2车，3人". setUiData instead shows the server totals cdclzs and cdryzs.
        val carNum = depPersonalData.cdclxx?.size ?: 0
        var personNum = 0
        depPersonalData.cdclxx?.forEach {
            personNum += it.zzbryxx?.size ?: 0
        }
        // Changes only the label. The saved totals are counted again from the adapter in
        // getDataMapForSave.
        requireView().findViewById<SuperTextView>(R.id.stv_cdcljry)
            .setCenterString("共计" + carNum + "车，" + personNum + "人")
    }

    /**
     * 加载新的车辆到第一级item
     */
    private fun addCar() {
        XPopup.Builder(context)
            .asCustom(ChooseCarPopupView<EquipmentVehicleBean>(requireContext(), viewModel.userEntity.dept_id, 0).apply {
                setOnChoose { itemdata ->
                    val data =
                        OutCarInfo(itemdata.id, itemdata.cljc, itemdata.cphm, null, null, null, null)
                    val personalData = viewModel.mPoliceSummaryInfo.value
                    if (personalData.isNullOrEmpty()) return@setOnChoose //如果当前警情为空，则不处理
                    val depPersonalData = personalData[0]
                    if (depPersonalData.cdclxx == null) {
                        depPersonalData.cdclxx = mutableListOf()
                    }
                    val cdclxx = depPersonalData.cdclxx!!
                    //已添加的同一车辆
                    var currCar = cdclxx.firstOrNull { it.clid == itemdata.id }
                    if (null == currCar) {
                        cdclxx.add(data)
                        changeDataToTree(cdclxx)

                        setCarNum()
                    } else {
                        EasyToast.DEFAULT.show("车辆已添加")
                    }
                }
            }).show()


    }


    /**
     * 如果不为 null 或空 则追加到sb上
     */
    private fun addStringNotNull(
        sb: StringBuilder,
        header: String?,
        data: Any?,
        unit: String? = "",
        nextLine: Boolean = true
    ) {
        // Appends nothing when data is null or prints as an empty string. Example: header "a:",
        // data 5 and unit "人" append "a:5人\n".
        if (data != null && data.toString().isNotEmpty()) {
            sb.append(header ?: "")
            sb.append(data)
            unit?.let {
                if (it.isNotEmpty()) {
                    sb.append(it)
                }
            }
            // Adds a line break only when the builder does not already end with one, so repeated
            // calls never leave blank lines.
            if (nextLine && !sb.endsWith("\n")) {
                sb.append("\n")
            }
        }
    }

    /**
     * Holds the ten timeline entries built by setUiData. Their positions matter, because
     * getDataMapForSave reads entries by index.
     */
    private val battleSequenceAdapter by lazy {
        BattleSequenceAdapter(this)
    }
    private lateinit var outCarPersonAdapter: PoliceSummaryCarAdapter
    /**
     * Both casualty adapters are lazy and are first created in initView, when they are attached to
     * their RecyclerViews.
     */
    private val firefightersInjuredAdapter by lazy {
        firefightersInjuredAdapterProvider()
    }
    private val firefightersDeathAdapter by lazy {
        firefightersDeathAdapterProvider()
    }
    /**
     * Kept so that the dialog's own buttons can dismiss the dialog that is currently showing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * type 0 edits the injured list and any other value edits the dead list. Labels and checked
     * states come from each person's xm and isSelect.
     */
    private fun showMultiChoiceAlert(type: Int, xfyxx: MutableList<OutPersonInfo>) {
        val userList = mutableListOf<CharSequence>()
        val userSelect = mutableListOf<Boolean>()
        xfyxx.forEach {
            userList.add(it.xm ?: "")
            userSelect.add(it.isSelect == true)
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("选择消防人员")
        // Each checkbox toggle writes isSelect directly on the list element, so the selection
        // lives in xfyssxx or xfyswxx and not in the dialog.
        builder.setMultiChoiceItems(userList.toTypedArray(), userSelect.toBooleanArray()) { dialog, which, isChecked ->
            xfyxx[which].isSelect = isChecked
        }
        // Confirm collects every person with isSelect true and shows them in that list's adapter,
        // and the count label becomes, for example, "2人".
        builder.setPositiveButton("确定") { dialog, which ->
            alertDialog?.dismiss()
            val selectData = mutableListOf<OutPersonInfo>()
            xfyxx.forEach {
                if (it.isSelect == true) {
                    selectData.add(it)
                }
            }
            if (type == 0) {
                requireView().findViewById<SuperTextView>(R.id.stv_xfyssrs)
                    .setRightString(selectData.size.toString() + "人")
                firefightersInjuredAdapter.setNewData(selectData)
            } else {
                requireView().findViewById<SuperTextView>(R.id.stv_xfyswrs)
                    .setRightString(selectData.size.toString() + "人")
                firefightersDeathAdapter.setNewData(selectData)
            }

        }
        // Cancel only closes the dialog. Toggles already written to isSelect stay, and
        // getDataMapForSave reads those flags.
        builder.setNegativeButton("取消") { dialog, which ->
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog?.show()
        // The window width is changed after show(), so the dialog is drawn across the full screen
        // width and centered.
        val window = alertDialog?.window
        val layoutParams = window?.attributes
        layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * 获取数据变更
     */
    private fun getChangeData(dataList: List<PoliceSummaryInfo>?) {
        // A null or empty result shows a toast and leaves the current display as it is. Only the
        // first element of the list is used.
        if (dataList == null || dataList.isEmpty()) {
            //无数据回调
            EasyToast.DEFAULT.show("获取警情数据失败")
        } else {
            val item = dataList!![0]

            //如果在远端未保存则优先读取本地草稿数据并显示
            if (TextUtils.isEmpty(item.rwssqk)) {
                // An empty rwssqk is treated as not yet saved on the server. Only in this case is
                // draft saving enabled and a local draft preferred.
                requireView().findViewById<RadiusTextView>(R.id.btn_save_draft).isEnabled = true
                // The draft is read on the IO dispatcher while mLoading is shown. The views are
                // filled back on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    mLoading.show()
                    //读取本地草稿数据
                    val info = withContext(Dispatchers.IO) {
                        loadPoliceSummaryInfo()
                    }
                    // A non-null draft replaces the server item completely. Otherwise the server
                    // item is shown.
                    if (null != info) {
                        setUiData(info)
                    } else {
                        setUiData(item)
                    }
                    mLoading.dismiss()
                }
            } else {
                // When rwssqk is set, draft saving is disabled, the server item is shown at once,
                // and refreshLocalData runs on the IO dispatcher in the background.
                requireView().findViewById<RadiusTextView>(R.id.btn_save_draft).isEnabled = false
                setUiData(item)
                GlobalScope.launch(Dispatchers.Main) {
                    //应该移除本地已经上报数据
                    withContext(Dispatchers.IO) {
                        refreshLocalData()
                    }
                }
            }
        }
    }

    /**
     * 设置界面数据显示
     */
    private fun setUiData(item: PoliceSummaryInfo) {
        // Stores the item before anything else, because the save checks and getDataMapForSave read
        // policeSummaryInfo.
        policeSummaryInfo = item
        requireView().findViewById<SuperTextView>(R.id.stv_type).setRightString(item.jqlx)
        requireView().findViewById<SuperTextView>(R.id.stv_level)
            .setRightString(item?.jqdj ?: "")
        requireView().findViewById<SuperTextView>(R.id.stv_rwssqk)
            .setRightString(item?.rwssqk ?: "")

        //更新时间轴
        //重新填充数据
        var data = mutableListOf<BattleSequence>()
        // The ten time fields are converted in place on the item itself, so the stored
        // policeSummaryInfo holds the converted strings.
        item.cdsj = DateUtils.getGTM2BJFormat(item.cdsj)
        item.ddxcsj = DateUtils.getGTM2BJFormat(item.ddxcsj)
        item.zdzksj = DateUtils.getGTM2BJFormat(item.zdzksj)
        item.ztfhsj = DateUtils.getGTM2BJFormat(item.ztfhsj)
        item.dccssj = DateUtils.getGTM2BJFormat(item.dccssj)
        item.hskzsj = DateUtils.getGTM2BJFormat(item.hskzsj)
        item.jbpmsj = DateUtils.getGTM2BJFormat(item.jbpmsj)
        item.zdjssj = DateUtils.getGTM2BJFormat(item.zdjssj)
        item.zdclsj = DateUtils.getGTM2BJFormat(item.zdclsj)
        item.fdsj = DateUtils.getGTM2BJFormat(item.fdsj)
        // Keep this order. The six entries built with true are adapter indices 2 to 7, which
        // getDataMapForSave reads back. The four built with false are saved from policeSummaryInfo
        // instead.
        data.add(BattleSequence("1", "出动时间", item.cdsj, false))
        data.add(BattleSequence("2", "到场时间", item.ddxcsj, false))
        data.add(BattleSequence("3", "展开时间", item.zdzksj, true))
        data.add(BattleSequence("4", "中途返回时间", item.ztfhsj, true))
        data.add(BattleSequence("5", "出水时间", item.dccssj, true))
        data.add(BattleSequence("6", "火势控制时间", item.hskzsj, true))
        data.add(BattleSequence("7", "明火熄灭时间", item.jbpmsj, true))
        data.add(BattleSequence("8", "结束时间", item.zdjssj, true))
        data.add(BattleSequence("9", "撤离时间", item.zdclsj, false))
        data.add(BattleSequence("10", "归队时间", item.fdsj, false))

        //更新时间
        battleSequenceAdapter.setNewData(data.toMutableList())

        requireView().findViewById<EditText>(R.id.et_szrs).setText(item.szrs ?: "")
        requireView().findViewById<EditText>(R.id.et_shrs).setText(item.shrs ?: "")
        requireView().findViewById<EditText>(R.id.et_bhcc).setText(item.bhcc ?: "")
        requireView().findViewById<EditText>(R.id.et_qjcc).setText(item.qjcc ?: "")
        requireView().findViewById<EditText>(R.id.et_qzssrs).setText(item.qzssrs ?: "")
        requireView().findViewById<EditText>(R.id.et_qzswrs).setText(item.qzswrs ?: "")
        // Shows the server totals cdclzs and cdryzs, or 0 when they are missing, until a car edit
        // recounts through setCarNum.
        requireView().findViewById<SuperTextView>(R.id.stv_cdcljry).setCenterString(
            "共计" + (item.cdclzs ?: "0") + "车，" +
                (item.cdryzs ?: "0") + "人"
        )

        // A null car list gives an empty tree. The add-car listener is still attached.
        changeDataToTree(item.cdclxx ?: mutableListOf())

        //消防员受伤人数
        requireView().findViewById<SuperTextView>(R.id.stv_xfyssrs)
            .setRightString((item.xfyssxx?.size ?: 0).toString() + "人")
        //设置默认显示数据
        firefightersInjuredAdapter.setNewData(item.xfyssxx?.toMutableList())
        //消防员死亡人数
        requireView().findViewById<SuperTextView>(R.id.stv_xfyswrs)
            .setRightString((item.xfyswxx?.size ?: 0).toString() + "人")
        //设置默认显示数据
        firefightersDeathAdapter.setNewData(item.xfyswxx?.toMutableList())

        //准备人员选择信息
        xfyssxx = mutableListOf()
        // Both lists are rebuilt as new objects on each load, so earlier dialog selections are
        // dropped.
        xfyswxx = mutableListOf()
        // Each firefighter is copied twice, once per list, so that choices in the injured dialog
        // never change the dead list. A copy starts selected when its ryid is already in the
        // item's list of that kind.
        item.xfyxx?.forEach {
            xfyssxx?.add(
                OutPersonInfo(
                    it.ryid,
                    it.xm,
                    it.sfzh,
                    it.zw,
                    it.gw,
                    it.jgjc,
                    item.xfyssxx?.find { item -> item.ryid == it.ryid } != null
                )
            )
            xfyswxx?.add(
                OutPersonInfo(
                    it.ryid,
                    it.xm,
                    it.sfzh,
                    it.zw,
                    it.gw,
                    it.jgjc,
                    item.xfyswxx?.find { item -> item.ryid == it.ryid } != null
                )
            )
        }
    }

    /**
     * 获取需要保存的数据
     */
    fun getDataMapForSave(): HashMap<String, Any> {
        // The map is built from what is currently on screen, not from the last loaded item alone.
        var map = hashMapOf<String, Any>()
        // The !! throws when no item has been loaded. The save paths check policeSummaryInfo
        // first.
        map["id"] = policeSummaryInfo?.id!!
        map["jqlx"] = policeSummaryInfo?.jqlx ?: ""
        map["jqdj"] = policeSummaryInfo?.jqdj ?: ""
        map["rwssqk"] =
            requireView().findViewById<SuperTextView>(R.id.stv_rwssqk).getRightString().toString()
        //时间轴
        //出动时间
        map["cdsj"] = policeSummaryInfo?.cdsj ?: ""
        map["ddxcsj"] = policeSummaryInfo?.ddxcsj ?: ""
        // Indices 2 to 7 match the timeline order built in setUiData. Reordering those entries
        // would save the wrong times under these keys.
        map["zdzksj"] = battleSequenceAdapter.data[2]?.sj ?: ""
        map["ztfhsj"] = battleSequenceAdapter.data[3]?.sj ?: ""
        map["dccssj"] = battleSequenceAdapter.data[4]?.sj ?: ""
        map["hskzsj"] = battleSequenceAdapter.data[5]?.sj ?: ""
        map["jbpmsj"] = battleSequenceAdapter.data[6]?.sj ?: ""
        map["zdjssj"] = battleSequenceAdapter.data[7]?.sj ?: ""
        // The leave and return-to-station times come from the loaded item, as do the dispatch and
        // arrival times above.
        map["zdclsj"] = policeSummaryInfo?.zdclsj ?: ""
        map["fdsj"] = policeSummaryInfo?.fdsj ?: ""

        //车辆
        var cdclList = mutableListOf<OutCarInfo>()
        var cdclsl = 0
        var cdccryrs = 0
        // The adapter's data is a flat list of car and person items. For each car, the whole list
        // is scanned again for person items whose parent car has the same id.
        outCarPersonAdapter.data.forEach { firstItem ->
            if (firstItem is FirstItem) {
                //人员
                var personList = mutableListOf<OutPersonInfo>()
                outCarPersonAdapter.data.forEach { person ->
                    if (person is SecondItem //是人员
                        && (person.getParentItem() as? FirstItem)?.data?.id == firstItem.data?.id //父节点是当前车辆
                    ) {
                        (person.data?.data as? OutPersonInfo)?.let {
                            //添加该车辆人员
                            personList.add(it)
                            cdccryrs++
                        }
                    }

                }
                (firstItem.data?.data as OutCarInfo).let {
                    // The car's OutCarInfo gets the crew list collected from the tree, so the
                    // saved crew matches what is displayed.
                    it.zzbryxx = personList
                    //添加该车辆
                    cdclList.add(it)
                    cdclsl++
                }
            }
        }
        map["cdclzs"] = cdclsl
        map["cdryzs"] = cdccryrs
        map["cdclxx"] = cdclList
        //该数值不是里面数据的长度
        map["szrs"] = requireView().findViewById<EditText>(R.id.et_szrs).text.toString()
        // These fields are saved exactly as typed, with empty text giving empty strings.
        map["shrs"] = requireView().findViewById<EditText>(R.id.et_shrs).text.toString()
        map["bhcc"] = requireView().findViewById<EditText>(R.id.et_bhcc).text.toString()
        map["qjcc"] = requireView().findViewById<EditText>(R.id.et_qjcc).text.toString()

        map["qzssrs"] = requireView().findViewById<EditText>(R.id.et_qzssrs).text.toString()
        map["qzswrs"] = requireView().findViewById<EditText>(R.id.et_qzswrs).text.toString()

        //消防员受伤名单
        map["xfyssxx"] = (xfyssxx?.filter { it?.isSelect == true } ?: mutableListOf<OutPersonInfo>())
        //消防员死亡名单
        map["xfyswxx"] = (xfyswxx?.filter { it?.isSelect == true } ?: mutableListOf<OutPersonInfo>())
        // Injured and dead lists hold only people whose isSelect is true, taken from the dialog
        // selection lists.
        return map
    }

    /**
     *  保存数据到本地作为草稿
     */
    private fun saveDataToDb() {
        //处警主题信息,以此来判断完成状态
        if (policeSummaryInfo == null || policeSummaryInfo?.fdsj == null) {
            // A null fdsj is treated as an unfinished incident. Neither saving nor submitting is
            // allowed until it is set.
            EasyToast.DEFAULT.show("警情未处理完成，不能进行警情总结")
            return
        }
        // A task implementation option must have been chosen from the action sheet before the
        // confirm dialog opens.
        if (TextUtils.isEmpty(
                requireView().findViewById<SuperTextView>(R.id.stv_rwssqk).getRightString()
                    .toString()
            )
        ) {
            EasyToast.DEFAULT.show("请选择任务实施情况")
            return
        }
        //确认后将警情总结信息保存为草稿
        AlertDialogUtil.alertTips(requireContext(),
            "提示",
            "是否将警情总结保存为本地草稿？",
            {
            },
            {
                // The first lambda of the tip dialog does nothing. The second starts saveDraftData
                // on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    saveDraftData()
                }
            })
    }

    /**
     *  提交数据到远端
     */
    private fun submitData() {
        //处警主题信息,以此来判断完成状态
        if (policeSummaryInfo == null || policeSummaryInfo?.fdsj == null) {
            EasyToast.DEFAULT.show("警情未处理完成，不能进行警情总结")
            return
        }
        if (TextUtils.isEmpty(
                requireView().findViewById<SuperTextView>(R.id.stv_rwssqk).getRightString()
                    .toString()
            )
        ) {
            EasyToast.DEFAULT.show("请选择任务实施情况")
            return
        }
        //确认后提交到远端
        AlertDialogUtil.alertTips(requireContext(),
            "提示",
            "是否提交警情总结？",
            {
            },
            {
                // The map is built only after confirmation. Progress and the result come back
                // through the mSubmitPoliceSum observer.
                viewModel.submitPoliceSummaryData(getDataMapForSave())
            })
    }


    /**
     * SHOW_ALL is passed to the tree adapter for the car and crew tree.
     */
    class PoliceSummaryCarAdapter : TreeRecyclerAdapter(TreeRecyclerType.SHOW_ALL) {
        /**
         * Receives the car id and the chosen people. initView routes it to addPersonal.
         */
        var onAddPersonal: ((String, MutableList<OutPersonInfo>) -> Unit)? = null
        var onRemoveCar: ((String) -> Unit)? = null
    }


}
