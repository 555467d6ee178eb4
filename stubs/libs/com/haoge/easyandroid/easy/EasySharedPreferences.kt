// Stand-in for EasyAndroid's EasySharedPreferences (not served here): PreferenceSupport classes
// stored field by field (one file per class), plus single values in the app's default file.
package com.haoge.easyandroid.easy

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.haoge.easyandroid.EasyAndroid
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class EasySharedPreferences private constructor() {
    companion object {
        private val gson = Gson()

        /**
         * Each call builds and fills a new instance; the library hands back one shared instance
         * per class, so here two loads of the same class are separate objects and one sees the
         * other's changes only after apply() and a fresh load.
         */
        fun <T : PreferenceSupport> load(clazz: Class<T>): T {
            val entity = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            val prefs = preferences(clazz)
            for (field in fields(clazz)) {
                val key = key(field)
                if (!prefs.contains(key)) continue
                field.set(entity, read(prefs, key, field))
            }
            return entity
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getSPValue(key: String, default: T): T {
            val value = defaultPreferences().all[key] ?: return default
            return value as T
        }

        fun putSPValue(key: String, value: Any?) {
            defaultPreferences().edit().also { write(it, key, value) }.apply()
        }

        internal fun save(entity: PreferenceSupport) {
            val editor = preferences(entity.javaClass).edit()
            for (field in fields(entity.javaClass)) write(editor, key(field), field.get(entity))
            editor.apply()
        }

        private fun defaultPreferences(): SharedPreferences {
            val context = EasyAndroid.context
            return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }

        private fun preferences(clazz: Class<*>): SharedPreferences {
            val name = clazz.getAnnotation(PreferenceRename::class.java)?.value ?: clazz.name
            return EasyAndroid.context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

        private fun fields(clazz: Class<*>): List<Field> {
            val fields = ArrayList<Field>()
            var type: Class<*>? = clazz
            while (type != null && type != PreferenceSupport::class.java) {
                for (field in type.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
                    field.isAccessible = true
                    fields.add(field)
                }
                type = type.superclass
            }
            return fields
        }

        private fun key(field: Field) = field.getAnnotation(PreferenceRename::class.java)?.value ?: field.name

        private fun write(editor: SharedPreferences.Editor, key: String, value: Any?) {
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, gson.toJson(value))
            }
        }

        private fun read(prefs: SharedPreferences, key: String, field: Field): Any? = when (field.type) {
            String::class.java -> prefs.getString(key, null)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> prefs.getInt(key, 0)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> prefs.getLong(key, 0L)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> prefs.getFloat(key, 0f)
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> prefs.getBoolean(key, false)
            else -> gson.fromJson<Any?>(prefs.getString(key, null), field.genericType)
        }
    }
}
