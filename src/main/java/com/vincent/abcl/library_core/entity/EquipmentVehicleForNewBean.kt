/*
 * A record for one equipment vehicle, held as nullable strings and ints, that joins the
 * ProviderMultiEntity hierarchy with a type of 0. The fjtp field holds a JSON array that getFjList
 * turns into FileBean items, marking video entries with 1. equals and hashCode are written by hand
 * over the same 50 constructor properties in the same order, so two objects that compare equal
 * always share a hash; sbsz, declared in the body, is left out of both.
 */
package com.vincent.abcl.library_core.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Every constructor property is nullable, so any field may be null. All but id are var, so
 * changing one after the object is put in a hash set or map changes its hash and can make it
 * unfindable.
 */
data class EquipmentVehicleForNewBean(
    val id: String?,      // 主键
    var clmc: String?,   // 车辆名称
    var cljc: String?,   // 车辆简称
    var clbc: String?,   // 车辆别称
    var cllxdm: String?,  // 装备类型代码
    var cllxmc: String?,  // 装备类型名称
    var cldjdm: String?,  // 装备等级代码
    var dept_id: String?,  // 所属单位id
    var cphm: String?,   // 车牌号码
    var ggxh: String?,   // 规格型号
    var zcbh: String?,   // 资产编号
    var sbdp: String?,
    var ys: String?,     // 颜色
    var ckj: String?,
    var scrq: String?,   // 生产日期
    var sxrq: String?,   // 生效日期
    var zrrid: String?,  // 责任人id
    var zrrxm: String?,  // 责任人名称
    var cjh: String?,
    var fdjh: String?,
    var gpsbh: String?,
    var czgpsbh: String?,
    var dthh: String?,
    var hdrs: String?,   // 核定人数
    var bz: String?,     // 备注
    var fjtp: String?,   // 附件图片
    var jldwdm: String?,  // 计量单位代码
    var clztdm: String?,  // 车辆状态代码
    var clztmc: String?,  // 车辆状态名称
    var clzzzt: String?,
    var sfzzc: Int?,
    var clczsx: Int?,
    var bll: String?,
    var pll: String?,
    var zsl: String?,
    var zzpml: String?,
    var zzgfl: String?,
    var jsgd: String?,
    var spkdjl: String?,
    var xtsd: String?,
    var ptsl: String?,
    var jsfs: String?,
    var sfdb: Int?,
    var sfhxtx: Int?,
    var sfsp: Int?,
    var sgtstd: Int?,
    var blpcg: Int?,
    var ddzm: Int?,
    var clzzztmc: String?,
    var dept_name: String?,  // 所属单位名称
) : ProviderMultiEntity() {
    /**
     * Declared outside the constructor, so the data-class copy, toString and componentN functions
     * ignore it, as do the hand-written equals and hashCode.
     */
    var sbsz: String? = null

    /**
     * Returns the constant 0 for every instance, so all objects of this class report the same type
     * to code that reads ProviderMultiEntity.type.
     */
    override val type: Int get() {
        return 0
    }

    // 解析附件 JSON，video 类型标记为 1，其余为 0
    fun getFjList(): ArrayList<FileBean> {
        // Starts empty and is returned even when parsing fails, so callers get an empty list,
        // never null.
        val result: ArrayList<FileBean> = arrayListOf()

        try {
            // The TypeToken keeps the generic ArrayList<FJTP> type that erasure would drop, so
            // Gson builds FJTP objects. A null fjtp makes Gson return null, and the map below then
            // throws. Malformed JSON throws here. Both cases land in the catch.
            val d = Gson().fromJson<ArrayList<FJTP>>(fjtp, object : TypeToken<ArrayList<FJTP>>() {}.type)
            // Each FJTP becomes a FileBean with a null first argument, its links, and 1 only when
            // lx equals "video" exactly; "Video" or "image" both give 0. map finishes before
            // addAll runs, so a failure leaves the list empty rather than partly filled.
            result.addAll(
                d.map { fjtp ->
                    FileBean(null, fjtp.links, if (fjtp.lx == "video") 1 else 0)
                })
        } catch (e: Exception) {
            // The error is only printed, not rethrown, so a bad attachment string looks the same
            // to callers as no attachments.
            e.printStackTrace()
        }
        return result

    }

    /**
     * Checks identity first, then rejects other types, then compares fields with ==, which is
     * null-safe in Kotlin: two nulls match, and null against a value does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EquipmentVehicleForNewBean) return false

        // The first mismatching field returns false at once, so the order affects only speed, not
        // the result.
        if (id != other.id) return false
        if (clmc != other.clmc) return false
        if (cljc != other.cljc) return false
        if (clbc != other.clbc) return false
        if (cllxdm != other.cllxdm) return false
        if (cllxmc != other.cllxmc) return false
        if (cldjdm != other.cldjdm) return false
        if (dept_id != other.dept_id) return false
        if (cphm != other.cphm) return false
        if (ggxh != other.ggxh) return false
        if (zcbh != other.zcbh) return false
        if (sbdp != other.sbdp) return false
        if (ys != other.ys) return false
        if (ckj != other.ckj) return false
        if (scrq != other.scrq) return false
        if (sxrq != other.sxrq) return false
        if (zrrid != other.zrrid) return false
        if (zrrxm != other.zrrxm) return false
        if (cjh != other.cjh) return false
        if (fdjh != other.fdjh) return false
        if (gpsbh != other.gpsbh) return false
        if (czgpsbh != other.czgpsbh) return false
        if (dthh != other.dthh) return false
        if (hdrs != other.hdrs) return false
        if (bz != other.bz) return false
        if (fjtp != other.fjtp) return false
        if (jldwdm != other.jldwdm) return false
        if (clztdm != other.clztdm) return false
        if (clztmc != other.clztmc) return false
        if (clzzzt != other.clzzzt) return false
        if (sfzzc != other.sfzzc) return false
        if (clczsx != other.clczsx) return false
        if (bll != other.bll) return false
        if (pll != other.pll) return false
        if (zsl != other.zsl) return false
        if (zzpml != other.zzpml) return false
        if (zzgfl != other.zzgfl) return false
        if (jsgd != other.jsgd) return false
        if (spkdjl != other.spkdjl) return false
        if (xtsd != other.xtsd) return false
        if (ptsl != other.ptsl) return false
        if (jsfs != other.jsfs) return false
        if (sfdb != other.sfdb) return false
        if (sfhxtx != other.sfhxtx) return false
        if (sfsp != other.sfsp) return false
        if (sgtstd != other.sgtstd) return false
        if (blpcg != other.blpcg) return false
        if (ddzm != other.ddzm) return false
        if (clzzztmc != other.clzzztmc) return false
        if (dept_name != other.dept_name) return false

        return true
    }

    /**
     * Folds each property with the usual 31 multiplier, with null counting as 0. Example: if id is
     * null and clmc has hash h, the result after the clmc step is 31*0+h = h. Int overflow wraps
     * silently across the many steps.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (clmc?.hashCode() ?: 0)
        result = 31 * result + (cljc?.hashCode() ?: 0)
        result = 31 * result + (clbc?.hashCode() ?: 0)
        result = 31 * result + (cllxdm?.hashCode() ?: 0)
        result = 31 * result + (cllxmc?.hashCode() ?: 0)
        result = 31 * result + (cldjdm?.hashCode() ?: 0)
        result = 31 * result + (dept_id?.hashCode() ?: 0)
        result = 31 * result + (cphm?.hashCode() ?: 0)
        result = 31 * result + (ggxh?.hashCode() ?: 0)
        result = 31 * result + (zcbh?.hashCode() ?: 0)
        result = 31 * result + (sbdp?.hashCode() ?: 0)
        result = 31 * result + (ys?.hashCode() ?: 0)
        result = 31 * result + (ckj?.hashCode() ?: 0)
        result = 31 * result + (scrq?.hashCode() ?: 0)
        result = 31 * result + (sxrq?.hashCode() ?: 0)
        result = 31 * result + (zrrid?.hashCode() ?: 0)
        result = 31 * result + (zrrxm?.hashCode() ?: 0)
        result = 31 * result + (cjh?.hashCode() ?: 0)
        result = 31 * result + (fdjh?.hashCode() ?: 0)
        result = 31 * result + (gpsbh?.hashCode() ?: 0)
        result = 31 * result + (czgpsbh?.hashCode() ?: 0)
        result = 31 * result + (dthh?.hashCode() ?: 0)
        result = 31 * result + (hdrs?.hashCode() ?: 0)
        result = 31 * result + (bz?.hashCode() ?: 0)
        // Hashes the raw JSON text, so two attachment lists with the same content but different
        // spacing give different hashes. equals treats them as unequal in the same way.
        result = 31 * result + (fjtp?.hashCode() ?: 0)
        result = 31 * result + (jldwdm?.hashCode() ?: 0)
        result = 31 * result + (clztdm?.hashCode() ?: 0)
        result = 31 * result + (clztmc?.hashCode() ?: 0)
        result = 31 * result + (clzzzt?.hashCode() ?: 0)
        result = 31 * result + (sfzzc?.hashCode() ?: 0)
        result = 31 * result + (clczsx?.hashCode() ?: 0)
        result = 31 * result + (bll?.hashCode() ?: 0)
        result = 31 * result + (pll?.hashCode() ?: 0)
        result = 31 * result + (zsl?.hashCode() ?: 0)
        result = 31 * result + (zzpml?.hashCode() ?: 0)
        result = 31 * result + (zzgfl?.hashCode() ?: 0)
        result = 31 * result + (jsgd?.hashCode() ?: 0)
        result = 31 * result + (spkdjl?.hashCode() ?: 0)
        result = 31 * result + (xtsd?.hashCode() ?: 0)
        result = 31 * result + (ptsl?.hashCode() ?: 0)
        result = 31 * result + (jsfs?.hashCode() ?: 0)
        result = 31 * result + (sfdb?.hashCode() ?: 0)
        result = 31 * result + (sfhxtx?.hashCode() ?: 0)
        result = 31 * result + (sfsp?.hashCode() ?: 0)
        result = 31 * result + (sgtstd?.hashCode() ?: 0)
        result = 31 * result + (blpcg?.hashCode() ?: 0)
        result = 31 * result + (ddzm?.hashCode() ?: 0)
        result = 31 * result + (clzzztmc?.hashCode() ?: 0)
        // The last property folded, matching the last check in equals, so both methods cover the
        // same set of fields.
        result = 31 * result + (dept_name?.hashCode() ?: 0)
        return result
    }


}
