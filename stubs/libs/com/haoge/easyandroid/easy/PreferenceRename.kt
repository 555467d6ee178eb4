// Stand-in for EasyAndroid's PreferenceRename (not served here): on a PreferenceSupport class it
// names the SharedPreferences file, on a field the key.
package com.haoge.easyandroid.easy

@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceRename(val value: String)
