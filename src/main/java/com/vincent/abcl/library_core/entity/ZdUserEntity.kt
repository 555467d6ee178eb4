/*
 * Fields saved through easyandroid's PreferenceSupport under the name zd_user_entity, which
 * PreferenceRename gives.
 */
package com.vincent.abcl.library_core.entity

import com.haoge.easyandroid.easy.PreferenceRename
import com.haoge.easyandroid.easy.PreferenceSupport

/**
 * 支队用户信息（本地保存）
 */
@PreferenceRename("zd_user_entity")
class ZdUserEntity : PreferenceSupport() {
    var name: String = ""
    var zwmc: String? = null
    var dept_name: String = ""
}
