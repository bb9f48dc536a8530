/*
 * Reports login when the stored LoginBean preference is a non-empty string.
 */
package com.soltarix.test.util

import com.soltarix.test.cache.PreferenceStore

object LoginHelper {
    fun isLogin(): Boolean {
        return PreferenceStore.getData("LoginBean", "") != ""
    }
}
