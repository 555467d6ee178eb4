/*
 * Hosts QhtbFragment for an id passed through start under the extra key "id". initView reads that
 * same key and forwards it as the fragment's zqid.
 */
package com.cn.talrovo.chinafree.ui.warn.qhtb

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity

class QhtbLddwActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_qhtb_lddw
    }

    override fun initView() {
        // A missing extra becomes an empty id.
        val zqId: String = intent.getStringExtra("id") ?: ""
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, QhtbFragment.newInstance(zqId)).commit()
    }

    companion object {
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, QhtbLddwActivity::class.java).putExtra("id", id))
        }
    }

}
