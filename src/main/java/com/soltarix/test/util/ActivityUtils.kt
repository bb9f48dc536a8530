/*
 * Reads window theme flags and the screen size in pixels from an activity.
 */
package com.soltarix.test.util

import android.app.Activity
import android.content.res.TypedArray

object ActivityUtils {
    /** True when the activity's theme makes its window translucent or floating. */
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        // Index 0 is windowIsTranslucent and 1 is windowIsFloating, in the array's order; either
        // one true makes the result true, and a theme without them reads false.
        val attrs: TypedArray = activity.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)
        )
        val result = attrs.getBoolean(0, false) || attrs.getBoolean(1, false)
        // The TypedArray must be recycled once read, so the result is kept first.
        attrs.recycle()
        return result
    }

    fun getScreenWidthInPx(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    fun getScreenHeightInPx(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
