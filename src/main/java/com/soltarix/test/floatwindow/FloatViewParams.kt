/*
 * Bundles a floating view with its window layout params, window manager and config, so the
 * config's optional animator can build enter and exit animations from them.
 */
package com.soltarix.test.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

/**
 * 悬浮窗属性
 *  @Description view 悬浮控件
 *  @Description params 悬浮控件布局参数
 */
internal class FloatViewParams(
    val view: View,
    val params: WindowManager.LayoutParams,
    val windowManager: WindowManager,
    val config: FloatConfig
) {

    /**
     * Returns null when the config has no animator, so callers must skip animating in that case.
     */
    fun enterAnim(): Animator? =
        config.floatAnimator?.enterAnim(view, params, windowManager, config.sidePattern)

    fun exitAnim(): Animator? =
        config.floatAnimator?.exitAnim(view, params, windowManager, config.sidePattern)
}
