/*
 * Shows a centered popup form that collects dates, names, a vehicle list and a ddgbs list, then
 * validates the entries on submit. On submit it builds a numbered multi-line summary and a
 * parameter map, dismisses itself and hands both to callback. The vehicle and ddgbs lists are kept
 * in cphms/ddgbs and mirrored in two adapters, and the add/remove methods here update both sides
 * together. The cphms list is the caller's own ArrayList, so additions and removals made through
 * this popup change it in place.
 */
package com.cn.talrovo.chinafree.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.aries.ui.view.radius.RadiusEditText
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.ConstantSJZD
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasySharedPreferences.Companion.load
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.utils.AppManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CarStateSpNewPopupView(context: Context,
                             private val gwSelect: Array<String>,
                             private val gwSelectName: Array<String>,
                             private val cphms: ArrayList<EquipmentVehicleBean>,
                             private val deptId: String?,
                             private var cancelCallback: (String) -> Unit = {},
                             private val callback: (String, String, String, String, List<EquipmentVehicleBean>, List<PersonnelBean>, HashMap<String, Any>) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_car_state_sp_new
    }

    // Not read by the submit handler, which uses a local cdsy taken from ret_cdsy instead.
    private var cdsy: String = ""
    // Source list for mDdgmAdapter. Entries are unique by id because addDdgb checks for an
    // existing id first.
    private val ddgbs: ArrayList<PersonnelBean> = arrayListOf()


    // Loaded once when the popup is constructed; getCDeptId falls back to its dept_id.
    val userEntity = load(UserEntity::class.java)
    // Both adapters are created with this popup, and setList is first called on them in
    // initPopupContent.
    private val mCarsAdapter by lazy { CarsAdapter(this) }
    private val mDdgmAdapter by lazy { DdgmAdapter(this) }

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        // A local reload that shadows the field; only the dept_name display below uses it.
        val userEntity = load(UserEntity::class.java);

        retDdspld = findViewById(R.id.ret_ddspld)
        retZdspld = findViewById(R.id.ret_zdspld)
        retDdgm = findViewById(R.id.ret_ddgm)

        findViewById<RadiusTextView>(R.id.ret_bbdw).text = userEntity.dept_name

        // The chosen Date lives in the view's tag and the formatted text lives in text; each
        // picker reads and writes both.
        val cal = Date();
        findViewById<RadiusTextView>(R.id.rtv_cdsj).tag = cal
        findViewById<RadiusTextView>(R.id.rtv_cdsj).text =
            SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(cal)


        findViewById<RadiusTextView>(R.id.rtv_cdsj).setOnClickListener {
            // Picker range for rtv_cdsj runs from one year before now to one day after now, and it
            // opens on the tagged Date or on the current time.
            val start = Date();
            start.year -= 1
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 1)
            val end = cal.time
            PickUtil.selectDate(context, start, end,
                if (findViewById<RadiusTextView>(R.id.rtv_cdsj).tag == null) Date() else findViewById<RadiusTextView>(
                    R.id.rtv_cdsj
                ).tag as Date,
                true, booleanArrayOf(true, true, true, true, true, false)
            ) {
                findViewById<RadiusTextView>(R.id.rtv_cdsj).tag = it
                findViewById<RadiusTextView>(R.id.rtv_cdsj).text =
                    SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(it)
            }
        }

        findViewById<RadiusTextView>(R.id.rtv_gdsj).setOnClickListener {
            // rtv_gdsj gets no initial text, so submit stops at its empty check until a date is
            // picked here (range: now to 30 days ahead).
            val start = Date();
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 30)
            val end = cal.time
            PickUtil.selectDate(context, start, end,
                if (findViewById<RadiusTextView>(R.id.rtv_gdsj).tag == null) Date() else findViewById<RadiusTextView>(
                    R.id.rtv_gdsj
                ).tag as Date,
                true, booleanArrayOf(true, true, true, true, true, false)
            ) {
                findViewById<RadiusTextView>(R.id.rtv_gdsj).tag = it
                findViewById<RadiusTextView>(R.id.rtv_gdsj).text =
                    SimpleDateFormat(DateUtils.yyyyMMddHHmm).format(it)
            }
        }





        findViewById<SuperButton>(R.id.stvSubmit).setOnClickListener {
            // Checks run in the order below and stop at the first missing required value with a
            // toast; cdsy and zdspld are optional and only appended when present.
            val sb = StringBuilder()
            val bbdw = findViewById<RadiusTextView>(R.id.ret_bbdw).text
            if (bbdw.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请填写报备单位")
                return@setOnClickListener
            }
            sb.append("1.报备单位："+bbdw+"\n")
            sb.append("2.出动事由：")
            val cdsy = findViewById<RadiusEditText>(R.id.ret_cdsy).text

            if (!cdsy.isNullOrEmpty()) {
                sb.append(cdsy.toString())
            }
            sb.append("\n")
            sb.append("3.同行车辆：")
            if(mCarsAdapter.data.isEmpty()){
                EasyToast.DEFAULT.show("请填写同行车辆")
                return@setOnClickListener
            }
            sb.append(getCarNumText())
            sb.append("\n")

            val ddgm = retDdgm?.text;
            if (ddgm.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请填写带队干部姓名")
                return@setOnClickListener
            }
            sb.append("4.带队干部姓名：")
            sb.append(retDdgm?.text.toString())
            sb.append("\n")
            val cdrs = findViewById<RadiusEditText>(R.id.ret_cdrs).text
            if (cdrs.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请填写出动人数")
                return@setOnClickListener
            }
            sb.append("5.出动人数：")
            sb.append(cdrs.toString())
            sb.append("\n")
            val ddspld = findViewById<RadiusEditText>(R.id.ret_ddspld).text
            if (ddspld.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请填写大队审批领导")
                return@setOnClickListener
            }
            sb.append("6.大队审批领导：")
            sb.append(ddspld.toString())
            sb.append("\n")
            sb.append("7.支队审批领导（特种车辆出动时填写）：")
            val zdspld = findViewById<RadiusEditText>(R.id.ret_zdspld).text
            if (!zdspld.isNullOrEmpty()) {
                sb.append(zdspld.toString())
            }
            sb.append("\n")
            val cdsj = findViewById<RadiusTextView>(R.id.rtv_cdsj).text
            if (cdsj.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请选择出动时间")
                return@setOnClickListener
            }
            sb.append("8.出动时间：")
            sb.append(cdsj.toString())
            sb.append("\n")
            val gdsj = findViewById<RadiusTextView>(R.id.rtv_gdsj).text
            if (gdsj.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请选择归队时间")
                return@setOnClickListener
            }
            sb.append("9.归队时间：")
            sb.append(gdsj.toString())
            // Dismisses before the callback fires, so the callback runs with the popup already
            // closing.
            dismiss()
            // Finds the last index whose name equals "值班领导", because the loop does not break; for
            // example ["A","值班领导","值班领导"] gives 2. It falls back to 0 when there is no match.
            var posJg = -1
            for (k in gwSelectName.indices) {
                if (gwSelectName[k] == "值班领导") {
                    posJg = k
                }
            }
            if (posJg == -1) {
                posJg = 0
            }

            val param = HashMap<String, Any>()
            param.put("type", "2")
            val mcdsy = StringUtils.getNoNullString(findViewById<RadiusEditText>(R.id.ret_cdsy).text.toString())
            param.put("cdsy", mcdsy)
            // Joins vehicle ids with commas, so ids 7 and 9 become "7,9".
            var clids = StringBuilder()
            cphms.forEachIndexed { index, equipmentVehicleBean ->
                if(index!=0){
                    clids.append(",")
                }
                clids.append(equipmentVehicleBean.id)

            }
            param.put("clids", clids.toString())

            var ddgms = StringBuilder()
            ddgbs.forEachIndexed { index, personnelBean ->
                if(index!=0){
                    ddgms.append(",")
                }
                ddgms.append(personnelBean.id)
            }
            // ddgb is sent as the raw text of retDdgm, not as the ddgbs ids.
            param.put("ddgb", retDdgm?.text.toString())

            // Passes ddgbs.size as the second argument to getNoNullString.
            var mcdrs = StringUtils.getNoNullString(findViewById<RadiusEditText>(R.id.ret_cdrs).text.toString(),ddgbs.size.toString())
            param.put("cdrs", mcdrs)

            var mddspld = StringUtils.getNoNullString(findViewById<RadiusEditText>(R.id.ret_ddspld).text.toString())
            param.put("ddspld", mddspld)

            var mzdspld = StringUtils.getNoNullString(findViewById<RadiusEditText>(R.id.ret_zdspld).text.toString())
            param.put("zdspld", mzdspld)

            // Converts the displayed yyyyMMddHHmm text into yyyyMMddHHmmss form for the map.
            param.put("cdsj",DateUtils.format(findViewById<RadiusTextView>(R.id.rtv_cdsj).text.toString(),DateUtils.yyyyMMddHHmm,DateUtils.yyyyMMddHHmmss))
            param.put("gdsj",DateUtils.format(findViewById<RadiusTextView>(R.id.rtv_gdsj).text.toString(),DateUtils.yyyyMMddHHmm,DateUtils.yyyyMMddHHmmss))

            // When gwSelect is empty a fixed id is used; otherwise the id is taken at posJg, the
            // same index used for the name.
            var gwId = if (gwSelect.isEmpty()) "0883e6200bc811eda3ff19f7695fc6ff" else gwSelect[posJg]
            var gwName = if (gwSelectName.isNotEmpty()) gwSelectName[posJg] else "值班领导"
             // Both lists are passed as new ArrayList copies, so later edits made in the popup do
             // not change the lists the callback received.
             callback(
                 gwId,
                 gwName,
                "0200",
                sb.toString(),
                ArrayList(cphms),
                ArrayList(ddgbs),
                param
             )
        }
        findViewById<SuperButton>(R.id.stvCancel).setOnClickListener {
            dismiss()
            cancelCallback("")
        }

        findViewById<RecyclerView>(R.id.rv_cs).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)!!
        findViewById<RecyclerView>(R.id.rv_cs).adapter = mCarsAdapter
        mCarsAdapter.setList(cphms)

        findViewById<RecyclerView>(R.id.rv_ddgm).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)!!
        findViewById<RecyclerView>(R.id.rv_ddgm).adapter = mDdgmAdapter
        mDdgmAdapter.setList(ddgbs)


        // Opens a chooser with mode 0 for the department from getCDeptId; the chosen item is
        // reported through CarChooseCallback bound to this popup.
        findViewById<ImageView>(R.id.choose_car).setOnClickListener {
           XPopup.Builder(context).asCustom(
               ChooseCarPopupView<EquipmentVehicleBean>(context,getCDeptId(),0).also { it.setOnChoose(CarChooseCallback(this)) }
            ).show()
        }


        // Same chooser with mode 1 for PersonnelBean, reported through DdgmChooseCallback.
        findViewById<ImageView>(R.id.choose_ddgm).setOnClickListener {
            XPopup.Builder(context).asCustom(
               ChooseCarPopupView<PersonnelBean>(context,getCDeptId(),1).also { it.setOnChoose(DdgmChooseCallback(this)) }
            ).show()
        }


        // Passes a callback bound to this popup to ConstantSJZD.JGDATA.get.
        findViewById<ImageView>(R.id.choose_ddspld).setOnClickListener {
            ConstantSJZD.JGDATA.get(DdspldJgCallback(this))
        }

        findViewById<ImageView>(R.id.choose_zdspld).setOnClickListener {
            ConstantSJZD.JGDATA.get(ZdspldJgCallback(this))
        }
    }


    // Assigned in initPopupContent and null before that, so callers must use safe calls.
    var retDdgm:RadiusEditText? = null

    var retDdspld:RadiusEditText? = null

    var retZdspld:RadiusEditText? = null

    // Returns null when JGDATA has no value. Otherwise it looks up the parent under code "0500"
    // for the current department; the !! throws if getCDeptId returns null.
    fun getDDDeptId(): String?{
        ConstantSJZD.JGDATA.value?.let {
            return it.getParentJg(getCDeptId()!!,"0500")?.id
        }
        return null
    }

    // Same lookup as getDDDeptId but with code "0300".
    fun getZDDeptId(): String?{
        ConstantSJZD.JGDATA.value?.let {
            return it.getParentJg(getCDeptId()!!,"0300")?.id
        }
        return null
    }

    // Caps height at 80% of the screen height, so a 2000 px screen gives 1600.
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    // Caps width at 95% of the window width.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.95f).toInt()
    }

    // Hides the soft keyboard using the window token of the current activity's decor view.
    fun hideInput() {
        val manager: InputMethodManager =
            AppManager.currentActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        AppManager.currentActivity().window.peekDecorView()
        manager.hideSoftInputFromWindow(
            AppManager.currentActivity().window.decorView.windowToken,
            0
        )
    }

    private fun getCDeptId(): String? {
        // An explicit deptId wins when it is non-empty; null or "" falls back to the user's
        // dept_id.
        return if(deptId.isNullOrEmpty()) userEntity.dept_id  else deptId
    }

    // Removes the item from both the backing list and the adapter so the two stay in step.
    fun removeCarNum(item: EquipmentVehicleBean){
        cphms.remove(item)
        mCarsAdapter.remove(item)
    }

    fun addCarNum(item: EquipmentVehicleBean) {
        // The let block returns Unit, which is non-null, so the elvis branch runs only when no car
        // with the same cphm exists. Duplicates by cphm are ignored.
        cphms.firstOrNull { it.cphm==item.cphm }?.let {
        }?:{
            cphms.add(item)
            mCarsAdapter.addData(item)
        }()
    }

    fun removeDdgb(item: PersonnelBean){
        ddgbs.remove(item)
        mDdgmAdapter.remove(item)
    }

    fun addDdgb(item: PersonnelBean) {
        // Same pattern as addCarNum, with duplicates detected by id.
        ddgbs.firstOrNull { it.id==item.id }?.let {
        }?:{
            ddgbs.add(item)
            mDdgmAdapter.addData(item)
        }()
    }

    // Builds "clmc(cphm)" entries joined by 、; for example two cars give "X(A1)、Y(B2)". An empty
    // list gives "".
    private fun getCarNumText(): String {
        val value = StringBuilder()
        cphms.forEachIndexed { index, it ->
            value.append(StringUtils.getNoNullString(it.clmc) + "("+ StringUtils.getNoNullString(it.cphm,"未知车牌号码") + ")")
            if(index<cphms.size-1){
                value.append("、")
            }
        }
        return value.toString()
    }

    // Joins the xm of each ddgbs entry with 、, adding no separator after the last entry.
    private fun getDdgbText(): String {
        var value = ""
        ddgbs.forEachIndexed { index, it ->
            value += it.xm
            if(index<ddgbs.size-1){
                value += "、"
            }
        }
        return value
    }


}
