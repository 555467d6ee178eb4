/*
 * Hosts a track map screen: the launch extras become the two ids handed to GjylFragment, which is
 * placed into fl_content, and then a CurrentWarmId of "-1" is posted on RxBus.
 */
package com.cn.talrovo.chinafree.ui.warn.gjyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.event.CurrentWarmId
import com.vincent.abcl.librarybase.event.RxBus

class GjylActivity :CoreBaseActivity(){
    companion object {
        fun start(context: Context, id: String) {
            context.startActivity( Intent(context, GjylActivity::class.java).putExtra("id", id))
        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gjyl
    }

    override fun initView() {
        val zqId = intent.getStringExtra("id")?:""
        // start only puts "id", so launches through it leave gjId empty and the fragment reads its
        // track from the local database.
        val gjId = intent.getStringExtra("gjid")?:""
        supportFragmentManager.beginTransaction().replace(R.id.fl_content,GjylFragment(zqId,gjId)).commit()
        RxBus.post(CurrentWarmId("-1"))
    }
}
