/*
 * Backs a management screen that shows organizations as an expandable tree and fills each
 * organization with vehicles, equipment, personnel or vehicle supplementary-report records,
 * depending on `type`. loadData, called directly or through filter, fetches the organization level
 * and replaces `data`. loadEndData then fetches one organization's leaves and attaches them with
 * addNodes. Every request sends the current filter fields and a code from getRequestTypeParams, so
 * `type` and the filters must be set before loading. Edits, deletes and status changes post the
 * affected node through the onItem* LiveData, and adding a new item falls back to a full reload.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData

import com.cn.talrovo.chinafree.adapter.TreeNode
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.entity.TreeData
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.utils.DateUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CarReportData
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.ITreeListItem
import com.vincent.abcl.library_core.entity.ManagementJGxx
import com.vincent.abcl.library_core.entity.MedicamentBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.Zblx
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest

import org.json.JSONArray

import per.goweii.rxhttp.kt.request.ResultCallback

class ManagementViewModelV2: BaseViewModel() {

    companion object{
        /**
         * Request type codes sent as the "type" field; getRequestTypeParams picks one of them from
         * the numeric `type`.
         */
        private const val type_cl="cl"
        private const val type_zb="zb"
        private const val type_ry="ry"
        private const val type_clbb="clbb"
        /**
         * Maps supplementary-report status codes to display labels: "0" is unprocessed, "1" is
         * processed.
         */
        val BBZT = hashMapOf("0" to "未处理","1" to "已处理")

    }

    /**
     * Tree from the latest organization load, replaced on every load success. Leaf and mutation
     * callbacks read it when they return, so they work on whichever tree is current at that
     * moment.
     */
    var data: TreeData<ITreeListItem>? =null
    /**
     * Type list from getLxTj; stays null until that request succeeds and keeps its old value when
     * a later request fails.
     */
    var zblx:List<Zblx>?=null;
    /**
     * nodeIds of organizations whose leaves were requested. It blocks repeat requests, is cleared
     * on each full reload and drops an id when that request fails.
     */
    val hasLoaded = HashSet<String>()
    /**
     * Top-level nodes for the adapter; every update posts a new ArrayList copy of the root's
     * children.
     */
    val adapterData :MutableLiveData<ArrayList<TreeNode<ITreeListItem>>> = MutableLiveData()
    /**
     * Any value outside 0, 1, 2 and 10 makes loadEndData do nothing and sends an empty type code.
     */
    var type=0//0车辆/1装备/2人员/10车辆补报
    val deptId = ""
    /**
     * Set to false when an organization load ends either way; savaDataItemInfo sets it to true
     * before it reloads.
     */
    val isRefreshing = MutableLiveData(false)
    val onItemChanged = MutableLiveData<TreeNode<ITreeListItem>>()
    val onItemRemoved = MutableLiveData<TreeNode<ITreeListItem>>()
    val onItemAdded = MutableLiveData<TreeNode<ITreeListItem>>()
    var keyword :String="";
    var lx : Zblx? = null;
    /**
     * Counter that filter bumps on every call, so observers fire even when the new parameters
     * equal the old ones.
     */
    val onFilterParamsChanged = MutableLiveData(0)
    var bbztCode : String? = null
    /**
     * Selected date passed to DateUtils.formatDate; null or a value of 0 or below sends an empty
     * "rq".
     */
    var rq : Long? = null

    /**
     * Loads the leaf items under one organization node. Nodes without ManagementJGxx data and ids
     * already in hasLoaded are skipped. The id is recorded before the request goes out, so a
     * second call while it is in flight returns early.
     */
    fun loadEndData(node: TreeNode<ITreeListItem>){
        val data= node.data as? ManagementJGxx
        if(data==null){
            return;
        }
        if (hasLoaded.contains(data.nodeId)) {
            return
        }
        hasLoaded.add(node.data.nodeId)
        when(type){
            0->loadClData(node)
            1->loadZbData(node)
            2->loadRyData(node)
            10->loadClbbxq(node)
        }
    }

    private fun loadClData(node: TreeNode<ITreeListItem>){
        val data= node.data as? ManagementJGxx
        if(data==null){
            return;
        }
        // Leaves are fetched per organization id with the current keyword; lx sends its dict_key,
        // or an empty string when no type is selected.
        request(FreeApi.api().getZytjxq(createBody(hashMapOf(
            "type" to getRequestTypeParams(),
            "deptId" to (data.id),
            "keyword" to keyword,
            "lx" to (lx?.dict_key?:"")
        ))),object:ResultCallback<List<EquipmentVehicleBean>>(){
            override fun onSuccess(code: Int, result: List<EquipmentVehicleBean>?) {
                // addNodes attaches the results under node. The adapter list is republished only
                // when addNodes reports a count above zero, so an empty result leaves the view as
                // it was and the id stays in hasLoaded.
                if((this@ManagementViewModelV2.data?.addNodes(node,result?: listOf()))?:0>0){
                    adapterData.value=ArrayList(this@ManagementViewModelV2.data!!.children.get(this@ManagementViewModelV2.data!!.rootNodeParentId)?: listOf())
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("请求失败")
                // Forgetting the id lets the next expansion retry the request.
                hasLoaded.remove(node.data.nodeId)
            }
        })
    }

    private fun loadRyData(node: TreeNode<ITreeListItem>){
        val data= node.data as? ManagementJGxx
        if(data==null){
            return;
        }
        // Same flow as loadClData, against the personnel endpoint with PersonnelBean leaves.
        request(FreeApi.api().getZytjxqRy(createBody(hashMapOf(
            "type" to getRequestTypeParams(),
            "deptId" to (data.id),
            "keyword" to keyword,
            "lx" to (lx?.dict_key?:"")
        ))),object:ResultCallback<List<PersonnelBean>>(){
            override fun onSuccess(code: Int, result: List<PersonnelBean>?) {
                if((this@ManagementViewModelV2.data?.addNodes(node,result?: listOf()))?:0>0){
                    adapterData.value=ArrayList(this@ManagementViewModelV2.data!!.children.get(this@ManagementViewModelV2.data!!.rootNodeParentId)?: listOf())
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("请求失败")
                hasLoaded.remove(node.data.nodeId)
            }
        })
    }

    private fun loadZbData(node: TreeNode<ITreeListItem>){
        val data= node.data as? ManagementJGxx
        if(data==null){
            return;
        }
        // Same flow as loadClData, against the equipment endpoint with MedicamentBean leaves.
        request(FreeApi.api().getZytjxqZb(createBody(hashMapOf(
            "type" to getRequestTypeParams(),
            "deptId" to (data.id),
            "keyword" to keyword,
            "lx" to (lx?.dict_key?:"")
        ))),object:ResultCallback<List<MedicamentBean>>(){
            override fun onSuccess(code: Int, result: List<MedicamentBean>?) {
                if((this@ManagementViewModelV2.data?.addNodes(node,result?: listOf()))?:0>0){
                    adapterData.value=ArrayList(this@ManagementViewModelV2.data!!.children.get(this@ManagementViewModelV2.data!!.rootNodeParentId)?: listOf())
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("请求失败")
                hasLoaded.remove(node.data.nodeId)
            }
        })
    }

    /**
     * Stores all four filter values, bumps the counter and reloads from the top. Arguments left
     * out reset to null rather than keeping their earlier values.
     */
    fun filter(keyword :String,lx : Zblx?,bbztCode : String? = null,rq : Long? = null){
        this.keyword=keyword
        this.lx=lx
        this.bbztCode = bbztCode
        this.rq = rq
        onFilterParamsChanged.value = (onFilterParamsChanged.value ?: 0) + 1
        loadData()
    }

    /**
     * Type 10 uses the supplementary-report statistics endpoint; every other type uses the shared
     * statistics endpoint.
     */
    fun loadData(){
        if (type == 10) {
            loadZbbbjlData()
        } else {
            loadZbRyData()
        }
    }

    private fun loadZbRyData() {
        request(FreeApi.api().getZytj(createBody(hashMapOf(
            "type" to getRequestTypeParams(),
            "keyword" to keyword,
            "lx" to (lx?.dict_key?:"")
        ))),object:ResultCallback<List<ManagementJGxx>>(){
            override fun onSuccess(code: Int, result: List<ManagementJGxx>?) {
                isRefreshing.value=false
                // Cleared because the new tree holds fresh nodes whose leaves have not been
                // loaded.
                hasLoaded.clear()
                // Orders by sort parsed as Int, so "9" comes before "10". Every item must carry a
                // non-null integer string in sort.
                data= TreeData(result?.sortedWith { o1, o2 -> o1.sort!!.toInt().compareTo(o2.sort!!.toInt()) }?: listOf())
                val root  = data!!.children.get(data!!.rootNodeParentId)?: listOf()
                if(root.isNotEmpty()&&root.size==1){//只有一个级联根节点的时候默认展开
                    root.first().isExpanded=true
                    // Runs after hasLoaded was cleared, so the lone root's leaves are requested
                    // again on every reload.
                    loadEndData(root.first())
                }
                // Posted right away with the top level only; leaves arrive later through the
                // addNodes callback.
                adapterData.value=ArrayList(root)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("请求失败")
                isRefreshing.value=false
            }
        })
    }

    /** 补报记录，按机构统计的数据 */
    fun loadZbbbjlData() {
        // rq becomes an eight-digit yyyyMMdd string. A null rq, or one of 0 or below, gives "".
        val date = if ((rq ?: 0) > 0) {
            DateUtils.formatDate(rq!!, "yyyyMMdd")
        } else {
            ""
        }
        // This endpoint takes rq and bbzt but not lx. bbzt may be null in the body.
        request(FreeApi.api().getClbbtj(createBody(hashMapOf(
            "type" to getRequestTypeParams(),
            "rq" to date,
            "bbzt" to bbztCode,
            "keyword" to keyword
        ))),object: ResultCallback<List<ManagementJGxx>>() {
            override fun onSuccess(code: Int, result: List<ManagementJGxx>?) {
                isRefreshing.value=false
                hasLoaded.clear()
                data= TreeData(result?.sortedWith { o1, o2 -> o1.sort!!.toInt().compareTo(o2.sort!!.toInt()) }?: listOf())
                val root  = data!!.children.get(data!!.rootNodeParentId)?: listOf()
                if(root.isNotEmpty()&&root.size==1){//只有一个级联根节点的时候默认展开
                    root.first().isExpanded=true
                    loadEndData(root.first())
                }
                adapterData.value=ArrayList(root)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("请求失败")
                isRefreshing.value=false
            }
        })
    }

    /** 车辆补报记录，机构下面的数据 */
    fun loadClbbxq(node: TreeNode<ITreeListItem>) {
        // Same organization guard as the other leaf loaders. Only loadEndData's hasLoaded check
        // prevents repeat requests.
        val data= node.data as? ManagementJGxx ?: return
        val date = if ((rq ?: 0) > 0) {
            DateUtils.formatDate(rq!!, "yyyyMMdd")
        } else {
            ""
        }
        // Sends the organization id plus the same rq, bbzt and keyword filters as the
        // organization-level request.
        request(FreeApi.api().getClbbxq(createBody(hashMapOf(
            "type" to getRequestTypeParams(),
            "deptId" to (data.id),
            "keyword" to keyword,
            "bbzt" to bbztCode,
            "rq" to date
        ))),object:ResultCallback<List<CarReportData>>(){
            override fun onSuccess(code: Int, result: List<CarReportData>?) {
                if((this@ManagementViewModelV2.data?.addNodes(node,result?: listOf()))?:0>0){
                    adapterData.value=ArrayList(this@ManagementViewModelV2.data!!.children.get(this@ManagementViewModelV2.data!!.rootNodeParentId)?: listOf())
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("请求失败")
                hasLoaded.remove(node.data.nodeId)
            }
        })
    }

    /**
     * Translates the numeric screen type into the string code the endpoints expect, e.g. 10
     * becomes "clbb".
     */
    private fun getRequestTypeParams(): String {
        return when (type) {
            0 -> type_cl
            1 -> type_zb
            2 -> type_ry
            10 -> type_clbb
            else -> ""
        }
    }

    /**
     * Expects the keys newclzt, type, clids and clzt. The whole map, including any other keys, is
     * sent as a JSON string under "data". The local `type` shadows the class field, so inside the
     * callbacks it holds the map's change kind, not the screen type.
     */
    fun updateCarBbzt(data : HashMap<String,out Any?>){
        val newZtText = data["newclzt"]?.toString() ?: ""
        val type = data["type"]?.toString() ?: ""
        val clid = data["clids"]?.toString() ?: ""
        val clzt = data["clzt"]?.toString() ?: ""
        val disposable = RefreshTokenRequest.request(FreeApi.api().updateCarBbzt(createBody(hashMapOf("data" to Gson().toJson(data)))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                // This particular 1001 message ends the request without the -1 used for other
                // failures and shows no toast.
                if (code == 1001 && msg == "车辆状态已改变，请刷新") {
                    requestEnd()
                } else {
                    EasyToast.DEFAULT.show(msg)
                    requestEnd(-1)
                }
            }
            override fun onSuccess(code: Int, result: Any?) {
                requestEnd()
                val upclxxArray = ArrayList<HashMap<String, String>>()
                val upclxx = StringBuilder("")
                // The result is reserialized with Gson and read as a JSON array, and only the
                // first element's upclxx array is used. Ids are comma-joined, so ids a and b give
                // "a,b". Each entry also records uptype and the new temporary status for the
                // broadcast.
                JSONArray(Gson().toJson(result)).optJSONObject(0)?.let { jSONObject ->
                    jSONObject.optJSONArray("upclxx")?.let { jsonArray ->
                        for (index in 0 until jsonArray.length()) {
                            jsonArray.optJSONObject(index)?.let { obj ->
                                if (index != 0) {
                                    upclxx.append(",")
                                }
                                upclxx.append(obj.optString("id"))
                                upclxxArray.add(hashMapOf(
                                    "id" to obj.optString("id"),
                                    "cllxdm" to obj.optString("cllxdm"),
                                    "clzzzt" to obj.optString("clzzzt"),
                                    "dept_id" to obj.optString("dept_id"),
                                    "uptype" to type,
                                    "cllszt" to newZtText
                                ))
                            }
                        }
                    }
                }
                // clids is used as a single key into nodeMap; the node found must hold
                // EquipmentVehicleBean or the cast throws.
                this@ManagementViewModelV2.data?.nodeMap?.get(clid)?.let {
                    val car = it.data as EquipmentVehicleBean
                    // Kind "1" changes only the temporary status. Kind "3" sets the final status
                    // and clears the temporary one. Any other kind sets only the final status. A
                    // code missing from Constant.LocationType gives null for lsztmc and "" for
                    // clzzztmc.
                    if (type == "1") {
                        car.cllszt = newZtText
                        car.lsztmc = Constant.LocationType.findLocationTypeByFlag(newZtText)?.desc
                    } else if (type == "3") {
                        car.clzzzt = clzt
                        car.clzzztmc = Constant.LocationType.findLocationTypeByFlag(clzt)?.desc ?: ""
                        car.cllszt = null
                        car.lsztmc = null
                    } else {
                        car.clzzzt = clzt
                        car.clzzztmc = Constant.LocationType.findLocationTypeByFlag(clzt)?.desc ?: ""
                    }
                    onItemChanged.value = it
                }
                // The broadcast is sent even when no local node matched clid.
                sendClbbxxMessage(upclxx.toString(), upclxxArray)
            }
            })
        mCompositeDisposable.add(disposable)
    }

    /**
     * clId receives the comma-joined id string. Sender id, name and a single-element depts array
     * come from the current user entity.
     */
    fun sendClbbxxMessage(clId : String, upclxx : Any) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["upclxx"] = upclxx
        paramsMap["clid"] = clId
        paramsMap["sendUserId"] = getUserEntity().id
        paramsMap["sendUserName"] = getUserEntity().name
        paramsMap["depts"] = arrayOf(getUserEntity().dept_id)
        EasyLog.DEFAULT.e("sendClbbxxMessage ${Gson().toJson(paramsMap)}")
        MessageApi.sendSystemMessage(hashMapOf(
            "cmd" to PmqEnum.CLZT_SAVE,
            "msg" to paramsMap
        ))
    }

    fun delRy(ryId : String){
        // Personnel rows live in cf_ryjbxx; equipment rows in cf_zbqcxx.
        detelDataItemInfo(ryId,"cf_ryjbxx")
    }

    fun delZb(zbId : String){
        detelDataItemInfo(zbId,"cf_zbqcxx")
    }

    /**
     * Deletes the row with this id from tablename, then mirrors the deletion in the local tree.
     */
    private fun detelDataItemInfo(id : String,tablename : String){
        val param = hashMapOf("ids" to id,"tablename" to tablename)
        val disposable = RefreshTokenRequest.request(FreeApi.api().delDataInfo2Table(createBody(param)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("updateCarInfo onFailed $code  $msg")
                EasyToast.DEFAULT.show("请求失败")
                requestEnd(-1)
            }
            override fun onSuccess(code: Int, result: Any?) {
                EasyToast.DEFAULT.show("操作成功")
                requestEnd()

                // The node is removed only when the id is a key in nodeMap; otherwise the success
                // toast shows but nothing is posted to onItemRemoved.
                this@ManagementViewModelV2.data?.let { data->
                    data.nodeMap[id]?.let { node ->
                        data.removeLeafNode(node.data)
                        onItemRemoved.value = node
                    }
                }
            }

        })
        // Tracked in the base class's mCompositeDisposable like the other RefreshTokenRequest
        // calls.
        mCompositeDisposable.add(disposable)
    }

    fun editRyxx(personnelBean:PersonnelBean) {
        savaDataItemInfo(personnelBean.id,personnelBean,"cf_ryjbxx")
    }

    fun addRy(personnelBean:PersonnelBean) {
        savaDataItemInfo(null,personnelBean,"cf_ryjbxx")
    }

    fun addZb(zb:MedicamentBean){
        savaDataItemInfo(null,zb,"cf_zbqcxx")
    }

    /**
     * A null id marks an insert, a non-null id an edit. The data object is sent whole as JSON
     * under "data".
     */
    private fun savaDataItemInfo(id : String?,data: Any,tablename : String){
        val param = hashMapOf("data" to Gson().toJson(data),"tablename" to tablename)
        val disposable = RefreshTokenRequest.request(FreeApi.api().addDataInfo2Table(createBody(param)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("updateCarInfo onFailed $code  $msg")
                // For the equipment table, code 1001 is shown as a duplicate warning; for other
                // tables the server message is shown.
                if(code==1001){
                    if (tablename == "cf_zbqcxx") {
                        EasyToast.DEFAULT.show("同单位同类别的数据已存在")
                    } else {
                        EasyToast.DEFAULT.show(msg!!)
                    }
                }else {
                    EasyToast.DEFAULT.show("请求失败")
                }
                requestEnd(-1)


            }
            override fun onSuccess(code: Int, result: Any?) {
                EasyToast.DEFAULT.show("操作成功")
                requestEnd()
                // An edited node found in nodeMap is re-posted as changed. An insert has no node
                // yet, so the whole tree reloads with isRefreshing set to true.
                val node = id?.let { this@ManagementViewModelV2.data?.nodeMap?.get(it) }
                if (node != null) {
                    onItemChanged.value = node
                } else {
                    isRefreshing.value = true
                    loadData()
                }
            }

        })
        mCompositeDisposable.add(disposable)
    }

    fun updateMedicament(data:MedicamentBean){
        EasyLog.DEFAULT.e(Gson().toJson(data))
        val disposable = RefreshTokenRequest.request(FreeApi.api().updateMedicament(createBody(hashMapOf("data" to Gson().toJson(data)))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("updateMedicament onFailed $code  $msg")
                EasyToast.DEFAULT.show("请求失败")
                requestEnd(-1)
            }
            override fun onSuccess(code: Int, result: Any?) {
                requestEnd()
                // Posts null when data.id is not in the current tree.
                onItemChanged.value = this@ManagementViewModelV2.data?.nodeMap?.get(data.id)
            }
        })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Fetches the type list for the current screen type; failures are ignored and zblx keeps its
     * previous value.
     */
    fun getLxTj(){
        val disposable = RefreshTokenRequest.request(FreeApi.api().getZylxtj(createBody(hashMapOf(
            "type" to getRequestTypeParams()
        ))), object : ResultCallback<List<Zblx>>() {
            override fun onSuccess(code: Int, result: List<Zblx>?) {
                zblx=result
            }
            override fun onFailed(code: Int, msg: String?) {
            }
        })
        mCompositeDisposable.add(disposable)
    }
}
