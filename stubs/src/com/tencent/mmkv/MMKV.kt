// Stand-in for Tencent MMKV (its native library can't load on the JVM): the called members only,
// kept in the app's SharedPreferences file "mmkv".
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    companion object {
        private var store: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            store = MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? = store
    }
}
