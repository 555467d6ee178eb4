/*
 * Home screen where the user picks which app module to enter. There are two fixed buttons, plus a
 * list of entries built from the stored user's login types and feature flags. Entering a module
 * sets APPID both in memory and in shared preferences, starts that module's first activity and
 * finishes this one. List entries with any other id open their extraData address in a web page
 * instead.
 */
package com.cn.talrovo.chinafree.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.webview.HomeWebActivity
import com.cn.talrovo.chinafree.ui.me.MeActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.znzh.ui.ZnzhHomeActivity
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.HomeEntity
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class HomeActivity : CoreBaseActivity() {

    /**
     * Built lazily around this activity, which the adapter uses to look up icon resources by name.
     */
    private val mAdapter: BaseQuickAdapter<HomeEntity, BaseViewHolder> by lazy {
        (HomeEntityAdapter(this, R.layout.item_home))
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home

    }

    override fun initView() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_me).setOnClickListener {
            startActivity(Intent(this, MeActivity::class.java))
        }

        findViewById<RadiusLinearLayout>(R.id.rll_jcj).setOnClickListener {
            // APPID is kept in the global constant and also persisted under "app_id", so the
            // selected module is remembered across launches. finish() drops this screen, so back
            // from the module does not return here.
            FunConfigConstant.APPID = "1"
            EasySharedPreferences.putSPValue("app_id", FunConfigConstant.APPID)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        findViewById<RadiusLinearLayout>(R.id.rll_znzh).setOnClickListener {
            FunConfigConstant.APPID = "2"
            EasySharedPreferences.putSPValue("app_id", FunConfigConstant.APPID)
            startActivity(Intent(this, ZnzhHomeActivity::class.java))
            finish()
        }

        val list: MutableList<HomeEntity> = mutableListOf()
        val userEntity = EasySharedPreferences.load(UserEntity::class.java)
        // A null login type becomes an empty string, so every contains check below is false and no
        // entry is added for it.
        val dlzdlx: String = userEntity.dlzdlx ?: ""
        // This is a substring match. For example, "JCJAPP,ZNZHXCX" adds this entry and, when the
        // flag is on, the next one too.
        if (dlzdlx.contains("JCJAPP")) {
            list.add(
                HomeEntity(
                    "0001",
                    "icon_home_jcj",
                    "接处警应用",
                    "主要用于119警情处置，包含警情处置、警情统计、值排班等功能",
                    true,
                    ""
                )
            )
        }
        // The second entry needs both the global flag and the "ZNZHXCX" login type.
        if (FunConfigConstant.SFQYZNZHYY) {
            if (dlzdlx.contains("ZNZHXCX")) {
                list.add(
                    HomeEntity(
                        "0002",
                        "icon_home_znzh",
                        "智能指挥应用",
                        "含警情统计、灾情分类、灾情智能指挥、两客一危、消防知识库等功能",
                        true,
                        ""
                    )
                )
            }

        }

        if (FunConfigConstant.SFQYLZZBWLWGLXTYY) {
            //开关打开且 isLzEnvironment() 成立时，才显示“装备物联网管理系统”
            if (CommonUtils.isLzEnvironment()) {
                // The id matches no branch in the click handler, so a tap falls through to the web
                // page. The entry's name becomes the title and its extraData the address.
                list.add(
                    HomeEntity(
                        "h5_lz_0001",
                        "icon_home_zlpg",
                        "装备物联网管理系统",
                        "示例单位装备物联网管理系统",
                        true,
                        "http://203.0.113.10:8005/Login/Index"
                    )
                )
            }

        }


        // If rv_list is missing, nothing is bound, but the click listener and setList below still
        // run on the adapter.
        findViewById<RecyclerView>(R.id.rv_list)?.apply {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            adapter = mAdapter
        }

        // Clicks are dispatched by entry id rather than position, because which entries exist, and
        // their order, depends on the user and the flags.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as HomeEntity
            when (bean.id) {
                "0001" -> {
                    FunConfigConstant.APPID = "1"
                    EasySharedPreferences.putSPValue("app_id", FunConfigConstant.APPID)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }

                "0002" -> {
                    FunConfigConstant.APPID = "2"
                    EasySharedPreferences.putSPValue("app_id", FunConfigConstant.APPID)
                    startActivity(Intent(this, ZnzhHomeActivity::class.java))
                    finish()
                }

                "0003" -> {

                }

                else -> {
                    // A null name becomes an empty title, while a null extraData turns into the
                    // text "null" through toString.
                    HomeWebActivity.start(this, bean.name ?: "", bean.extraData.toString())
                }
            }
        }
        // The list is filled last, after the adapter is attached. It is empty when no condition
        // matched.
        mAdapter.setList(list)


    }


}
