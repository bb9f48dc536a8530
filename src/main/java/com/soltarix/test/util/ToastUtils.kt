/*
 * Keeps one shared Toast and reuses it for both short and long messages by changing its text and
 * duration before showing it again.
 */
package com.soltarix.test.util

import android.content.Context
import android.widget.Toast

/**
 * Toast工具类
 */
object ToastUtils {

    /**
     * Toast对象
     */
    var toast: Toast? = null
    /**
     * 短时间显示Toast
     */
    fun shortShow(context: Context, content: String) {
        // Only the first call creates the toast from its context; later calls reuse it and ignore
        // the context passed in.
        if (toast != null) {
            toast!!.setText(content)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.show()
        } else {
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT)
            toast!!.show()
        }
    }

    /**
     * 长时间显示Toast
     */
    fun longShow(context: Context, content: String) {
        if (toast != null) {
            toast!!.setText(content)
            toast!!.duration = Toast.LENGTH_LONG
            toast!!.show()
        } else {
            toast = Toast.makeText(context, content, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }

}
