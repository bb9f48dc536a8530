/*
 * Makes the status bar transparent with dark icons and reports its height, the two steps each
 * screen's initView runs before padding its title view.
 */
package com.soltarix.test.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /**
     * Draws the content behind a transparent status bar with dark icons; each screen then pads its
     * title view by getStatusBarHeight.
     */
    fun setStatusBarLightMode(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content start under the status bar, and
        // LIGHT_STATUS_BAR darkens the icons for a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** The status bar's height in px, or 0 without a context. */
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        // A missing dimen gives id 0, so the height falls back to 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
