/*
 * Shows a paged list of one of three record kinds, picked by the intent extra "type": vehicles
 * (0), equipment or medicament (1) and personnel (2). initParam reads the type, initView builds a
 * multi-provider adapter and wires pull-to-refresh, load-more and filter clearing, and initData
 * subscribes to the view model's LiveData, loads lookup data and asks for the first page. getData
 * sends the shared paging and filter state (pageIndex, pageSize, searchDeptId, searchKeyword) to
 * the query that matches the type. Results come back through mEquipmentVehicleList, and each row
 * is drawn by the provider whose itemViewType equals the entity's type field. Long-pressing a row
 * opens an edit popup fed with the tree and dictionary lists cached in this activity.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx.ZbqclxRootNode
import com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx.ZbqclxSecondNode
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.AddCarPopupView
import com.cn.talrovo.chinafree.widget.AddDrugPopupView
import com.cn.talrovo.chinafree.widget.AddPersonPopupView
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.BaseQczblxBean
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.MedicamentBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.ProviderMultiEntity
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.entity.arrayStr
import com.vincent.abcl.library_core.entity.drugZt
import com.vincent.abcl.library_core.entity.personZt
import com.vincent.abcl.library_core.entity.personZtStr
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_managment.*

class ManagementActivity : CoreBaseActivity() {
    // Every query, dictionary load, delete and the result LiveData below go through this
    // activity-scoped view model.
    val viewModel: ManagementViewModel by viewModels()
    // Built on first use. initView shows it once, and the mRequestEnd observer dismisses it, so it
    // only covers the first load.
    private val mLoading by lazy {
        XPopup.Builder(this@ManagementActivity)
            .asLoading("正在请求中")
    }
    // Assigned in initView. The observers and the load-more callback use it, so it must exist
    // before any result arrives.
    private lateinit var mAdapter: BaseProviderMultiAdapter<ProviderMultiEntity>
    //性别字典数据
    val xbDataList = ArrayList<DictEntity>()

    //字典数据 部门
    val bmDataList: ArrayList<BaseJgxxBean> = ArrayList()

    //岗位字典数据
    val gwDataList = ArrayList<DictEntity>()

    //职位字典数据
    val zwDataList = ArrayList<DictEntity>()
    //装备器材类型
    var qcznlxList: ArrayList<BaseQczblxBean> = ArrayList()
    // Top-level nodes of the equipment-type tree that getMultDataQczblx builds. It stays empty
    // until qczblxList delivers a non-empty list and is handed to AddDrugPopupView on long press.
    val dataList_qczblx = ArrayList<ZbqclxRootNode>()
    //车辆状态
    val carZtStr = Constant.carDailyStateTextList.toTypedArray()
    val carZt = Constant.carDailyStateCodeList.toTypedArray()

    //当前页数
    private var pageIndex: Int = 1

    //每页获取行数
    private val pageSize: Int = 10

    //查询关键字
    private var searchKeyword: String = ""

    //查询部门
    private var searchDeptId: String = ""

    //查询部门名称
    private var searchDeptName: String = ""

    // Read from shared preferences when the activity object is created and kept in this val for
    // the activity's lifetime.
    val userEntity = EasySharedPreferences.load(UserEntity::class.java)

    //当前类型 0车辆信息、1装备信息、2人员信息
    private var type = 0

    // The base activity inflates this layout, so the synthetic view references used below point
    // into activity_managment.
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_managment
    }

    override fun initParam() {
        super.initParam()
        //获取上级界面数据
        type = intent.getIntExtra("type", 0)
    }

    // Runs the UI setup. The adapter and listeners made here must exist before initData's
    // observers receive results.
    override fun initView() {
        StatusBarUtil.setColor(
            this, ContextCompat.getColor(
                this,
                R.color.main_color
            ), 0
        )
        // The toolbar's own title is blanked because the screen title is written into tvTitle
        // below.
        title_toolbar!!.title = ""
        setSupportActionBar(title_toolbar)
        // The navigation icon just closes the screen. No result is set.
        title_toolbar!!.setNavigationOnClickListener {
            finish()
        }
        //添加按钮
        iv_add.setOnClickListener(AddClickListener(this))
        //搜索
        rrl_search!!.setOnClickListener(SearchClickListener(this))
        //清除
        iv_clear.setOnClickListener {
            // Clearing resets the department id and keyword together, so getData then queries with
            // no filter at all.
            searchDeptId = ""
            searchKeyword = ""
            tv_search!!.text="点击筛选"
            // Setting isRefreshing from code shows the spinner but does not call the refresh
            // listener, so the reload is started by hand below.
            srf_layout1?.apply { isRefreshing = true }
            // Page 1 makes the list observer replace the rows instead of appending to them.
            pageIndex = 1

            getData()
        }

        // A type other than 0, 1 or 2 leaves the title untouched, and getData then sends no
        // request.
        when (type) {
            0 -> {
                tvTitle.text = "车辆信息"
            }
            1 -> {
                tvTitle.text = "装备信息"
            }
            2 -> {
                tvTitle.text = "人员信息"
            }
        }

        rvList.layoutManager = LinearLayoutManager(this)
        // Mixing in LoadMoreModule is what makes loadMoreModule non-null on this adapter. Each
        // provider is registered under its own itemViewType (0, 1, 2).
        mAdapter = object : BaseProviderMultiAdapter<ProviderMultiEntity>(), LoadMoreModule {
            init {
                addItemProvider(CarItemProvider())
                addItemProvider(MedicamentProvider())
                addItemProvider(PersonnelProvider())
            }

            // The entity's type field picks the provider. For example, an item with type 2 is
            // drawn by PersonnelProvider, and it must then really be a PersonnelBean or that
            // provider's cast fails.
            override fun getItemType(data: List<ProviderMultiEntity>, position: Int): Int {
                return data[position].type
            }
        }


        // Keeps load-more from firing on its own when the first page is too short to fill the
        // screen.
        mAdapter.loadMoreModule?.setEnableLoadMoreIfNotFullPage(false)
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // The page is raised before fetching, so the list observer sees pageIndex > 1 and
            // appends.
            pageIndex++
            getData()
        }
        // Shown by the adapter whenever its list is empty, for example after a first page with no
        // rows.
        mAdapter.setEmptyView(EmptyView(this))

        rvList.adapter = mAdapter
        mLoading.show()
        // Pull-to-refresh always restarts from page 1 with the current filters.
        srf_layout1.setOnRefreshListener {
            pageIndex = 1
            getData()

        }
    }

    // Registers the observers first, then starts the lookup requests and the first page load.
    override fun initData() {
        super.initData()
        //监听部门列表数据
        viewModel.bmList.observe(this) {
            // Only departments whose jgxzdm starts with "15" are kept. They are appended to
            // bmDataList, which AddPersonPopupView receives on long press.
            it?.forEach { bm ->
                if (bm.jgxzdm.startsWith("15")) {
                    bmDataList.add(bm)
                }
            }
        }
        //监听装备器材类型数据
        viewModel.qczblxList.observe(this) {
            // An empty emission is ignored, so the tree built earlier stays in place. The cast
            // assumes the emitted list is an ArrayList.
            if (it.isNotEmpty()) {
                qcznlxList = it as ArrayList<BaseQczblxBean>
                // The level counter starts at 0, and nodes with parent_id "0" are collected into
                // dataList_qczblx through the resultData argument.
                getMultDataQczblx(it, dataList_qczblx, 0)
            }
        }
        //监听车辆列表数据
        viewModel.mEquipmentVehicleList.observe(this) {
            // Paging rule: with pageSize 10, a page of 10 items leaves load-more on, while a page
            // of 7 turns it off because the server is taken to have no more rows.
            if (it.isNotEmpty()) {
                // rvList.adapter is the same object as mAdapter. The cast only changes the static
                // type.
                val adapter = rvList.adapter as BaseProviderMultiAdapter<ProviderMultiEntity>
                // On page 1 the old rows are dropped first, so a refresh or a new filter replaces
                // the list instead of growing it.
                if (pageIndex == 1) {
                    adapter.setList(arrayListOf())
                }
                adapter.addData(it.toMutableList())
                mAdapter.loadMoreModule?.isEnableLoadMore = it.size >= pageSize
                mAdapter.loadMoreModule?.loadMoreComplete()
            } else {
                // An empty page turns load-more off. Past page 1 it shows the end state and keeps
                // the loaded rows, while on page 1 it clears the list so the EmptyView appears.
                mAdapter.loadMoreModule?.isEnableLoadMore = false
                if (pageIndex > 1) {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                } else {
                    mAdapter.setList(arrayListOf())
                }

            }
        }
        //监听关闭刷新效果
        viewModel.mRequestEnd.observe(this) {
            // A second value of -1 is treated as the failed-request signal: load-more ends and the
            // list is emptied. Either way the loading popup and the refresh spinner are closed.
            if (it.second == -1) {
                mAdapter.loadMoreModule?.isEnableLoadMore = false
                mAdapter.loadMoreModule?.loadMoreEnd()
                val adapter = rvList.adapter as BaseProviderMultiAdapter<ProviderMultiEntity>
                adapter.setList(arrayListOf())
            }
            mLoading.dismiss()
            srf_layout1.isRefreshing = false
        }
        //监听修改是否成功
        viewModel.mUpdateSuccess.observe(this) {
            // The pair carries the updated entity (first) and its row position (second). The old
            // row is removed and the new one is inserted at the same index, so the order is kept.
            val adapter = rvList.adapter as BaseProviderMultiAdapter<ProviderMultiEntity>
            adapter.remove(it.second)
            adapter.addData(it.second, it.first)
        }
        //监听删除是否成功
        viewModel.deltSuccess.observe(this) {
            // The value is the row position passed through delItemData. Removing it shifts the
            // later rows up by one.
            val adapter = rvList.adapter as BaseProviderMultiAdapter<ProviderMultiEntity>
            adapter.remove(it)
        }

        //监听是否保存数据成功
        viewModel.addSaveSuccess.observe(this) {
            // Only a value of 0 counts as a successful save. The list then reloads from page 1 and
            // the spinner is shown by hand.
            if (it != null && it == 0){
                pageIndex = 1
                getData()
                srf_layout1.isRefreshing = true
            }
        }

        //获取装备器材类型
        viewModel.queryQczbLxList()
        //获取机构数据
        viewModel.queryJgListXx()
        //获取部门数据
        viewModel.queryListBmxx()
        // 获取性别字段
        viewModel.getDict("XB", {
            // Each dictionary is cleared and refilled, keeping only entries whose parent_key is
            // not "0". GW and ZW below follow the same rule, and all three lists feed
            // AddPersonPopupView.
            it?.apply {
                xbDataList.clear()
                it.forEach { item ->
                    if (item.parent_key != "0") {
                        xbDataList.add(item)
                    }
                }
            }
        })
        // 获取岗位字段
        viewModel.getDict("GW", {
            it?.apply {
                gwDataList.clear()
                it.forEach { item ->
                    if (item.parent_key != "0") {
                        gwDataList.add(item)
                    }
                }
            }
        })
        // 获取职位字段
        viewModel.getDict("ZW", {
            it?.apply {
                zwDataList.clear()
                it.forEach { item ->
                    if (item.parent_key != "0") {
                        zwDataList.add(item)
                    }
                }
            }
        })
        // Loads the first page with the initial empty filters.
        getData()
    }

    //接收返回结果刷新列表
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode 1 together with resultCode 1 triggers the reload. Any other result
        // leaves the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            pageIndex = 1
            getData()
            srf_layout1.isRefreshing = true
        }
    }

    // Sends the shared page and filter state to the query for the current type. For an unknown
    // type it does nothing, so no result and no mRequestEnd follow from it.
    internal fun getData() {
        when (type) {
            0 -> {
                viewModel.queryEquipmentVehicle(pageIndex, pageSize, searchDeptId, searchKeyword)
            }
            1 -> {
                viewModel.queryMedicament(pageIndex, pageSize, searchDeptId, searchKeyword)
            }
            2 -> {
                viewModel.queryPersonnel(pageIndex, pageSize, searchDeptId, searchKeyword)
            }
        }
    }

    // Asks for confirmation first. Only on confirm is the delete sent, with position passed
    // through so the deltSuccess observer can remove that row.
    fun delItemData(id: String, position: Int) {
        AlertDialogUtil.alertTips(this@ManagementActivity,
            "提示", "确定删除该数据", DelItemCancel(
            ), {
                // The table name sent with the id depends on the list type: "cf_zbclxx" for 0,
                // "cf_zbqcxx" for 1 and "cf_ryjbxx" for 2.
                when (type) {
                    0 -> {
                        viewModel.detelDataItemInfo(id, "cf_zbclxx", position)
                    }
                    1 -> {
                        viewModel.detelDataItemInfo(id, "cf_zbqcxx", position)

                    }
                    2 -> {
                        viewModel.detelDataItemInfo(id, "cf_ryjbxx", position)

                    }
                }
            })

    }

    // Turns the department list into SecondNode objects, recursing into children with the level
    // (jjType) raised by one. It returns every node at the current level and also adds nodes with
    // parent_id "0" to resultData. For example, A (parent "0") with child B gives A at level 0
    // holding B at level 1, and resultData gets A. resultData must be non-null whenever a node at
    // that level has parent_id "0"; recursive calls pass null.
    private fun getMultData(
        data: List<BaseJgxxBean>,
        resultData: ArrayList<RootNode>?,
        jjType: Int
    ): List<RootNode> {
        val listSubItem = ArrayList<RootNode>()
        data.forEach { node ->
            //添加到节点
            val titleEntity = SecondNode(node.id, node.dept_name, jjType, node.parent_id)
            node.children.let { child ->
                if (!child.isNullOrEmpty()) {
                    val subItem = child!!
                    if (subItem.size > 0) {
                        val list = subItem
                        //需要递归一下，找是否还有更深的
                        titleEntity.childNode = getMultData(list, null, jjType + 1)

                    }
                }
            }
            // Each node is added to this level's list whether or not it is top-level. The caller
            // of a recursive call uses that list as the childNode list.
            listSubItem.add(titleEntity)
            //如果为一级，则优先添加
            if (node.parent_id == "0") {
                resultData!!.add(titleEntity)
            }
        }
        return listSubItem
    }

    //装备器材类型treenode，跳过代码以2开头的类型
    private fun getMultDataQczblx(
        data: List<BaseQczblxBean>,
        resultData: ArrayList<ZbqclxRootNode>?,
        jjType: Int
    ): List<ZbqclxRootNode> {
        val listSubItem = ArrayList<ZbqclxRootNode>()
        data.forEach { node ->
            if (node.zbqclbdm.startsWith("2")){
                return@forEach
            }
            //添加到节点
            val titleEntity =
                ZbqclxSecondNode(node.id, node.zbqcmc, node.zbqclbdm, jjType, node.parent_id)
            node.children.let { child ->
                if (!child.isNullOrEmpty()) {
                    val subItem = child!!
                    if (subItem.size > 0) {
                        val list = subItem
                        //需要递归一下，找是否还有更深的
                        titleEntity.childNode = getMultDataQczblx(list, null, jjType + 1)
                    }
                }
            }
            listSubItem.add(titleEntity)
            //如果为一级，则优先添加
            if (node.parent_id == "0") {
                resultData!!.add(titleEntity)
            }
        }
        return listSubItem
    }

    //车辆
    inner class CarItemProvider : BaseItemProvider<ProviderMultiEntity>() {

        /**
         * Must equal the type field of the entities it draws. getItemType sends type 0 here.
         */
        override val itemViewType: Int = 0

        override val layoutId: Int = R.layout.item_carinfo_layout

        override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
            // Any entity with type 0 must be an EquipmentVehicleBean, or this cast throws.
            val bean = data as EquipmentVehicleBean

            //车辆在用状态
            helper.setText(
                R.id.tvZt,
                SpannableStringUtil(
                    context,
                    "车辆状态：${if (bean.clzzztmc.isNullOrEmpty()) "" else bean.clzzztmc}"
                ).first("${if (bean.clzzztmc.isNullOrEmpty()) "" else bean.clzzztmc}")
                    .textColor(R.color.text_333)

            )
            //车牌号码
            helper.setText(
                R.id.tvNumber,
                SpannableStringUtil(
                    context,
                    "车牌号码：${bean.cphm ?: ""}"
                ).first(bean.cphm ?: "")
                    .textColor(R.color.text_333)

            )
            //车辆类型
            helper.setText(
                R.id.tvType,
                SpannableStringUtil(
                    context,
                    "车辆类型：" + (bean.cllxmc ?: "无")
                ).first(bean.cllxmc ?: "无")
                    .textColor(R.color.text_333)
            )
            //改变车辆状态样式
            if (bean.clzzztmc.isNullOrEmpty()) {
                // The status badge is removed when clzzztmc is null or empty, and shown with that
                // text otherwise. tvStatus2 below follows the same rule with clztmc.
                helper.setGone(R.id.tvStatus, true)
            } else {
                helper.setVisible(R.id.tvStatus, true)
                helper.setText(R.id.tvStatus, bean.clzzztmc)
            }

            //车辆名称
            helper.itemView.findViewById<TextView>(R.id.tvFullTitle).text = SpannableStringUtil(
                context,
                "车辆名称：${bean.clmc ?: ""}"
            ).first(bean.clmc ?: "")
                .textColor(R.color.text_333)
            //车辆简称
            helper.itemView.findViewById<TextView>(R.id.tvAbbreviation).text = SpannableStringUtil(
                context,
                "车辆简称：${bean.cljc ?: ""}"
            ).first(bean.cljc ?: "")
                .textColor(R.color.text_333)
            //出动顺序
            helper.itemView.findViewById<TextView>(R.id.tvOutOrder).text = SpannableStringUtil(
                context,
                "出动顺序：第${bean.clczsx}出动顺序"
            ).first("第${bean.clczsx}出动顺序")
                .textColor(R.color.text_333)
            //是否主战车 1：是
            helper.setText(
                R.id.tvMainCar,
                "${if (bean.sfzzc == 1) "" else "非"}主战车"
            )
            //改变车辆状态样式
            if (bean.clztmc.isNullOrEmpty()) {
                helper.setGone(R.id.tvStatus2, true)
            } else {
                helper.setVisible(R.id.tvStatus2, true)
                helper.setText(R.id.tvStatus2, bean.clztmc)
            }
            //电台呼号
            helper.itemView.findViewById<TextView>(R.id.tvRadio).text = SpannableStringUtil(
                context,
                "电台呼号：${if (bean.dthh.isNullOrEmpty()) "无" else bean.dthh}"
            ).first("${if (bean.dthh.isNullOrEmpty()) "无" else bean.dthh}")
                .textColor(R.color.text_333)
            //GPS编号
            helper.itemView.findViewById<TextView>(R.id.tvGPS).text = SpannableStringUtil(
                context,
                "GPS编号：" + StringUtils.getNoNullString(bean.gpsbh.toString())
            )
                .first("${StringUtils.getNoNullString(bean.gpsbh.toString())}")
                .textColor(R.color.text_333)
            //所属机构
            helper.setText(
                R.id.tvOrg,
                SpannableStringUtil(
                    context,
                    "所属机构：${if (bean.dept_name.isNullOrEmpty()) "无" else bean.dept_name}"
                ).first("${if (bean.dept_name.isNullOrEmpty()) "无" else bean.dept_name}")
                    .textColor(R.color.text_333)
            )
            // The operation bar is shown only when FunConfigConstant.getSFYXSCCLZBRY() is true.
            // Its three click listeners get this provider, the bean and the holder, and two of
            // them also get the entity.
            helper.setVisible(R.id.stv_operation, FunConfigConstant.getSFYXSCCLZBRY())
            helper.getView<SuperTextView>(R.id.stv_operation)
                .setLeftTvClickListener(CarLeftListener(this, bean, helper))
                .setCenterTvClickListener(CarCenterListener(this, bean, data, helper))
                .setRightTvClickListener(CarRightListener(this, bean, data, helper))
        }

        /**
         * Opens the edit popup at 90% of the window width, for example 972 px on a 1080 px wide
         * window. Returning true consumes the long press.
         */
        override fun onLongClick(
            helper: BaseViewHolder,
            view: View,
            data: ProviderMultiEntity,
            position: Int
        ): Boolean {
            val bean = data as EquipmentVehicleBean
            XPopup.Builder(context).maxWidth((XPopupUtils.getWindowWidth(context) * .9f).toInt())
                .asCustom(AddCarPopupView(context, bean,
                    CarAddCallback(this, data, helper)))
                .show()

            return true
        }


    }

    //药剂、装备
    inner class MedicamentProvider : BaseItemProvider<ProviderMultiEntity>() {

        /**
         * Entities with type 1 are drawn here and must be MedicamentBean.
         */
        override val itemViewType: Int = 1

        override val layoutId: Int = R.layout.item_medicament_layout

        override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
            val bean = data as MedicamentBean
            //装备代码
            helper.setText(
                R.id.tvTypeCode,
                SpannableStringUtil(
                    context,
                    "装备代码：${if (bean.zblxdm.isNullOrEmpty()) "无" else bean.zblxdm}"
                ).first("${if (bean.zblxdm.isNullOrEmpty()) "无" else bean.zblxdm}")
                    .textColor(R.color.text_333)
            )
            //装备类型名称
            helper.setText(
                R.id.tvTypeName,
                if (bean.selectType != null && bean.selectType == 1) "药剂" else "器材"
            )
            //装备类型
            helper.setText(
                R.id.tvType,
                SpannableStringUtil(
                    context,
                    "装备类型：${if (bean.zblxmc.isNullOrEmpty()) "无" else bean.zblxmc}"
                ).first("${if (bean.zblxmc.isNullOrEmpty()) "无" else bean.zblxmc}")
                    .textColor(R.color.text_333)
            )
            //装备数量
            val zbsl = if (bean.sykysl.isNullOrEmpty()) {
                // Quantity text: sykysl "5" with unit "箱" gives "5箱", an empty sykysl with "箱"
                // gives "0箱", and both empty give an empty value.
                if (bean.jldwmc.isNullOrEmpty()) "" else "0${bean.jldwmc}"
            } else {
                if (bean.jldwmc.isNullOrEmpty()) "${bean.sykysl}" else "${bean.sykysl}${bean.jldwmc}"
            }
            //装备数量
            helper.setText(
                R.id.tvCount,
                SpannableStringUtil(
                    context,
                    "装备数量：$zbsl"
                ).first(zbsl)
                    .textColor(R.color.text_333)
            )
            //装配车辆
            helper.setText(
                R.id.tvCar,
                SpannableStringUtil(
                    context,
                    "装配车辆：${if (bean.cphm.isNullOrEmpty()) "无" else bean.cphm}"
                ).first("${if (bean.cphm.isNullOrEmpty()) "无" else bean.cphm}")
                    .textColor(R.color.text_333)
            )
            //装备状态
            if (bean.zbzt.isNullOrEmpty()) {
                ""
            } else {
                // The status label is taken from arrayStr at the index where zbzt appears in
                // drugZt. A missing or unknown code gives "". Inside apply, this is that label,
                // and the first(...) argument repeats the same lookup.
                if (drugZt.indexOf(bean.zbzt) == -1) {
                    ""
                } else {
                    arrayStr[drugZt.indexOf(bean.zbzt)]
                }
            }.apply {
                //装备状态
                helper.setText(
                    R.id.tvQczt,
                    SpannableStringUtil(
                        context,
                        "装备状态：$this"
                    ).first("${if (bean.zbzt.isNullOrEmpty() || drugZt.indexOf(bean.zbzt) == -1) "" else arrayStr[drugZt.indexOf(
                        bean.zbzt
                    )]}")
                        .textColor(R.color.text_333)
                )
            }
            //所属机构
            helper.setText(
                R.id.tvOrg,
                bean.dept_name?.let {
                    // When dept_name is null, let returns null and setText gets null instead of a
                    // labelled string.
                    SpannableStringUtil(
                        context,
                        "所属机构：${bean.dept_name}"
                    ).first(it)
                        .textColor(R.color.text_333)
                }
            )


            // Only the center and right listeners are set here. Unlike the car row, there is no
            // left listener and no visibility toggle for the bar.
            helper.getView<SuperTextView>(R.id.stv_operation)
                .setCenterTvClickListener(
                    MedicamentCenterListener(
                    this,
                    bean,
                    helper
                )
                )
                .setRightTvClickListener(
                    MedicamentRightListener(
                    this,
                    bean,
                    helper
                )
                )
        }

        override fun onLongClick(
            helper: BaseViewHolder,
            view: View,
            data: ProviderMultiEntity,
            position: Int
        ): Boolean {
            val bean = data as MedicamentBean
            // The popup gets dataList_qczblx as it stands at that moment, so before qczblxList has
            // loaded it gets an empty tree.
            XPopup.Builder(context).maxWidth((XPopupUtils.getWindowWidth(context) * .9f).toInt())
                .asCustom(
                    AddDrugPopupView(context, bean, dataList_qczblx,
                    MedicamentLongClickCallback(this, helper)
                )
                )
                .show()
            return true
        }


    }


    //人员
    inner class PersonnelProvider : BaseItemProvider<ProviderMultiEntity>() {

        /**
         * Entities with type 2 are drawn here and must be PersonnelBean.
         */
        override val itemViewType: Int = 2
        override val layoutId: Int = R.layout.item_personnel_layout
        override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
            val bean = data as PersonnelBean
            //姓名
            helper.setText(
                R.id.tvName,
                SpannableStringUtil(
                    context,
                    "姓名：${if (bean.xm.isNullOrEmpty()) "无" else bean.xm}"
                ).first("${if (bean.xm.isNullOrEmpty()) "无" else bean.xm}")
                    .textColor(R.color.text_333)
            )
            //人员在岗状态
            if (bean.zwqkdm.isNullOrEmpty()) {
                ""
            } else {
                // The status label is taken from personZtStr at the index where zwqkdm appears in
                // personZt, with "" for a missing or unknown code. This one is passed to last(...)
                // instead of first(...).
                if (personZt.indexOf(bean.zwqkdm) == -1) {
                    ""
                } else {
                    personZtStr[personZt.indexOf(bean.zwqkdm)]
                }
            }.apply {
                helper.setText(
                    R.id.tvZt,
                    SpannableStringUtil(
                        context,
                        "人员在岗状态：$this"
                    ).last("${if (bean.zwqkdm.isNullOrEmpty() || personZt.indexOf(bean.zwqkdm) == -1) "" else personZtStr[personZt.indexOf(
                        bean.zwqkdm
                    )]}")
                        .textColor(R.color.text_333)
                )
            }
            //专家等级 true：专家；false：非专家
            helper.setText(
                R.id.tvLevel,
                if (bean.sfzj) "专家" else "非专家"
            )
            //办公电话
            helper.setText(
                R.id.tvMobile,
                SpannableStringUtil(
                    context,
                    "办公电话：${if (bean.bgdh.isNullOrEmpty()) "无" else bean.bgdh}"
                ).first("${if (bean.bgdh.isNullOrEmpty()) "无" else bean.bgdh}")
                    .textColor(R.color.text_333)
            )
            //移动电话
            helper.setText(
                R.id.tvPhone,
                SpannableStringUtil(
                    context,
                    "移动电话：${if (bean.yddh.isNullOrEmpty()) "无" else bean.yddh}"
                ).first("${if (bean.yddh.isNullOrEmpty()) "无" else bean.yddh}")
                    .textColor(R.color.text_333)
            )
            //性别
            helper.setText(
                R.id.tvSex,
                SpannableStringUtil(
                    context,
                    "性别：" + StringUtils.getNoNullString(bean.xb, "无")
                ).first("${StringUtils.getNoNullString(bean.xb, "无")}")
                    .textColor(R.color.text_333)
            )
            //GPS编号
            helper.setText(
                R.id.tvNumber,
                SpannableStringUtil(
                    context,
                    "GPS编号：" + StringUtils.getNoNullString(bean.gpsbh, "无")
                ).first("${StringUtils.getNoNullString(bean.gpsbh, "无")}")
                    .textColor(R.color.text_333)
            )
            //岗位
            helper.setText(
                R.id.tvPost,
                SpannableStringUtil(
                    context,
                    "岗位：" + StringUtils.getNoNullString(bean.gw, "无")
                ).first("${StringUtils.getNoNullString(bean.gw, "无")}")
                    .textColor(R.color.text_333)
            )
            //职位
            helper.setText(
                R.id.tvPosition,
                SpannableStringUtil(
                    context,
                    "职位：" + StringUtils.getNoNullString(bean.zw, "无")
                ).first("${StringUtils.getNoNullString(bean.zw, "无")}")
                    .textColor(R.color.text_333)
            )
            //所属机构
            val deptStr = if (bean.dept_name.isNullOrEmpty())"无" else bean.dept_name!!
            // The null-or-empty check above lets the !! on dept_name go through, and "无" is shown
            // otherwise. The department line below uses the same pattern with bmmc.
            helper.setText(
                R.id.tvOrg,
                SpannableStringUtil(
                    context,
                    "所属机构：$deptStr"
                ).first(deptStr)
                    .textColor(R.color.text_333)
            )
            //部门名称
            val departmentName = if (bean.bmmc.isNullOrEmpty()) "无" else bean.bmmc!!
            helper.setText(
                R.id.tvDepartment,
                SpannableStringUtil(context, "部门：${departmentName}")
                    .first(departmentName)
                    .textColor(R.color.text_333)
            )
            //通讯地址
            helper.setText(
                R.id.tvAddress,
                SpannableStringUtil(
                    context,
                    "通讯地址：${if (bean.txdz.isNullOrEmpty()) "无" else bean.txdz}"
                ).first("${if (bean.txdz.isNullOrEmpty()) "无" else bean.txdz}")
                    .textColor(R.color.text_333)
            )

            helper.getView<SuperTextView>(R.id.stv_operation)
                .setCenterTvClickListener(
                    PersonCenterListener(
                    this,
                    bean,
                    helper
                )
                )
                .setRightTvClickListener(
                    PersonRightListener(
                    this,
                    bean,
                    data,
                    helper
                )
                )

        }

        override fun onLongClick(
            helper: BaseViewHolder,
            view: View,
            data: ProviderMultiEntity,
            position: Int
        ): Boolean {
            val bean = data as PersonnelBean
            // Passes the four lookup lists as they are loaded now. Any list whose request has not
            // returned yet reaches the popup empty.
            XPopup.Builder(context).maxWidth((XPopupUtils.getWindowWidth(context) * .9f).toInt())
                .asCustom(
                    AddPersonPopupView(context, bean,
                    xbDataList, bmDataList, gwDataList, zwDataList,
                    PersonLongClickCallback(this, data, helper)
                )
                )
                .show()
            return true
        }

    }


}
