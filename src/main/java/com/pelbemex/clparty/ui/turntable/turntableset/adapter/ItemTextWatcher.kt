/*
 * Writes the text typed into one row's field back into TurntableAdapter's data, at that row's
 * current position; only afterTextChanged does any work.
 */
package com.pelbemex.clparty.ui.turntable.turntableset.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseViewHolder

class ItemTextWatcher(
    private val editText: AppCompatEditText,
    private val adapter: TurntableAdapter,
    private val holder: BaseViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only input is skipped, so clearing a field keeps the last non-empty value in
        // data.
        var text = editText.text.toString().trim()
        if (text.isNotEmpty()) {
            adapter.data[holder.adapterPosition] = text
        }
    }
}
