/*
 * Builds the profile screen, which shows the signed-in user's stored details and links to the
 * maintenance, handover, template, version and account-binding screens. initView needs the
 * fragment's view to exist already, because it reads every widget through requireView. It fills
 * the version and user rows once. onResume re-reads the environment flag each time the screen
 * comes back. Logout ends the session in MeViewModel, wipes the stored credentials, closes every
 * activity and opens LoginActivity.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.BindAccountActivity
import com.cn.talrovo.chinafree.ui.HomeActivity
import com.cn.talrovo.chinafree.ui.login.LoginActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.utils.AppManager

class MeFragment : CoreBaseFragment() {


    /**
     * The ViewModel is created lazily and scoped to this fragment; here it is used only by the
     * logout handler.
     */
    val viewModel by viewModels<MeViewModel>()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_me
    }

    override fun initView() {
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.title_toolbar))
        requireView().findViewById<Toolbar>(R.id.title_toolbar).title=""
        requireView().findViewById<TextView>(R.id.tv_password).setOnClickListener {
            startActivity(Intent(context,PasswordActivity::class.java))
        }
        // In the DCJC configuration the list has four items; otherwise it has five, with an extra
        // first entry that opens TemplateActivity. Every later index therefore shifts by one:
        // position 1 opens the person screen (type 2) under DCJC, but HandoverActivity otherwise.
        val arrayXxwh = if (FunConfigConstant.DCJT == "DCJC") arrayOf(
            "交接班",
            "人员信息维护",
            "车辆信息维护",
            "器材信息维护"
        ) else arrayOf(
            "反馈模板",
            "交接班",
            "人员信息维护",
            "车辆信息维护",
            "器材信息维护"
        )
        requireView().findViewById<TextView>(R.id.tvInformationMaintenance).setOnClickListener {
            XPopup.Builder(context)
                .asBottomList(
                    "请选择需要维护的项目", arrayXxwh, null
                ) { position: Int, _: String ->
                    if (FunConfigConstant.DCJT == "DCJC") {
                        // These branches must match the order of arrayXxwh; a position with no
                        // branch does nothing.
                        when (position) {
                            0 -> startActivity(Intent(context, HandoverActivity::class.java))
                            // The type extras match the dedicated rows below: 2 for tv_personInfo,
                            // 0 for tv_CarInfo and 1 for tv_CarEquipmentEInfo.
                            1 -> startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 2))
                            2 -> startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 0))
                            3 -> startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 1))
                        }
                    }else{
                        when (position) {
                            0 -> startActivity(Intent(context, TemplateActivity::class.java))
                            1 -> startActivity(Intent(context, HandoverActivity::class.java))
                            2 -> startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 2))
                            3 -> startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 0))
                            4 -> startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 1))
                        }
                    }
                }.show()
        }

        requireView().findViewById<TextView>(R.id.tv_handover).setOnClickListener {
            startActivity(Intent(context,HandoverActivity::class.java))
        }


        requireView().findViewById<TextView>(R.id.tv_personInfo).setOnClickListener {
            startActivity(Intent(context,ManagementActivityV2::class.java).putExtra("type",2))
        }

        requireView().findViewById<TextView>(R.id.tv_template).setOnClickListener {
            startActivity(Intent(context,TemplateActivity::class.java))
        }


        requireView().findViewById<TextView>(R.id.tv_CarInfo).setOnClickListener {
            startActivity(Intent(context,ManagementActivityV2::class.java).putExtra("type",0))
        }

        requireView().findViewById<TextView>(R.id.tv_CarEquipmentEInfo).setOnClickListener {
            startActivity(Intent(context,ManagementActivityV2::class.java).putExtra("type",1))
        }
        // The switch row appears only when isHaveChooseApp returns 2 or more; a result of 1 or 0
        // hides it.
        if(CommonUtils.isHaveChooseApp()>=2){
            requireView().findViewById<TextView>(R.id.tv_app_switch).visibility=View.VISIBLE

        }else{
            requireView().findViewById<TextView>(R.id.tv_app_switch).visibility=View.GONE

        }


        // Every open activity is finished before HomeActivity starts, so the back stack restarts
        // from the home screen.
        requireView().findViewById<TextView>(R.id.tv_app_switch).setOnClickListener {
            AppManager.finishAllActivity()
            startActivity(Intent(context,HomeActivity::class.java))
        }


        // The order is: end the session in the ViewModel, clear the stored credentials, close
        // every activity, then show the login screen.
        requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            viewModel.logout()
            resetData()
            AppManager.finishAllActivity()
            startActivity(Intent(context,LoginActivity::class.java))
        }


        requireView().findViewById<SuperTextView>(R.id.stv_version).setOnClickListener {
            startActivity(Intent(context,VersionActivity::class.java))
        }





        requireView().findViewById<TextView>(R.id.tv_bind_account).setOnClickListener {
            startActivity(Intent(context,BindAccountActivity::class.java))
        }






        // If the fragment has no context, the let yields null and the version row receives null
        // instead of a name.
        requireView().findViewById<SuperTextView>(R.id.stv_version).setRightString(context?.let { getVerName(it) })

        // The profile is read from shared preferences. Name and department are shown as stored,
        // while role and phone fall back to the placeholder text when null.
        val userInfo= EasySharedPreferences.load(UserEntity::class.java)


        requireView().findViewById<SuperTextView>(R.id.stv_name).setRightString(userInfo.real_name)

        requireView().findViewById<SuperTextView>(R.id.stv_unit).setRightString(userInfo.dept_name)

        requireView().findViewById<SuperTextView>(R.id.stv_role).setRightString(userInfo.zwmc?:"无")
        requireView().findViewById<SuperTextView>(R.id.stv_phone).setRightString(userInfo.yddh?:"无")


    }

    override fun onResume() {
        super.onResume()
        // The flag is read on every resume, so a change made in another screen shows when the user
        // returns. A missing key counts as false and gives the second label.
        val isDevSystem: Boolean = EasySharedPreferences.getSPValue(
            "devSystem",
            false
        )
        requireView().findViewById<SuperTextView> (R.id.stv_change).setRightString(if (isDevSystem) "开发环境" else "测试环境")
    }
    /**
     * Returns an empty string when the package lookup throws NameNotFoundException, because the
     * exception is only printed.
     */
    private fun getVerName(context: Context): String {
        var verName = ""

        try {
            verName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return verName
    }


    /**
     * Overwrites the saved password and wxid with empty strings and sets wx_binding_reset to true;
     * only logout calls it.
     */
    private fun resetData(){
        EasySharedPreferences.putSPValue(
            "password", ""
        )
        EasySharedPreferences.putSPValue(
            "wxid", ""
        )
        EasySharedPreferences.putSPValue(
            "wx_binding_reset", true
        )
    }
}
