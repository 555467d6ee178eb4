/*
 * Shows one of four list screens in a single activity, chosen by the integer "type" extra: cars,
 * equipment, personnel, or car filing records. Tree data and refresh state come from
 * ManagementViewModelV2 through LiveData observers registered in observe(). The adapter's click
 * callbacks go to one of three listener objects, which open edit popups, confirm dialogs or other
 * activities and then call back into the view model. Local dictionary lists (organisations,
 * positions, gender, duties, departments, equipment types) are built once by initRubbishData() and
 * handed to the add and edit popups.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.ManagementAdapter
import com.cn.talrovo.chinafree.adapter.OnManagementItemCarClickListener
import com.cn.talrovo.chinafree.adapter.OnManagementItemRyClickListener
import com.cn.talrovo.chinafree.adapter.OnManagementItemZbClickListener
import com.cn.talrovo.chinafree.adapter.TreeNode
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.ConstantSJZD
import com.cn.talrovo.chinafree.databinding.ActivityManagmentBinding
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.maintain.car.CarMaintainActivity
import com.cn.talrovo.chinafree.ui.maintain.equip.EquipMaintainActivity
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx.ZbqclxRootNode
import com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx.ZbqclxSecondNode
import com.cn.talrovo.chinafree.ui.me.dialog.ClbbjlFilterDialog
import com.cn.talrovo.chinafree.ui.me.dialog.ManagementFilterDialog
import com.cn.talrovo.chinafree.utils.AlertDialogUtil.alertTips
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cn.talrovo.chinafree.utils.StringUtils.getNoNullString
import com.cn.talrovo.chinafree.widget.AddDrugPopupView
import com.cn.talrovo.chinafree.widget.AddPersonPopupView
import com.cn.talrovo.chinafree.widget.CarStateSpNewPopupView
import com.cn.talrovo.chinafree.widget.ModifyCarStatusTipsPopupView
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.BaseQczblxBean
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.entity.ITreeListItem
import com.vincent.abcl.library_core.entity.ManagementJGxx
import com.vincent.abcl.library_core.entity.MedicamentBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.util.SpannableStringUtil

/**
 * 车辆、装备、人员信息管理及车辆报备记录
 */
class ManagementActivityV2: CoreBaseActivity() {
    /**
     * Read lazily from the launching intent; when the extra is missing it defaults to 0, which is
     * TYPE_CAR.
     */
    val type by lazy { intent.getIntExtra("type", 0) }
    private val mViewModel: ManagementViewModelV2 by viewModels()
    private val rescueStationViewModel: RescueStationViewModel by viewModels()
    /**
     * Lazy so the root lookup happens on first use inside initView, not at construction when no
     * view exists yet.
     */
    private val mVB: ActivityManagmentBinding by lazy { ActivityManagmentBinding.bind(findViewById(R.id.root)) }
    private val allCount by lazy { findViewById<TextView>(R.id.allCount) }
    /**
     * Filled by the mZbgwData observer and passed as arrays to the filing-approval popup in
     * xgclzt.
     */
    val zbgwIdList: MutableList<String> = mutableListOf()
    val zbgwNameList: MutableList<String> = mutableListOf()
    /**
     * Used inside the anonymous listener objects, where a bare this would refer to the listener
     * instead of the activity.
     */
    private val mActivity by lazy { this }
    /**
     * Filled in place by getMultDataQczblx with top-level equipment-type nodes; it is a val, so
     * only its contents change.
     */
    val dataList_qczblx = ArrayList<ZbqclxRootNode>()
    /**
     * Replaced in initRubbishData with the organisation tree built by getMultData, then shared
     * with the add and edit popups.
     */
    var dataList = ArrayList<RootNode>()
    var xbDataList: List<DictEntity> = emptyList()
    var bmDataList: List<BaseJgxxBean> = emptyList()
    var gwDataList: List<DictEntity> = emptyList()
    var zwDataList: List<DictEntity> = emptyList()
    private val mAdapter = ManagementAdapter()
    companion object {
        const val KEY_TYPE = "type"
        const val TYPE_CAR = 0 //车辆信息
        const val TYPE_DRUG = 1 //装备信息
        const val TYPE_PERSON = 2 //人员信息
        // Uses 10 instead of the next number in sequence; every branch compares against these
        // constants, so the value only has to stay distinct.
        const val TYPE_BBJL = 10 //车辆报备记录
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_managment

    override fun initView() {
        when(type){
            TYPE_CAR -> findViewById<TextView>(R.id.tvTitle).text = "车辆信息"
            TYPE_DRUG -> findViewById<TextView>(R.id.tvTitle).text = "装备信息"
            TYPE_PERSON -> findViewById<TextView>(R.id.tvTitle).text = "人员信息"
            TYPE_BBJL -> findViewById<TextView>(R.id.tvTitle).text = "车辆报备记录"
        }
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // TYPE_PERSON and TYPE_BBJL both fall into the else branch and get the personnel listener.
        mAdapter.onItemClickListener = (when(type){
            TYPE_CAR -> itemCarClickListener
            TYPE_DRUG -> itemZbClickListener
            else -> itemRyClickListener
        })
        // The add button is hidden for filing records; the when in its click handler also has no
        // branch for that type.
        mVB.ivAdd.setVisibility(type != TYPE_BBJL)
        mVB.srfLayout1.setOnRefreshListener {
            mViewModel.loadData()
        }
        mVB.titleToolbar.setNavigationOnClickListener {
            finish()
        }
        mVB.ivAdd.singleClick {
            when(type){
                TYPE_CAR -> {
                    startActivityForResult(Intent(this, AddCarActivity::class.java).putExtra("type",0), 1)
                }
                TYPE_DRUG -> {
                    // Both add popups are capped at 90% of the window width, for example 972 px on
                    // a 1080 px wide window.
                    XPopup.Builder(this).maxWidth((XPopupUtils.getWindowWidth(this) * 0.9f).toInt())
                        .asCustom(AddDrugPopupView(this, null, dataList, dataList_qczblx) {
                            mViewModel.addZb(it)
                        }).show()
                }
                TYPE_PERSON -> {
                    XPopup.Builder(this).maxWidth((XPopupUtils.getWindowWidth(this) * 0.9f).toInt())
                        .asCustom(AddPersonPopupView(this, null, dataList, xbDataList, bmDataList, gwDataList, zwDataList) {
                            mViewModel.addRy(it)
                        }).show()
                }
            }
        }
        // Filing records use their own filter dialog; the other three types share
        // ManagementFilterDialog.
        mVB.tvSearch.singleClick {
            if (type == TYPE_BBJL){
                ClbbjlFilterDialog().show(supportFragmentManager,"ClbbjlFilterDialog")
            }else{
                ManagementFilterDialog().show(supportFragmentManager,"ManagementFilterDialog")
            }
        }
        mVB.ivClear.singleClick {
            // Clearing sends an empty keyword and null to the view model's filter.
            mViewModel.filter("", null)
        }

        allCount.setVisibility(type != TYPE_BBJL)

        // The view model gets the screen type before the first load is requested.
        mViewModel.type = type
        mViewModel.loadData()
        observe()
        initRubbishData()
    }

    private fun observe(){
        // When the first node holds a ManagementJGxx, its name and count fill the header; for
        // example dept_name "A", count 5 and TYPE_CAR give "A共计5辆车". The adapter gets the list
        // either way.
        mViewModel.adapterData.observe(this){
            if (!it.isNullOrEmpty() && it[0].data is ManagementJGxx){
                it[0].data.let { resultBean ->
                    with(resultBean as ManagementJGxx){
                        allCount.text = "$dept_name" + "共计" + count + when(type){
                            TYPE_CAR -> "辆车"
                            TYPE_DRUG -> "个装备"
                            TYPE_PERSON -> "名人员"
                            else -> ""
                        }
                    }
                }
            }
            mAdapter.setData(it)
        }
        mViewModel.isRefreshing.observe(this){
            mVB.srfLayout1.isRefreshing = it
        }
        // Builds the search-box label by joining keyword, the dictionary value, the filing-status
        // text and the date with commas, skipping blank parts.
        mViewModel.onFilterParamsChanged.observe(this){
            var tit = mViewModel.keyword
            tit = appendText(tit, mViewModel.lx?.dict_value)
            tit = appendText(tit, ManagementViewModelV2.BBZT[mViewModel.bbztCode])
            // A date of zero or null counts as unset and adds an empty string, which appendText
            // then drops.
            tit = appendText(tit, if ((mViewModel.rq?:0) > 0) DateUtils.formatDate(mViewModel.rq!!,"yyyy-MM-dd") else "")
            mVB.tvSearch.text = tit
        }
        // Both lists are cleared before refilling, so each emission replaces the previous position
        // data.
        rescueStationViewModel.mZbgwData.observe(this) { result ->
            zbgwIdList.clear()
            zbgwNameList.clear()
            if (result != null && result.isNotEmpty()) {
                for (resultBean: GwEntity in result) {
                    resultBean.id?.let { zbgwIdList.add(it) }
                    resultBean.gwmc?.let { zbgwNameList.add(it) }
                }
            }
        }
        // Requested only after the observer above is registered.
        rescueStationViewModel.getZbGwxx()
        mViewModel.onItemChanged.observe(this){
            // The notified position is the Int carried in the event's data; a null event or null
            // data is ignored.
            it?.data?.let { mAdapter.notifyItemChanged(it) }
        }

        mViewModel.onItemRemoved.observe(this){ node ->
            mAdapter.notifyItemRemoved(node.data)
        }
    }

    /**
     * Joins with a comma only when both sides are non-blank: ("abc", "x") gives "abc,x", ("", "x")
     * gives "x", ("abc", null) gives "abc".
     */
    private fun appendText(source: String?, value: String?): String {
        var result = source?:""
        if (result.isNotBlank()){
            if (!value.isNullOrBlank()){
                result += ","
            }
        }
        result += value?:""
        return result
    }

    /**
     * Display labels and codes are parallel arrays; the position chosen in xgclzt indexes both, so
     * their order must match.
     */
    val carZtStr: Array<String> = Constant.carDailyStateTextList.toTypedArray()
    val carZt: Array<String> = Constant.carDailyStateCodeList.toTypedArray()

    /**
     * Lets the user pick a new car status and, after a confirm popup, sends a map to updateCarBbzt
     * whose "type" entry says how the change is made.
     */
    private fun xgclzt(item: EquipmentVehicleBean){
        val array: ArrayList<String> = ArrayList()
        // The first two labels get extra text in parentheses; the rest are shown unchanged.
        carZtStr.forEachIndexed { index, status ->
            when (index) {
                0 -> array.add("$status（备战中）")
                1 -> array.add("$status（出警中）")
                else -> array.add(status)
            }
        }
        // The choice is refused with a toast only when both clzzzt and cllszt already equal the
        // chosen code; if just one matches, the change goes ahead.
        XPopup
            .Builder(this)
            .maxHeight((XPopupUtils.getScreenHeight(this) * 0.8f).toInt())
            .asBottomList("请选择车辆状态", array.toTypedArray()) { position, text ->
                if (item.clzzzt.equals(carZt[position]) && item.cllszt?.equals(carZt[position]) == true) {
                    EasyToast.DEFAULT.show("当前已是${carZtStr[position]}状态")
                    return@asBottomList
                }
                var des = ""
                // Switching to the CAR_AWAIT_ORDERS state takes a single yes/no confirm; every
                // other state asks whether to file a request or change directly.
                if (carZt[position] == Constant.LocationType.CAR_AWAIT_ORDERS.flag) {
                    des = "您正在将“${getNoNullString(item.cljc)}”的${getNoNullString(item.cllxmc)}状态变更为“${carZtStr[position]}”"
                    // The car name and the new status label are drawn bold in two different
                    // colours inside the confirm text.
                    val spannableDes = SpannableStringUtil(this, des)
                        .first("“${getNoNullString(item.cljc)}”的${getNoNullString(item.cllxmc)}")
                        .textColor(R.color.color_black).bold()
                        .first(carZtStr[position])
                        .textColor(R.color.color2).bold()
                    XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(
                        ModifyCarStatusTipsPopupView(
                            this, spannableDes, "否", "是"
                        ) {
                            // Only the "-1" result from the popup sends the update, with type "3"
                            // and the car's bbid, or an empty string when it is null.
                            if (it == "-1") {
                                // 执行修改操作
                                mViewModel.updateCarBbzt(hashMapOf<String,Any>().also {
                                    it["type"] = "3"
                                    it["clzt"] = carZt[position]
                                    it["clids"] = item.id
                                    it["bbid"] = item.bbid?:""
                                    it["newclzt"] = carZt[position]
                                })
                            }
                        }
                    ).show()
                }else{ // 其它状态
                    des =  "您正在将“${getNoNullString(item.cljc)}”的${getNoNullString(item.cllxmc)}状态变更为“${carZtStr[position]}”，请确认变更后是否在辖区范围内正常出动？"
                    val spannableDes = SpannableStringUtil(this, des)
                        .first("“${getNoNullString(item.cljc)}”的${getNoNullString(item.cllxmc)}")
                        .textColor(R.color.color_black).bold()
                        .first(carZtStr[position])
                        .textColor(R.color.color2).bold()
                    XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(
                        ModifyCarStatusTipsPopupView(
                            this, spannableDes, "否，立即报备", "是，直接变更"
                        ) {
                            // A "1" result opens the approval popup, which fills the map itself;
                            // type "2" and the chosen code are added before sending.
                            if (it == "1") {
                                // 弹出报备审批窗口
                                XPopup.Builder(this).asCustom(CarStateSpNewPopupView(
                                    this, zbgwIdList.toTypedArray(), zbgwNameList.toTypedArray(), arrayListOf(item), mViewModel.deptId
                                ) { spgw, spgwmc, sp_ry, sp_sqly, sp_cphms, sp_ddgbs,map ->
                                    map["type"] = "2"
                                    map["clzt"] = carZt[position]
                                    mViewModel.updateCarBbzt(map)
                                },).show()
                            } else {
                                // 执行修改操作
                                mViewModel.updateCarBbzt(hashMapOf<String,Any>().also {
                                    // Any other result changes the status directly with type "1";
                                    // unlike type "3", no bbid is sent.
                                    it["type"] = "1"
                                    it["clzt"] = carZt[position]
                                    it["clids"] = item.id
                                    it["newclzt"] = carZt[position]
                                })
                            }
                        }
                    ).show()
                }
            }
            .show()
    }

    private fun delRy(ry: PersonnelBean){
        // The delete runs only from the confirm action; the cancel action is an empty lambda.
        alertTips(mActivity, "提示", "确定删除该数据", {}, {mViewModel.delRy(ry.id)})
    }

    private fun delZb(zb: MedicamentBean){
        // A null equipment id is sent as an empty string.
        alertTips(mActivity, "提示", "确定删除该数据", {}, {mViewModel.delZb(zb.id?:"")})
    }

    private val itemCarClickListener = object: OnManagementItemCarClickListener{
        // Loads child data only for an expanded node that holds a ManagementJGxx; collapsing or
        // tapping a leaf does nothing here.
        override fun onItemClick(item: TreeNode<ITreeListItem>) {
            if (item.isExpanded){
                with(item.data){
                    if (this is ManagementJGxx)
                        mViewModel.loadEndData(item)
                }
            }
        }
        override fun clbbjl(car: EquipmentVehicleBean) {
            startActivity(Intent(mActivity, CarMaintainActivity::class.java).putExtra("id", car.id))
        }
        override fun xgjbxx(car: EquipmentVehicleBean) {
            // Same request code 1 as the add button, so a result from either launch triggers the
            // reload in onActivityResult.
            startActivityForResult(Intent(mActivity,AddCarActivity::class.java).putExtra("type",0).putExtra("id", car.id)
                , 1)
        }
        override fun xgclzt(car: EquipmentVehicleBean) {
            this@ManagementActivityV2.xgclzt(car)
        }
    }

    private val itemRyClickListener = object : OnManagementItemRyClickListener{
        override fun onItemClick(item: TreeNode<ITreeListItem>) {
            if (item.isExpanded){
                with(item.data){
                    if (this is ManagementJGxx)
                        mViewModel.loadEndData(item)
                }
            }
        }
        override fun scry(ry: PersonnelBean) {
            delRy(ry)
        }
        override fun xgjbxx(ry: PersonnelBean) {
            editRyxx(ry)
        }
        override fun call(phone: String) {
            preCall(phone)
        }
    }

    private val itemZbClickListener = object : OnManagementItemZbClickListener{
        override fun onItemClick(item: TreeNode<ITreeListItem>) {
            if (item.isExpanded){
                with(item.data){
                    if (this is ManagementJGxx)
                        mViewModel.loadEndData(item)
                }
            }
        }
        override fun sczb(zb: MedicamentBean) {
            delZb(zb)
        }
        override fun xgjbxx(zb: MedicamentBean) {
            XPopup.Builder(mActivity).maxWidth((XPopupUtils.getWindowWidth(mActivity) * 0.9f).toInt())
                .asCustom(AddDrugPopupView(mActivity, zb, dataList, dataList_qczblx) {
                    mViewModel.updateMedicament(it)
                }).show()
        }
        override fun zbwh(zb: MedicamentBean) {
            // The whole bean is passed as JSON under "zbdata" next to its id.
            startActivity(Intent(mActivity, EquipMaintainActivity::class.java)
                .putExtra("id", zb.id).putExtra("zbdata",Gson().toJson(zb)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when request and result code are both 1, and shows the refresh spinner at
        // once.
        if (requestCode == 1 && resultCode == 1){
            mVB.srfLayout1.isRefreshing = true
            mViewModel.loadData()
        }
    }

    /**
     * Each list is built only while empty, so repeat calls leave loaded data untouched; the source
     * is whatever value the ConstantSJZD entry passes to getIfNoNull.
     */
    fun initRubbishData() {
        if (dataList.isEmpty()) {
            ConstantSJZD.JGDATA.getIfNoNull { //组织机构:
                dataList = getMultData(it.jgList, dataList, 0) as ArrayList<RootNode>
            }
        }
        if (gwDataList.isEmpty()) {
            ConstantSJZD.GW.getIfNoNull { //岗位:
                // Entries whose parent_key is "0" are dropped; gender and duty lists below use the
                // same rule.
                gwDataList = it.filter { data -> data.parent_key != "0" }
            }
        }

        //  性别 XB
        if (xbDataList.isEmpty()) {
            ConstantSJZD.XB.getIfNoNull { //性别:
                xbDataList = it.filter { data -> data.parent_key != "0" }
            }
        }

        if (zwDataList.isEmpty()) {
            ConstantSJZD.ZW.getIfNoNull { //职务  ZW
                zwDataList = it.filter { data -> data.parent_key != "0" }
            }
        }

        //部门:
        if (bmDataList.isEmpty()) {
            ConstantSJZD.JGDATA.getIfNoNull {
                // Departments are the flat organisation entries whose jgxzdm starts with "15";
                // their children are not searched.
                bmDataList = it.jgList.filter { data -> data.jgxzdm.startsWith("15") }
            }
        }

        //  ZBLX 装备类型
        if (dataList_qczblx.isEmpty()) {
            ConstantSJZD.ZBLX.getIfNoNull { //装备类型:
                // The return value is ignored; the list is filled through the resultData argument.
                getMultDataQczblx(it, dataList_qczblx, 0)
            }
        }
    }

    /**
     * 编辑人员
     */
    private fun editRyxx(personnelBean: PersonnelBean) {
        XPopup.Builder(mActivity).maxWidth((XPopupUtils.getWindowWidth(mActivity) * 0.9f).toInt())
            .asCustom(AddPersonPopupView(mActivity, personnelBean, dataList, xbDataList, bmDataList, gwDataList, zwDataList) {
                mViewModel.editRyxx(it)
            }).show()
    }

    /**
     * Builds a SecondNode for each entry, recursing into children with depth jjType + 1, and
     * returns every node at this level.
     */
    private fun getMultData(
        data: List<BaseJgxxBean>,
        resultData: ArrayList<RootNode>?,
        jjType: Int
    ): List<RootNode> {
        // For example, root A (parent_id "0") with child B gives [A] here, A.childNode = [B] at
        // depth 1, and A appended to resultData.
        val list: MutableList<RootNode> = ArrayList()
        for (dataBean in data) {
            val node = SecondNode(
                dataBean.id,
                dataBean.dept_name,
                jjType,
                dataBean.parent_id
            )

            if (!dataBean.children.isNullOrEmpty()) {
                if (dataBean.children.size > 0) {
                    val children = dataBean.children
                    val finalList = getMultData(
                        children,
                        null,
                        jjType + 1
                    )
                    node.childNode = finalList.toMutableList<BaseNode>()
                }
            }
            list.add(node)
            // Only entries whose parent_id is "0" go into resultData; nested calls pass null.
            if (dataBean.parent_id == "0") {
                resultData!!.add(node)
            }
        }
        return list
    }

    /**
     * Same tree building as getMultData, but for equipment types and carrying zbqclbdm on each
     * node.
     */
    private fun getMultDataQczblx(
        data: List<BaseQczblxBean>,
        resultData: ArrayList<ZbqclxRootNode>?,
        jjType: Int
    ): List<ZbqclxRootNode> {
        val list: MutableList<ZbqclxRootNode> = ArrayList()
        for (dataBean in data) {
            // Entries whose zbqclbdm starts with "2" are skipped before recursion, so their whole
            // subtree is left out.
            if (dataBean.zbqclbdm.startsWith("2")) continue
            val node = ZbqclxSecondNode(
                dataBean.id,
                dataBean.zbqcmc,
                dataBean.zbqclbdm,
                jjType,
                dataBean.parent_id
            )

            if (!dataBean.children.isNullOrEmpty()) {
                if (dataBean.children.size > 0) {
                    val children = dataBean.children
                    val finalList = getMultDataQczblx(
                        children,
                        null,
                        jjType + 1
                    )
                    node.childNode = finalList.toMutableList<BaseNode>()
                }
            }
            list.add(node)
            if (dataBean.parent_id == "0") {
                resultData!!.add(node)
            }
        }
        return list
    }

    private fun preCall(num: String?) {
        // Null or blank numbers return silently; otherwise the call is made only after the user
        // confirms.
        if (num.isNullOrBlank()) return
        alertTips(mActivity, "拨打电话", "是否拨打电话：" + num, {  }, {
            PhoneUtils.callPhone(mActivity, num)
        })
    }
}
