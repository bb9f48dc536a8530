/*
 * Declares optional enter and exit animation hooks for a floating window view; both return null by
 * default, so an implementer overrides only the side it animates.
 */
package com.soltarix.test.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager

interface WindowSideAnimation {

    fun enterAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? {
        return null
    }

    fun exitAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? {
        return null
    }
}
