package com.cn.talrovo.chinafree.ui.yyjc.about

import android.content.Intent
import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityAboutBinding
import com.cn.talrovo.chinafree.ui.suggetion.SuggestionActivity
import com.cn.talrovo.chinafree.utils.VersionUtils
import com.cn.talrovo.chinafree.widget.AgreementPopupView
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_about

    // Title views go through synthetic accessors, while the other rows go through this lazily
    // bound binding.
    private val mVB: ActivityAboutBinding by lazy { ActivityAboutBinding.bind(findViewById(R.id.root)) }
    override fun initView() {
        tv_title.text = "关于${resources.getString(R.string.app_name)}"
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mVB.version.text = "版本号：${VersionUtils.getVerName(this)}"
        mVB.llVersion.setOnClickListener {

        }
        mVB.userAgreement.setOnClickListener {
            // Arguments, in order: title, an empty string, the remote agreement URL, and the
            // bundled asset page.
            XPopup.Builder(this)
                .asCustom(
                    AgreementPopupView(
                        this,
                        "用户协议",
                        "",
                        IMSConfig.userAgreementUrl,
                        "file:///android_asset/UserAgreement.html",
                        customLoadMethod = { view ->
                            view?.settings?.domStorageEnabled = true; //开启DOM storage API功能,默认是false
                            val url = view?.url
                            val port = url?.indexOf("?")
                            if (port != -1) {
                                val jinghao = url!!.substring(port!!,url.length)
                                view?.loadUrl("file:///android_asset/UserAgreement.html$jinghao");
                            }
                        },
                        innerClick = {}
                    )
                ).show()
        }
        mVB.funDesc.setOnClickListener {
            startActivity(Intent(this, FunctionIntroductionActivity::class.java))
        }
        mVB.copyrightInfo.setOnClickListener {
            startActivity(Intent(this, CopyrightInfoActivity::class.java))
        }
        mVB.feedBack.setOnClickListener {
            startActivity(Intent(this, SuggestionActivity::class.java))
        }
        mVB.privacyAgreement.setOnClickListener {
            // Same flow as the user agreement, with the privacy URL and the privacy asset page.
            XPopup.Builder(this)
                .asCustom(
                    AgreementPopupView(
                        this,
                        "隐私协议",
                        "",
                        IMSConfig.privacyAgreementUrl,
                        "file:///android_asset/PrivacyAgreement.html",
                        customLoadMethod = { view ->
                            view?.settings?.domStorageEnabled = true; //开启DOM storage API功能,默认是false
                            val url = view?.url
                            val port = url?.indexOf("?")
                            if (port != -1) {
                                // Same query carry-over as above, onto PrivacyAgreement.html.
                                val jinghao = url!!.substring(port!!,url.length)
                                view?.loadUrl("file:///android_asset/PrivacyAgreement.html$jinghao");
                            }
                        },
                        innerClick = {}
                    )
                ).show()
        }
    }
}
