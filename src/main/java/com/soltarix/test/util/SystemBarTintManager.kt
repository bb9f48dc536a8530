/*
 * Keeps an enable flag that gates colour changes: setStatusBarTintResource does nothing until
 * isStatusBarTintEnabled is true, then resolves the resource through ContextCompat.
 */
package com.soltarix.test.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Tints the activity's status bar with a colour resource while enabled.
 */
class SystemBarTintManager(private val activity: Activity) {
    var isStatusBarTintEnabled = false

    fun setStatusBarTintResource(@ColorRes res: Int) {
        if (isStatusBarTintEnabled) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, res)
        }
    }
}
