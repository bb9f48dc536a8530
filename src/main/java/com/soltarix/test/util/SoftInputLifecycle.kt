/*
 * Supplies one shared lifecycle observer that hides the soft keyboard when its Activity or
 * Fragment source pauses; other events and other lifecycle owners pass through without effect.
 */
package com.soltarix.test.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object SoftInputLifecycle {
    var softInputCompatMode = false


    /**
     * 页面暂停时隐藏软键盘
     */
    internal val hideSoftInputObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (source is Activity) {
                SoftInputHelper.hideSoftInput(source)
            } else if (source is Fragment) {
                SoftInputHelper.hideSoftInput(source)
            }
        }
    }
}
