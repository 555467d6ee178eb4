/*
 * Shows one water source in a form built in code and saves it when allowed. The start helper
 * passes the source as JSON together with the type and an edit flag. initView decodes them and
 * chooses a blank add form, an edit form or a read-only view. It then adds the name and address
 * fields and a unit picker, and wires the menu button to WaterSourceListViewModel.saveInfo. A
 * successful save posts RefreshListData on RxBus and closes the screen.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.widget.NoClickLinearLayout
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.RefreshListData
import com.vincent.abcl.library_core.entity.WaterSourceListEntity
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_base_water_source_detail.*

/**
 * 水源详情：查看；新增或编辑时可填写名称、地址、所属机构并保存
 */
class BaseWaterSourceDetailActivity : CoreBaseActivity() {

    private lateinit var viewModel: WaterSourceListViewModel
    // Type code from the intent; it chooses the title and is passed on to saveInfo.
    private var type = ""
    private lateinit var entity: WaterSourceListEntity
    // Set only when a unit is picked; null makes saveInfo send no dept_id, so the source keeps its
    // unit.
    private var deptId: String? = null

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_base_water_source_detail

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        viewModel = ViewModelProviders.of(this).get(WaterSourceListViewModel::class.java)
        type = intent.getStringExtra("type") ?: ""
        val json = intent.getStringExtra("entity")
        // With no JSON a blank entity is used, whose empty id makes saveInfo add a new source
        // instead of updating one.
        entity = if (json == null) WaterSourceListEntity() else Gson().fromJson(json, WaterSourceListEntity::class.java)
        // A missing entity means a new source, which is always editable; an existing one is
        // editable only when isEdit was true.
        val editable = json == null || intent.getBooleanExtra("isEdit", false)
        val name = when (type) {
            WaterSourceListActivity.TYPE_XFSH -> "消防水鹤"
            WaterSourceListActivity.TYPE_XFSC -> "消防水池"
            WaterSourceListActivity.TYPE_XFMT -> "消防码头"
            else -> "消火栓"
        }
        // A read-only view shows the bare name, for example 消火栓; a new pool form shows 新增消防水池.
        tv_title_dw.text = (if (json == null) "新增" else if (editable) "编辑" else "") + name

        val container = findViewById<NoClickLinearLayout>(R.id.ll_detail_container)
        container.noClick = !editable
        val symc = field(container, "名称", entity.symc)
        val dz = field(container, "地址", entity.dz)
        val dept = TextView(this).apply {
            // Falls back to a prompt when the source has no unit name.
            text = entity.dept_name ?: "请选择所属机构"
            setOnClickListener {
                CommonUtils.showJgDialog(this@BaseWaterSourceDetailActivity) { id, deptName ->
                    deptId = id
                    // Only the label and deptId change here; entity keeps its old unit name.
                    text = deptName
                }
            }
        }
        container.addView(dept)

        // A read-only view leaves the menu text blank, and the guard in the listener still ignores
        // taps.
        iv_menu.text = if (editable) "保存" else ""
        iv_menu.setOnClickListener {
            if (!editable) return@setOnClickListener
            // A blank or whitespace-only name stops the save; the address may stay empty.
            if (symc.text.isNullOrBlank()) {
                EasyToast.DEFAULT.show("请输入名称")
                return@setOnClickListener
            }
            // The trimmed values are written back into entity, which is what saveInfo reads.
            entity.symc = symc.text.toString().trim()
            entity.dz = dz.text.toString().trim()
            viewModel.saveInfo(entity, deptId, type) {
                EasyToast.DEFAULT.show("操作成功")
                RxBus.post(RefreshListData())
                finish()
            }
        }
    }

    // Builds an EditText with the hint and current value and appends it to the container, so the
    // rows appear in call order: name, address, then the unit row.
    private fun field(container: NoClickLinearLayout, hint: String, value: String?) = EditText(this).apply {
        this.hint = hint
        setText(value ?: "")
        container.addView(this)
    }

    companion object {
        /** entity null opens an empty form; otherwise the source is shown, and editable when isEdit. */
        fun startSourceDetailActivity(activity: Activity, entity: WaterSourceListEntity?, type: String, isEdit: Boolean = false) {
            activity.startActivity(Intent(activity, BaseWaterSourceDetailActivity::class.java).apply {
                putExtra("type", type)
                putExtra("isEdit", isEdit)
                // The entity extra is put only when one is given, and initView reads its absence
                // as a new form.
                entity?.let { putExtra("entity", Gson().toJson(it)) }
            })
        }
    }
}
