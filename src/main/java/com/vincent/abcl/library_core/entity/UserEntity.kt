/*
 * User profile with an access token, built on PreferenceSupport and stored under the name
 * user_entity.
 */
package com.vincent.abcl.library_core.entity

import com.haoge.easyandroid.easy.PreferenceRename
import com.haoge.easyandroid.easy.PreferenceSupport

@PreferenceRename("user_entity")
class UserEntity : PreferenceSupport() {
    /**
     * Non-null fields start as empty strings, so an unset value reads as "" rather than null.
     */
    var id: String = ""
    var account: String = ""
    var name: String = ""
    var real_name: String = ""
    /**
     * Nullable fields start differently: dlzdlx and yhlx as empty strings, the others as null, so
     * checks must cover both.
     */
    var dlzdlx: String? = ""
    var cf_ryjbxx_id: String = ""
    var fjtp: String? = null
    var dept_id: String = ""
    var dept_name: String = ""
    var yhlx: String? = ""
    var jgxzdm: String = ""
    var jgxzmc: String = ""
    var xzqdm: String? = null
    var gpsbh: String = ""
    var yddh: String? = null
    var zwmc: String? = null
    var zbgwid: String? = null
    var token: String = ""
}
