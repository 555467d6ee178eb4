/*
 * Shows a screen for one department's two counts, jsysl and zzysl, and lets the user pick the
 * department, edit the counts and save them. initData creates the view model, seeds deptId and the
 * label from the logged-in user, observes mDzryData to fill both inputs, and runs the first load.
 * Picking a department in the dialog stores its id and reloads. Submit sends the counts only when
 * both inputs are non-empty. When saveInfo turns true, a DzryslbbEvent is posted on RxBus, and
 * this screen's own subscription reloads the current deptId 500 ms later.
 */
package com.cn.talrovo.chinafree.ui.maintain.dzryslbb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.DzryslbbEvent
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.RxTimeUtils
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.DzryslEntity
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_dzryslbb.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DzryslbbActivity : CoreBaseActivity() {

    companion object {
        /**
         * No extras are passed, so every launch opens on the logged-in user's department.
         */
        fun start(context: Context) {
            val intent = Intent(context, DzryslbbActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_dzryslbb

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        //使用 setNavigationOnClickListener 替换原有的 navigationIcon 的点击事件
        title_toolbar.setNavigationOnClickListener { finish() }
        // The dialog hands back id and name; deptId is kept so the later event-driven reload uses
        // the chosen department rather than the user's own.
        rll_dept.setOnClickListener {
            CommonUtils.showJgDialog(this) { dept_id, dept_name ->
                deptId = dept_id
                tv_dept_name.text = dept_name
                viewModel.loadData(deptId)
            }
        }
        stv_submit.setOnClickListener {
            // Only emptiness is checked here; the text goes to the view model exactly as typed.
            var jsysl = ret_jsry.text.toString()
            if (jsysl.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请输入驾驶人员数量")
                return@setOnClickListener
            }
            var zzysl = ret_zzry.text.toString()
            if (zzysl.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("请输入作战人员数量")
                return@setOnClickListener
            }
            viewModel.submit(jsysl, zzysl)
        }
    }

    override fun initData() {
        super.initData()
        // The click listeners read this lateinit property, so it must be assigned before any click
        // is handled.
        viewModel = ViewModelProviders.of(this).get(DzryslbbViewModel::class.java)
        // The user's own department is the default until the dialog picks another.
        deptId = viewModel.userEntity.dept_id
        tv_dept_name.text = viewModel.userEntity.dept_name
        viewModel.mDzryData.observe(this, Observer<DzryslEntity> {
            // A null count clears the input instead of leaving text from the previously shown
            // department.
            ret_jsry.setText(it.jsysl ?: "")
            ret_zzry.setText(it.zzysl ?: "")
        })
        // A save that the server accepted is a change
        viewModel.saveInfo.observe(this) { if (it) RxBus.post(DzryslbbEvent()) }
        // Reload shortly after a change event is posted
        addDispose(RxBus.toObservable(DzryslbbEvent::class.java).subscribe {
            // deptId is read when the delayed reload runs, so a department picked during the 500
            // ms wait is the one reloaded; going through lifecycleScope means nothing is launched
            // once the activity is destroyed.
            RxTimeUtils.timer(500) {
                lifecycleScope.launch(Dispatchers.Main) {
                    launch(Dispatchers.Main) {
                        viewModel.loadData(deptId)
                    }
                }
            }
        })
        viewModel.loadData(deptId)
    }

    private lateinit var viewModel: DzryslbbViewModel
    /**
     * Empty only until initData copies the user's dept_id.
     */
    private var deptId: String = ""
}
