/*
 * Decides from a touch whether the soft keyboard should be dismissed, and hides it through
 * InputMethodManager. isShouldHideKeyboard answers true only when the given view is an EditText
 * and the touch falls outside its bounds; hideKeyboard then needs a window token and does nothing
 * without one.
 */
package com.soltarix.test.util

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            // Bounds are built from the view's position in its window plus its width and height.
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Comparisons are strict, so an edge counts as outside: with left 100 and width 200,
            // right is 300 and x = 300 returns true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // Null views and views that are not EditText never trigger hiding.
        return false
    }

    /**
     * 隐藏键盘
     *
     * @param ctx
     * @param token 窗口token，为null时不处理
     */
    fun hideKeyboard(ctx: Context, token: IBinder?) {
        if (token != null) {
            val mInputMethodManager =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            //隐藏键盘
            mInputMethodManager!!.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
