/*
 * Opens the group chat for a case record. It asks the view model for the room and room users by
 * record id, and when that returns a non-empty list it starts EditMsgActivity with a JSON payload
 * built from the record.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.View
import com.cn.talrovo.chinafree.ui.chat.EditMsgActivity
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.CJXXData
import org.json.JSONArray

/**
 *进入群聊
 */
class NewCaseDetailsActivityInitData62(
    val outer: CjXxObserver,
    val item: CJXXData
) : View.OnClickListener {
    override fun onClick(it: View) {
        getViewModel(outer.activity).searchRoomAndRoomUser(
            item.id.toString()
        ) {
            var array: JSONArray? = null
            // Any conversion failure is ignored, which leaves array null so the failure toast
            // shows.
            try {
                array = JSONArray(Gson().toJson(it))
            } catch (e: Exception) {
            }
            if (array != null && array.length() > 0) {
                // class is fixed at 2, while fid and cfzqxxid are sent as strings.
                var map = HashMap<String, Any>()
                map.put("class", 2)
                map.put("fid", item.id.toString())
                map.put("fname", item.sfdz)
                map.put("cfzqxxid", item.cf_zqxx_id.toString())

                EditMsgActivity.start(Gson().toJson(map), outer.context)
            } else {
                EasyToast.DEFAULT.show("群聊数据获取失败")
            }
        }

    }
}
