/*
 * Edits one vehicle record in a form. With no "id" extra it adds a new vehicle, and with one it
 * loads that vehicle and saves changes to it. The form is checked for name, plate and department
 * before a field map is built. New vehicles also get initial status fields, and edits carry the
 * id. The map goes to AddCarViewModel.save. Only a successful save sets result code 1 and closes
 * the screen.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 新增/修改车辆基本信息；extra id 有值时为修改。保存后以 resultCode 1 返回
 */
class AddCarActivity : CoreBaseActivity() {
    private lateinit var viewModel: AddCarViewModel
    /**
     * Null means add mode. It drives the title, the extra fields in the save map and whether a
     * record is loaded.
     */
    private var id: String? = null
    /**
     * Filled either by the department dialog or by the loaded vehicle. An empty value blocks
     * saving.
     */
    private var deptId = ""

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_add_car

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        val toolbar = findViewById<Toolbar>(R.id.title_toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = ViewModelProviders.of(this).get(AddCarViewModel::class.java)
        id = intent.getStringExtra("id")
        findViewById<TextView>(R.id.tv_title).text = if (id == null) "新增车辆" else "修改车辆"

        val clmc = findViewById<EditText>(R.id.et_clmc)
        val cljc = findViewById<EditText>(R.id.et_cljc)
        val cphm = findViewById<EditText>(R.id.et_cphm)
        val dthh = findViewById<EditText>(R.id.et_dthh)
        val gpsbh = findViewById<EditText>(R.id.et_gpsbh)
        val clczsx = findViewById<EditText>(R.id.et_clczsx)
        val sfzzc = findViewById<CheckBox>(R.id.cb_sfzzc)
        val dept = findViewById<TextView>(R.id.tv_dept)
        dept.setOnClickListener {
            // The dialog hands back the chosen department's id, which is saved, and its name,
            // which is shown.
            CommonUtils.showJgDialog(this) { jgId, name ->
                deptId = jgId
                dept.text = name
            }
        }
        viewModel.mCar.observe(this) { car ->
            clmc.setText(car.clmc ?: "")
            cljc.setText(car.cljc ?: "")
            cphm.setText(car.cphm)
            dthh.setText(car.dthh ?: "")
            gpsbh.setText(car.gpsbh ?: "")
            // The number is written back as text; on save, text that is not a number becomes 0.
            clczsx.setText(car.clczsx.toString())
            // Only the value 1 ticks the box, and saving writes back 1 or 0.
            sfzzc.isChecked = car.sfzzc == 1
            deptId = car.dept_id
            dept.text = car.dept_name
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Checks run in order and only the first failure is reported. For example, with the
            // name and plate both empty, only the name prompt shows.
            when {
                clmc.text.isNullOrBlank() -> EasyToast.DEFAULT.show("请输入车辆名称")
                cphm.text.isNullOrBlank() -> EasyToast.DEFAULT.show("请输入车牌号码")
                deptId.isEmpty() -> EasyToast.DEFAULT.show("请选择所属机构")
                else -> viewModel.save(hashMapOf<String, Any?>(
                    "clmc" to clmc.text.toString().trim(),
                    "cljc" to cljc.text.toString().trim(),
                    "cphm" to cphm.text.toString().trim(),
                    "dept_id" to deptId,
                    "dthh" to dthh.text.toString().trim(),
                    "gpsbh" to gpsbh.text.toString().trim(),
                    "clczsx" to (clczsx.text.toString().toIntOrNull() ?: 0),
                    "sfzzc" to if (sfzzc.isChecked) 1 else 0
                ).also { car ->
                    if (id == null) {
                        // a new vehicle starts on duty and in its station
                        car["clztdm"] = "01"
                        car["clztmc"] = "执勤"
                        car["clzzzt"] = Constant.LocationType.CAR_AWAIT_ORDERS.flag
                        car["clzzztmc"] = Constant.LocationType.CAR_AWAIT_ORDERS.desc
                    } else car["id"] = id
                }) {
                    // Runs only in the save success callback, so on failure the screen stays open
                    // with its input.
                    setResult(1)
                    finish()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Loads the record only in edit mode. In add mode the form starts empty.
        id?.let { viewModel.getCar(it) }
    }
}
