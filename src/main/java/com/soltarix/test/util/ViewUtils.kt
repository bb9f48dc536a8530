package com.soltarix.test.util

import android.view.View

object ViewUtils {
    fun vHideKeyboard(view: View) = KeyboardUtils.hideKeyboard(view.context, view.windowToken)
}
