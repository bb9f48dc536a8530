/*
 * Binds each string of a mutable list to a row with an editable number field and add and delete
 * icons, and attaches an ItemTextWatcher so edits flow back into the list; the item "bottom" marks
 * the trailing add row.
 */
package com.pelbemex.clparty.ui.turntable.turntableset.adapter

import com.soltarix.test.util.ViewUtils
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R

class TurntableAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.itme_num, data) {
    public override fun convert(viewHolder: BaseViewHolder, item: String) {
        viewHolder.addOnClickListener(R.id.iv_add).addOnClickListener(R.id.iv_delete)
        // Since setGone's flag means visible here, the "bottom" row shows only the add icon, while
        // every other row shows its field and delete icon.
        if (item == "bottom") {
            viewHolder.setText(R.id.tv_num, item)
                .setGone(R.id.tv_num, false)
                .setGone(R.id.iv_delete, false)
                .setGone(R.id.iv_add, true)
        } else {
            viewHolder.setText(R.id.tv_num, item)
                .setGone(R.id.tv_num, true)
                .setGone(R.id.iv_delete, true)
                .setGone(R.id.iv_add, false)
        }

        var editText = viewHolder.getView<AppCompatEditText>(R.id.tv_num)

        ViewUtils.swapTextWatcher(editText, ItemTextWatcher(editText, this@TurntableAdapter, viewHolder))
    }

}
