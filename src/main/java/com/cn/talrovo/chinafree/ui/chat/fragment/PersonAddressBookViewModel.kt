/*
 * View model for the address book. It loads the organisation tree, searches people in one
 * organisation, sends a group-call notice and opens a one-to-one chat session. Each method sends
 * one request through BaseViewModel.request. Results go out through its own LiveData field, and
 * requestEnd() is called on success or requestEnd(-1) on failure. Errors are shown as toasts, with
 * a fixed fallback text when the server gives no message.
 */
package com.cn.talrovo.chinafree.ui.chat.fragment

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.ChatGroupInfo
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 通讯录：机构树、机构人员、群呼通报和单聊会话
 */
class PersonAddressBookViewModel : BaseViewModel() {
    /**
     * Gets a new value only when the tree request returns a non-empty list.
     */
    val mUnitList = MutableLiveData<List<BaseJgxxBean>>()
    /**
     * Nullable, but queryPersonList always posts a list, possibly empty.
     */
    val mUnitPerson = MutableLiveData<List<PersonnelBean>?>()
    val groupInfoResult = MutableLiveData<ChatGroupInfo>()
    val mSessionPerson = MutableLiveData<PersonnelBean>()
    val mSession = MutableLiveData<String>()
    /**
     * Set to true or false by qhtbInsert, so observers can react to either outcome.
     */
    val mQhtbState = MutableLiveData<Boolean>()

    fun queryDeptList() {
        // The "istree" flag is sent as the string "true", not as a boolean.
        request(FreeApi.api().getBaseJgxx(hashMapOf<String, Any?>("istree" to "true").createBody()),
            object : ResultCallback<List<BaseJgxxBean>>() {
                override fun onSuccess(code: Int, data: List<BaseJgxxBean>?) {
                    requestEnd()
                    // On an empty or null tree the toast is shown and mUnitList is not posted, so
                    // observers keep any earlier value.
                    if (data.isNullOrEmpty()) {
                        EasyToast.DEFAULT.show("未获取到机构信息")
                        return
                    }
                    mUnitList.postValue(data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    requestEnd(-1)
                }
            })
    }

    fun queryPersonList(deptId: String, keyword: String = "") {
        // Always asks for page 1 with size 1000, so at most the first 1000 matches are returned.
        // The default empty keyword lists the whole organisation.
        val map = hashMapOf<String, Any?>("deptId" to deptId, "keyword" to keyword, "current" to 1, "size" to 1000)
        request(FreeApi.api().queryPerson(map.createBody()), object : ResultCallback<List<PersonnelBean>>() {
            override fun onSuccess(code: Int, data: List<PersonnelBean>?) {
                requestEnd()
                // A null body becomes an empty list, so observers can always clear the old rows.
                mUnitPerson.postValue(data ?: listOf())
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }
        })
    }

    /** 群呼通报：phones 为逗号分隔的号码，businessParam 为通报记录 */
    fun qhtbInsert(phones: String, content: String, businessParam: HashMap<String, Any>) {
        // businessParam is nested as an object inside the request body next to the phone list and
        // text.
        val map = hashMapOf<String, Any?>("phones" to phones, "content" to content, "businessParam" to businessParam)
        request(FreeApi.api().qhtbInsert(map.createBody()), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                EasyToast.DEFAULT.show("群呼通报已发送")
                mQhtbState.postValue(true)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "群呼通报失败")
                requestEnd(-1)
                mQhtbState.postValue(false)
            }
        })
    }

    /** 与 person 的单聊会话（没有时新建） */
    fun creatChatSession(person: PersonnelBean) {
        // The current user's id (from BaseViewModel.userEntity) and the target's userid identify
        // the session. The target's name is sent as "name".
        val map = hashMapOf<String, Any?>("userid" to userEntity.id, "targetid" to person.userid, "name" to person.xm)
        request(FreeApi.api().creatChatSession(map.createBody()), object : ResultCallback<ChatGroupInfo>() {
            override fun onSuccess(code: Int, data: ChatGroupInfo?) {
                requestEnd()
                // A success without data is treated like a failure: a toast and no post to
                // groupInfoResult.
                if (data == null) {
                    EasyToast.DEFAULT.show("会话创建失败")
                    return
                }
                groupInfoResult.postValue(data)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "会话创建失败")
                requestEnd(-1)
            }
        })
    }
}
