/*
 * Supplies the real display height to DisplayInfoProvider callers by delegating entirely to
 * NavigationBarHelper.
 */
package com.soltarix.test.display

import android.content.Context
import com.soltarix.test.floatwindow.DisplayInfoProvider

class DisplayHeightProvider : DisplayInfoProvider {
    override fun getDisplayRealHeight(context: Context): Int {
        return NavigationBarHelper.rejectedNavHeight(context)
    }
}
