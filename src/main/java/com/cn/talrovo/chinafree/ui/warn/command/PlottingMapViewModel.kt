/*
 * Loads, adds, edits and deletes map plotting records for one incident id through FreeApi
 * requests, and publishes the results through LiveData. Loading is a chain: getCurrentBiaoHuiList
 * hands the stored records to queryDisasterSituation, which merges them with disaster-point
 * markers before posting mBiaohuiListData. Writes turn GCJ-02 map points into WGS-84 coordinate
 * JSON, and every successful add, edit or delete broadcasts a system message through
 * sendUpdatZqzt; type 55 adds a second broadcast through sendMessageByWftg. Set zqLonPoint and
 * ajlx before loading or adding, because the fallback marker, the icon choice and the extra
 * broadcast read them.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.helper.MapDataRec
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.ui.plotting.BiaoHuiConfig
import com.cn.talrovo.chinafree.utils.MessageUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.AddEntity
import com.vincent.abcl.library_core.entity.BiaohuiConfigEntity
import com.vincent.abcl.library_core.entity.BiaohuiDataBean
import com.vincent.abcl.library_core.entity.BiaohuiEntity
import com.vincent.abcl.library_core.entity.CarEntity
import com.vincent.abcl.library_core.entity.DisasterSituationInfo
import com.vincent.abcl.library_core.entity.PersonBiaohuiEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_map.utils.Converter
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

class PlottingMapViewModel: BaseViewModel() {

    /**
     * Only queryDisasterSituation posts here. It posts either the raw stored list when its own
     * request fails, or the filtered list merged with disaster-point markers.
     */
    val mBiaohuiListData = MutableLiveData<List<BiaohuiEntity>>()
    /**
     * An empty list is posted when the server returns null, so observers always get a value after
     * a successful call.
     */
    val cdllNoRecordListData = MutableLiveData<List<CarEntity>>()
    /**
     * Unlike cdllNoRecordListData, nothing is posted when the server returns null.
     */
    val ryllNoRecordListData = MutableLiveData<List<PersonBiaohuiEntity>>()
    /**
     * Values as posted by the shown methods: 0 after a successful add, 1 after a delete or an
     * uploadBiaoHui edit (edit failures also post 1), and -1 after an add or delete failure.
     */
    val biaohuiZTLiveData = MutableLiveData<Int>() // 标绘状态 -1为失败
    /**
     * Read by queryDisasterSituation to build the single fallback marker and by sendMessageByWftg
     * for the incident coordinates; when null, both are skipped.
     */
    var zqLonPoint : LatLonPoint? = null // 灾情坐标
    /**
     * Passed to MapDataRec.getIconNameByAjlx to choose the disaster-marker icon, and included in
     * the type 55 broadcast.
     */
    var ajlx : String = ""
    // 获取当前警情下的标绘列表
    fun getCurrentBiaoHuiList(zqid : String, jyzt : String = "", szlxdm : String = ""){
        // ssbhid is always sent empty, so only sszqid carries the id.
        val body = hashMapOf<String, Any>(
            Pair("ssbhid", ""),
            Pair("sszqid", zqid)
        )
        request(FreeApi.api().getBiaohuiList(FreeApi.ApiPath.ZNZH_BUZ_GETRECORD, createBody(body)),
            object : ResultCallback<List<BiaohuiEntity>>(){
                override fun onFailed(code: Int, msg: String?) {
                    // No list is posted on failure, so observers keep whatever list they last
                    // received.
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "数据查询失败")
                }

                override fun onSuccess(code: Int, data: List<BiaohuiEntity>?) {
                    if (data == null){
                        requestEnd(-1)
                        return
                    }
                    // requestEnd is not called on this path; queryDisasterSituation calls it after
                    // its own request, so the loading state spans both requests. jyzt and szlxdm
                    // are only used there.
                    queryDisasterSituation(zqid, jyzt, szlxdm, data.toMutableList())
                }
            })
    }

    // 添加标绘数据
    /**
     * @param entity: CarEntity  PersonBiaohuiEntity
     */
    fun addBiaohuiData(entity: Any?, zqid: String, list: List<LatLng>?, type: Int){
        // A missing or empty point list stops here with a toast, before any request and without
        // posting a status.
        if (list == null || list.isEmpty()){
            EasyToast.DEFAULT.show("未获取到坐标，请重新标绘")
            return
        }
        val data = BiaohuiDataBean()
        data.zqid = zqid
        // A type not matched below keeps 1, so its points are encoded as a line while bhlx, mc and
        // the style stay unset.
        var sjLx = 1 // 0表示点， 1表示线， 2表示面
        val bhys = BiaohuiConfigEntity()
        when(type) {
            1 -> {
                sjLx = 0
                // A CarEntity is expected for type 1; its id, turned into a string, becomes glid.
                entity as CarEntity
                data.bhlx = "marker"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_CAR
                data.lx = "12" // 车辆独有标识
                data.mc = entity?.cljc + " " + entity?.cphm
                data.glid = entity?.id.toString()
                bhys.imgNo = "icon_vehicle"
            }
            2 -> {
                sjLx = 0
                // Type 2 needs a PersonBiaohuiEntity whose xm and id are non-null; otherwise the
                // cast or the !! throws.
                entity as PersonBiaohuiEntity
                data.mc = entity.xm!!
                data.glid = entity.id!!
                data.bhlx = "marker"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_PERSON
                bhys.imgNo = "icon_Forest_firefighter"
            }
            3 -> {
                sjLx = 0
                data.bhlx = "marker"
                data.mc = "受灾点"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_SZD
                bhys.imgNo = "e69e" // 用字体图标显示默认的灾情坐标
            }
            4 -> {
                sjLx = 1
                data.bhlx = "line"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_LINE
                data.mc = "线"
                bhys.imgNo =  "icon_broken_line"
                bhys.fillColor = BiaoHuiConfig.colorPtlx
                bhys.lineColor = BiaoHuiConfig.colorPtlx
                bhys.lineWidth = BiaoHuiConfig.sizePtlx
                bhys.solid = BiaoHuiConfig.isSolidLinePtlx
            }
            5 -> {
                sjLx = 0
                data.mc = "交通管制"
                data.bhlx = "marker"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_TRAFFIC_CONTROL
                bhys.imgNo = "icon_Traffic_control"
            }
            // Shares the traffic-control type code with type 5 and differs only in name and icon.
            // After a successful add it also triggers sendMessageByWftg.
            55 -> {
                sjLx = 0
                data.mc = "无法通过"
                data.bhlx = "marker"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_TRAFFIC_CONTROL
                bhys.imgNo = "icon_impassable_road"
            }
            6 -> { // 文字标绘
                sjLx = 0
                // For text plotting the caller passes the text itself as entity, and its
                // toString() becomes the label.
                data.mc = entity.toString()
                data.bhlx = "marker"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_WZ
                bhys.imgNo = "f124"
                bhys.fontColor = "#FFFFFF"
                bhys.fillColor = "#4287FF"
            }
            // Drawn as a line (sjLx 1) even though bhlx is "arrow".
            41 -> { // 折线箭头
                sjLx = 1
                data.bhlx = "arrow"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_BROKEN_LINE_ARROW
                data.mc = "折线箭头"
                bhys.imgNo = "icon_Line_arrow"
                bhys.fillColor = BiaoHuiConfig.colorJglx
                bhys.lineColor = BiaoHuiConfig.colorJglx
                bhys.lineWidth = BiaoHuiConfig.sizeJglx
                bhys.solid = BiaoHuiConfig.isSolidLineJglx
            }
            // Types 42, 43 and 44 use sjLx 2, so their points are wrapped one level deeper as a
            // polygon ring. They set no solid flag.
            42 -> { // 进攻箭头
                sjLx = 2
                data.bhlx = "polygonArrow"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_POLYGON_ARROW
                data.mc = "进攻箭头"
                bhys.imgNo = "icon_Single_arrow"
                bhys.fillColor = BiaoHuiConfig.colorJgjt
                bhys.lineColor = BiaoHuiConfig.colorJgjt
                bhys.lineWidth = BiaoHuiConfig.sizeJgjt
            }
            43 -> {
                sjLx = 2
                data.bhlx = "polygon"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_POLYGON
                data.mc = "多边形"
                bhys.imgNo = "icon_polygon"
                bhys.fillColor = BiaoHuiConfig.colorDbx
                bhys.lineColor = BiaoHuiConfig.colorDbx
                bhys.lineWidth = BiaoHuiConfig.sizeDbx
            }
            // Uses the same bhlx and type code as 43; only the name and the colors differ.
            44 -> {
                sjLx = 2
                data.bhlx = "polygon"
                data.bhdxlxdm = Constant.BH_BHDXLXDM_POLYGON
                data.mc = "多边形(受灾面)"
                bhys.imgNo = "icon_polygon"
                bhys.fillColor = BiaoHuiConfig.colorDbxSzm
                bhys.lineColor = BiaoHuiConfig.colorDbxSzm
                bhys.lineWidth = BiaoHuiConfig.sizeDbxSzm
            }
        }
        // The style object is stored as a JSON string inside the record, and the whole record is
        // then sent as a JSON string under "data".
        data.bhys = Gson().toJson(bhys)
        data.bhzbs = getBhzbsDataByType(list, sjLx)
        val body = hashMapOf<String, Any>(
            Pair("data", Gson().toJson(data))
        )
        request(FreeApi.api().addBiaohuiData(FreeApi.ApiPath.ZNZH_BUZ_ADDRECORD, createBody(body)),
            object : ResultCallback<AddEntity>(){
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "添加失败")
                    biaohuiZTLiveData.postValue(-1)
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, model: AddEntity?) {
                    EasyToast.DEFAULT.show("标绘成功")
                    // Status 0 is posted even when no id comes back. Without an id, the broadcasts
                    // are skipped.
                    biaohuiZTLiveData.postValue(0)
                    model?.let { _ ->
                        model.id?.let {
                            // The server id is written into data before broadcasting, so the
                            // broadcast payload carries the new id.
                            data.id = it
                            sendUpdatZqzt(zqid, "add", data, it)
                            if (type == 55){
                                sendMessageByWftg(zqid, "add", data, it)
                            }
                        }
                    }
                    requestEnd()
                }
            })
    }

    // 获取 bhzbs 的字符串数据
    fun getBhzbsDataByType(list: List<LatLng>?, sjLx: Int) : String{
        // Stays empty only when sjLx is 0 and list is null. For points, a non-null empty list
        // throws at get(0), which is why addBiaohuiData rejects empty lists first.
        var bhzbs = ""
        when(sjLx){
            0 -> { // 点
                list?.get(0)?.let {
                    // Only the first point is used. The converter's two results are written as
                    // [chars[1], chars[0]], matching the order used for line and polygon points.
                    val chars = MessageUtil.gcj02_To_Gps84(it.latitude, it.longitude)
                    val wgsItem = arrayListOf(chars[1], chars[0])
                    bhzbs = Gson().toJson(wgsItem.toList())
                }
            }
            else -> { // 线或者面
                val resultList = arrayListOf<List<List<Double>>>()
                val latlngList = arrayListOf<List<Double>>()
                list?.forEach {item->
                    val chars = MessageUtil.gcj02_To_Gps84(item.latitude, item.longitude)
                    val wgsItem = arrayListOf(chars[1], chars[0])
                    latlngList.add(wgsItem.toList())
                }
                // For two points, a line gives [[a1,b1],[a2,b2]] and a polygon gives
                // [[[a1,b1],[a2,b2]]]: one ring inside an outer list. A point alone gives [a,b].
                if (sjLx == 1){ // 线
                    bhzbs = Gson().toJson(latlngList.toList())
                }else{ // 面
                    resultList.add(latlngList.toList())
                    bhzbs = Gson().toJson(resultList)
                }
            }
        }
        return bhzbs
    }

    // 编辑标绘数据 仅限编辑点  wgs84坐标
    fun uploadBiaoHuiMarker(entity: BiaohuiEntity, zqid: String, point: LatLng?){
        // Both point and entity.id must be non-null, or the !! throws before any request is made.
        val chars = MessageUtil.gcj02_To_Gps84(point!!.latitude, point.longitude)
        val map = HashMap<String, Any>()
        // lx keeps the entity's own value for every point edit.
        entity.lx?.let {
            map["lx"] = it
        }
        map["id"] = entity.id!!
        // A moved point is written as a one-element list of pairs, using the same chars[1],
        // chars[0] order as on add.
        map["bhzbs"] = "[[${chars[1]},${chars[0]}]]"
        map["sszqid"] = zqid
        map["glid"] = entity.glid.toString()
        val body = hashMapOf<String, Any>(
            Pair("data", Gson().toJson(map).toString())
        )
        request(FreeApi.api().uploadBiaohuiData(FreeApi.ApiPath.ZNZH_BUZ_UPADTERECORD, createBody(body)),
            object : ResultCallback<Any>(){
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "修改失败")
                    // A failure posts 1. A success posts no status and only broadcasts the edited
                    // fields.
                    biaohuiZTLiveData.postValue(1)
                    requestEnd(-1)
                }
                override fun onSuccess(code: Int, model: Any?) {
                    EasyToast.DEFAULT.show("修改成功")
                    // The broadcast payload is the partial field map, not the full entity.
                    sendUpdatZqzt(zqid, "edit", map, entity.id!!)
                    requestEnd()
                }
            })
    }
    // 上传标绘数据
    fun uploadBiaoHui(bhid: String, zqid: String, new: BiaohuiEntity){
        // A blank id fails locally with the same toast, status and requestEnd(-1) as a server
        // failure, and nothing is sent.
        if (bhid.isBlank()){
            EasyToast.DEFAULT.show( "修改失败")
            biaohuiZTLiveData.postValue(1)
            requestEnd(-1)
            return
        }
        // Only non-null fields of new are put in the map, so null fields are left out of the
        // update. The id always comes from bhid, never from new.
        val map = HashMap<String, Any>()
        new.mc?.let {
            map["mc"] = it
        }
        new.lx?.let {
            map["lx"] = it
        }
        map["id"] = bhid
        new.bhzbs?.let {
            map["bhzbs"] = it
        }
        new.sszqid?.let {
            map["sszqid"] = it
        }
        new.glid?.let {
            map["glid"] = it
        }
        new.bhdxlxdm?.let {
            map["bhdxlxdm"] = it
        }
        new.bhys?.let {
            map["bhys"] = it
        }
        val body = hashMapOf<String, Any>(
            Pair("data", Gson().toJson(map).toString())
        )
        request(FreeApi.api().uploadBiaohuiData(FreeApi.ApiPath.ZNZH_BUZ_UPADTERECORD, createBody(body)),
            object : ResultCallback<Any>(){
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "修改失败")
                    biaohuiZTLiveData.postValue(1)
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, model: Any?) {
                    EasyToast.DEFAULT.show("修改成功")
                    sendUpdatZqzt(zqid, "edit", map, bhid)
                    requestEnd()
                    // The status is posted after requestEnd, once the broadcast has gone out.
                    biaohuiZTLiveData.postValue(1)
                }
            })
    }

    // 删除标绘数据
    fun deltBiaoHuiMarker(zqid: String, ids: String, entity: Any){
        // ids is passed through as a single string, and that same string becomes recid in the
        // broadcast.
        val body = hashMapOf<String, Any?>(
            Pair("ids", ids)
        )
        request(FreeApi.api().deltBiaohui2Id(FreeApi.ApiPath.ZNZH_BUZ_DELETERECORD, createBody(body)),
            object : ResultCallback<Any?>(){
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "删除失败")
                    biaohuiZTLiveData.postValue(-1)
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, model: Any?) {
                    EasyToast.DEFAULT.show("删除成功")
                    biaohuiZTLiveData.postValue(1)
                    // The caller's entity is broadcast unchanged as the deleted record's data.
                    sendUpdatZqzt(zqid, "delt", entity, ids)
                    requestEnd()
                }
            })
    }

    // 获取车辆没有进行标绘的列表：根据类型和zqid区分
    // 获取 lllx = 'cl' 返回List<CarEntity>数据
    fun getCdllNoRecordOfBiaohui(zqid: String){
        // xfjgid is sent empty here, while the person query sends the user's dept_id.
        val body = hashMapOf<String, Any>(
            Pair("lllx", "cl"),
            Pair("zqid", zqid),
            Pair("xfjgid", "")
        )
        request(FreeApi.api().getCdllWBiaohui(FreeApi.ApiPath.ZNZH_BUZ_NORECORD, createBody(body)),
            object : ResultCallback<List<CarEntity>>(){
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取未标绘力量失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, model: List<CarEntity>?) {
                    // requestEnd runs before the list is posted, so the loading state clears
                    // first.
                    requestEnd()
                    if (model == null){
                        cdllNoRecordListData.postValue(ArrayList())
                    }else{
                        cdllNoRecordListData.postValue(model.toMutableList())
                    }
                }
            })
    }
    // 获取 lllx = 'ry' 返回List<PersonBiaohuiEntity>数据
    fun getPersonRyllNoRecordOfBiaohui(zqid: String){
        val body = hashMapOf<String, Any?>(
            Pair("lllx", "ry"),
            Pair("zqid", zqid),
            Pair("xfjgid", userEntity.dept_id)
        )
        request(FreeApi.api().getRyllWBiaohui(FreeApi.ApiPath.ZNZH_BUZ_NORECORD, createBody(body)),
            object : ResultCallback<List<PersonBiaohuiEntity>>(){
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取未标绘力量失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, model: List<PersonBiaohuiEntity>?) {
                    requestEnd()
                    model ?: return
                    ryllNoRecordListData.postValue(model.toMutableList())
                }
            })
    }

    /**
     * Broadcasts a change with cmd TB_ZZBH_BHJL after each successful add, edit or delete. The
     * incident id goes under "jqid" here but under "zqid" in sendMessageByWftg, and depts holds
     * only the sender's own department.
     */
    fun sendUpdatZqzt(zqId: String, type: String, data: Any, recid: String){
        val msg = HashMap<String, Any?>()
        msg["recid"] = recid
        msg["jqid"] = zqId
        msg["type"] = type // delt edit add 删改增
        msg["data"] = data
        msg["sendUserId"] = userEntity.id
        msg["sendUserName"] = userEntity.name
        msg["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(hashMapOf(Pair("cmd", PmqEnum.TB_ZZBH_BHJL), Pair("msg", msg)))
    }
    // 查询灾情面
    fun queryDisasterSituation(zqid: String, jyzt : String = "", szlxdm : String = "", biaohuiData : MutableList<BiaohuiEntity>){
        // Only the first page of at most 1000 damage records is requested.
        val body = hashMapOf<String, Any>(
            Pair("zqid", zqid),
            Pair("pageSize", 1000),
            Pair("pageCurrent", 1),
            Pair("jyzt", jyzt),
            Pair("szlxdm", szlxdm)
        )
        request(FreeApi.api().getDisasterSituation(FreeApi.ApiPath.ZNZH_ZNZH_GETDAMAGE, createBody(body)), object : ResultCallback<Any>(){
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "查询受灾情况请求失败")
                // On failure, the stored list is posted unfiltered, so saved 受灾点 records stay
                // visible. requestEnd is called without -1.
                mBiaohuiListData.postValue(biaohuiData)
                requestEnd()
            }

            override fun onSuccess(code: Int, model: Any?) {
                val bhList = arrayListOf<BiaohuiEntity>()
                // 默认的灾情坐标不显示，采用受灾点标绘展示灾害点
                biaohuiData.forEach { bh->
                    if (bh.bhdxlxdm == Constant.BH_BHDXLXDM_SZD && "受灾点" == bh.mc){
                        return@forEach
                    }
                    bhList.add(bh)
                }
                model?.let {
                    // The untyped response is serialized again and parsed with org.json to reach
                    // "records"; getJSONArray throws JSONException if that key is missing.
                    val jsonObject = JSONObject(Gson().toJson(it))
                    val json = jsonObject.getJSONArray("records").toString()
                    // A parse failure is logged and handled as an empty result, so the fallback
                    // marker is used instead.
                    val list: List<DisasterSituationInfo>? = try {
                        Gson().fromJson<List<DisasterSituationInfo>>(json, object : TypeToken<List<DisasterSituationInfo>>() {}.type)
                    } catch (e: Exception) {
                        EasyLog.DEFAULT.e("数据异常：$json")
                        null
                    }
                    // With no damage records, one marker is built from zqLonPoint; when zqLonPoint
                    // is also null, no disaster marker is added.
                    if (list.isNullOrEmpty()){
                        // 取自接警点的数据
                        val bhys = BiaohuiConfigEntity()
                        bhys.imgNo = MapDataRec.getIconNameByAjlx(ajlx)
                        bhys.fontColor = "#ffffff"
                        bhys.fillColor = "#4287FF"
                        zqLonPoint?.let {it2->
                            val gcjPoint = Converter.toWGS84PointLatlon(it2.longitude, it2.latitude)
                            bhList.add(BiaohuiEntity(gcjPoint.latitude, gcjPoint.longitude, Constant.BH_BHDXLXDM_SZD, "marker",
                                Gson().toJson(bhys), "[${gcjPoint.longitude},${gcjPoint.latitude}]", "",
                                "", "", "", "", "受灾点", "", "", "", zqid))
                        }
                    }else{
                        list.forEach { item ->
                            val bhys = BiaohuiConfigEntity()
                            bhys.imgNo = MapDataRec.getIconNameByAjlx(ajlx)
                            bhys.fontColor = "#ffffff"
                            bhys.fillColor = "#4287FF"
                            // Each record becomes a marker: gis_y is the latitude, gis_x the
                            // longitude, bhzbs is [gis_x,gis_y], and the record's own id and zqid
                            // are kept.
                            val item = BiaohuiEntity(item.gis_y?.toDouble(), item.gis_x?.toDouble(), Constant.BH_BHDXLXDM_SZD, "marker",
                                Gson().toJson(bhys), "[${item.gis_x},${item.gis_y}]", "", item.create_time, "",
                                item.id, "", "受灾点(${item.mc})", "", "", "", item.zqid)
                            bhList.add(item)
                        }
                    }
                }
                // When model is null, only the filtered stored records are posted, with no
                // disaster markers.
                mBiaohuiListData.postValue(bhList.toMutableList())
                requestEnd()
            }
        })
    }

    /**
     * Second broadcast, with cmd TB_ZZBH_BHJL_WFTG, sent only after a type 55 add. It also carries
     * ajlx, the zqLonPoint coordinates (left out when null), and the sender's department id and
     * name.
     */
    fun sendMessageByWftg(zqId: String, type: String, data: Any, recid: String){
        val msg = HashMap<String, Any?>()
        msg["recid"] = recid
        msg["zqid"] = zqId
        msg["type"] = type // delt edit add 删改增
        msg["ajlx"] = ajlx
        zqLonPoint?.let {
            msg["zqLatitude"] = it.latitude // 接警纬度
            msg["zqLongitude"] = it.longitude // 接警经度
        }
        msg["data"] = data
        msg["sendUserId"] = userEntity.id
        msg["sendUserName"] = userEntity.name
        msg["sendDeptId"] = userEntity.dept_id
        msg["sendDeptName"] = userEntity.dept_name
        msg["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(hashMapOf(Pair("cmd", PmqEnum.TB_ZZBH_BHJL_WFTG), Pair("msg", msg)))
    }
}
