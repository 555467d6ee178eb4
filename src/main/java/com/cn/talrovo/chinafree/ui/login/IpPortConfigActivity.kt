/*
 * Hidden settings screen for the server environment and the password-MD5 switch. The environment
 * list is a JSON array kept in shared preferences under "environment_config_data", seeded from an
 * asset file. The chosen environment's "environment" id is kept under
 * "environment_config_data_select". showEnvironments rebuilds the radio group from these two
 * values; adding or resetting writes them and then calls it again. The MD5 switch is saved as soon
 * as it is toggled.
 */
package com.cn.talrovo.chinafree.ui.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityIpPortConfigBinding
import com.cn.talrovo.chinafree.utils.ConfigUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * 服务器环境配置（登录页隐藏入口）：选择、新增或恢复登录环境，密码是否 MD5 传输
 */
class IpPortConfigActivity : CoreBaseActivity() {
    private lateinit var mVB: ActivityIpPortConfigBinding
    /**
     * Holds the array read by the last showEnvironments. addEnvironment builds the new list from
     * it, so it must be loaded first.
     */
    private lateinit var environments: JSONArray

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ip_port_config
    }

    override fun initView() {
        // The layout is already set through initContentView, so the binding attaches to the first
        // child of the content frame.
        mVB = ActivityIpPortConfigBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        setSupportActionBar(mVB.titleToolbar)
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.tvTitleChat.text = "环境配置"
        // Defaults to true when nothing is stored yet.
        mVB.switchPasswordMd5.isChecked = EasySharedPreferences.getSPValue("password_md5", true)
        mVB.switchPasswordMd5.setOnCheckedChangeListener { _, checked ->
            EasySharedPreferences.putSPValue("password_md5", checked)
        }
        mVB.btnAdd.setOnClickListener { addEnvironment() }
        mVB.tvClear.setOnClickListener {
            // Reset restores the asset list and clears the selection, so no button is checked
            // afterwards.
            EasySharedPreferences.putSPValue("environment_config_data", defaultData())
            EasySharedPreferences.putSPValue("environment_config_data_select", "")
            showEnvironments()
        }
        showEnvironments()
    }

    /**
     * Falls back to an empty array when the asset cannot be read.
     */
    private fun defaultData() = ConfigUtils.getAssetsContent("DeploymentEnvironment.json") ?: "[]"

    private fun showEnvironments() {
        environments = JSONArray(EasySharedPreferences.getSPValue("environment_config_data", defaultData()))
        val selected = EasySharedPreferences.getSPValue("environment_config_data_select", "")
        // The listener is detached while buttons are removed and re-checked, so the rebuild does
        // not write the selection back to preferences.
        mVB.rgHj.setOnCheckedChangeListener(null)
        mVB.rgHj.removeAllViews()
        mVB.tvBuildEnvironment.text = "未选择环境"
        for (i in 0 until environments.length()) {
            // Array entries that are not objects are skipped.
            val env = environments.optJSONObject(i) ?: continue
            val button = RadioButton(this).apply {
                // Each button needs a unique id, because RadioGroup tracks the checked button by
                // id.
                id = View.generateViewId()
                tag = env.optString("environment")
                text = "${env.optString("environmentName")}（${env.optString("baseUrl")}）"
            }
            mVB.rgHj.addView(button)
            // The stored selection is matched against each button's environment id. If nothing
            // matches, the "未选择环境" text stays.
            if (selected == button.tag) {
                button.isChecked = true
                mVB.tvBuildEnvironment.text = button.text
            }
        }
        mVB.rgHj.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            // Only a user check reaches here, because the listener is attached after the rebuild.
            // The check is saved at once.
            EasySharedPreferences.putSPValue("environment_config_data_select", button.tag as String)
            mVB.tvBuildEnvironment.text = button.text
        }
    }

    /** 新增（同名则替换）一个环境并选中 */
    private fun addEnvironment() {
        val name = mVB.etEnvironment.text.toString().trim()
        val ipPort = mVB.etIpPort.text.toString().trim()
        // Only the environment id and the server address are required. The other fields may stay
        // empty.
        if (name.isEmpty() || ipPort.isEmpty()) {
            EasyToast.DEFAULT.show("请填写环境标识和服务器地址")
            return
        }
        val env = JSONObject()
            .put("environment", name)
            .put("environmentName", mVB.etEnvironmentName.text.toString().trim().ifEmpty { name })
            .put("baseUrl", if (ipPort.startsWith("http")) ipPort else "http://$ipPort")
            .put("basePath", mVB.etToken.text.toString().trim())
            .put("loginProject", mVB.etLoginProject.text.toString().trim())
            .put("cfProject", mVB.etCfProject.text.toString().trim())
            .put("znzhProject", mVB.etZnzhProject.text.toString().trim())
            .put("cfmdm2Project", mVB.etCfmdm2Project.text.toString().trim())
            .put("isOpenP2s", (mVB.etIsOpenP2s.text.toString().trim() == "true").toString())
            .put("isOpenP2sAddParam", mVB.switchXbp2s.isChecked.toString())
        // Entries with the same environment id are dropped and the new one is appended at the end,
        // so a repeated id replaces the old entry instead of duplicating it.
        val list = JSONArray()
        for (i in 0 until environments.length()) {
            val old = environments.optJSONObject(i) ?: continue
            if (old.optString("environment") != name) list.put(old)
        }
        list.put(env)
        EasySharedPreferences.putSPValue("environment_config_data", list.toString())
        // The new or replaced environment becomes the selection before the list is redrawn, so its
        // button shows as checked.
        EasySharedPreferences.putSPValue("environment_config_data_select", name)
        showEnvironments()
        EasyToast.DEFAULT.show("已保存")
    }
}
