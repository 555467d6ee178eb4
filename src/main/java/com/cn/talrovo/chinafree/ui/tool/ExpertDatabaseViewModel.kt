/*
 * Loads every expert group from the server and filters it locally by keyword. getExpertPeople
 * sends the request through RefreshTokenRequest and adds the returned disposable to
 * mCompositeDisposable. On success it builds one group node per type, with the matching experts as
 * its children, and posts the list to mExpertPeople. requestEnd() is called before the list is
 * built, and a failure shows a toast and calls requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.tool

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.ExpertGroupBean
import com.vincent.abcl.library_core.entity.ZJKtypeBean
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import per.goweii.rxhttp.kt.request.ResultCallback

class ExpertDatabaseViewModel :BaseViewModel() {

    /**
     * The top-level nodes are ExpertGroupBean objects, and each one holds its experts as child
     * nodes.
     */
    val mExpertPeople = MutableLiveData< List<BaseNode>>()

    fun getExpertPeople(keyword : String){
        mCompositeDisposable.add(
        RefreshTokenRequest.request(FreeApi.api().getExpert(),object : ResultCallback<List<ZJKtypeBean>>(){
            override fun onSuccess(code: Int, data: List<ZJKtypeBean>?) {
                requestEnd()
                // A null or empty response posts nothing, so observers see only the requestEnd
                // signal.
                if (data!=null && data.size>0){
                    var firstNodeList : MutableList<BaseNode> = mutableListOf()
                    data.forEach {
                        val group = ExpertGroupBean(it.zjlx)
                        val infoList : MutableList<BaseNode> = mutableListOf()
                        it.data?.let { oneGroup ->
                            oneGroup.forEach { people ->
                                if (keyword.isEmpty()){
                                    infoList.add(people)
                                }else if (people.name!=null && people.name!!.contains(keyword) || people.phone!=null && people.phone!!.contains(keyword)){
                                    infoList.add(people)
                                }
                            }
                        }
                        // If the group's childNode is null, the matches are silently not attached.
                        group.childNode?.addAll(infoList)
                        // Groups open automatically while searching so matches are visible, and
                        // stay collapsed for the full list.
                        group.isExpanded = keyword.isNotEmpty()
                        // Without a keyword every group is kept, even an empty one. With a
                        // keyword, groups that have no matches are dropped.
                        if (keyword.isEmpty()){
                            firstNodeList.add(group)
                        }else{
                            if (infoList.isNotEmpty()){
                                firstNodeList.add(group)
                            }
                        }
                    }
                    mExpertPeople.postValue(firstNodeList)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.getDEFAULT().show(msg?:"请求失败")
                requestEnd(-1)
            }

        }))
    }

    fun queryExpertPeople(){

    }
}
