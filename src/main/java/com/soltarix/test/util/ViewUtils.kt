/*
 * Helpers to hide the keyboard and to keep one text watcher on a reused list row's field.
 */
package com.soltarix.test.util

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.pelbemex.clparty.R

object ViewUtils {
    fun vHideKeyboard(view: View) = KeyboardUtils.hideKeyboard(view.context, view.windowToken)

    /**
     * Gives a list row's field [watcher] as its one watcher: a recycled row drops the one of its
     * last bind.
     */
    fun swapTextWatcher(editText: EditText, watcher: TextWatcher) {
        (editText.getTag(R.id.tv_num) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // The tag under R.id.tv_num remembers the watcher so the next call can remove it;
        // otherwise each rebind would add another watcher and earlier rows' callbacks would keep
        // firing.
        editText.setTag(R.id.tv_num, watcher)
        editText.addTextChangedListener(watcher)
    }
}
