// Stand-in for EasyAndroid's PreferenceSupport (not served here): base of the classes kept in
// SharedPreferences; apply() writes every field, EasySharedPreferences.load reads them back.
package com.haoge.easyandroid.easy

abstract class PreferenceSupport {
    fun apply() {
        EasySharedPreferences.save(this)
    }
}
