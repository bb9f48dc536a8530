/*
 * Binds each TrueDareBean to an item_adventure row, and text typed into the row's tv_num field is
 * written back to that bean's title. A bean titled "bottom" works as the trailing add row: its
 * text is blanked and hidden, the delete icon is hidden, and only the add icon shows. Every other
 * row shows its title and delete icon but hides the add icon.
 */
package com.pelbemex.clparty.ui.truedare.truedaredata.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.TrueDareBean
import com.soltarix.test.util.ViewUtils

class TrueDataAdapter(data: MutableList<TrueDareBean>) :
    BaseQuickAdapter<TrueDareBean, BaseViewHolder>(R.layout.item_adventure, data) {
    /**
     * Override convert
     *
     * @param viewHolder
     * @param item
     */
    override fun convert(
        viewHolder: BaseViewHolder,
        item: TrueDareBean
    ) {

        // These child clicks go to the adapter's item-child click listener, which the caller sets
        // up.
        viewHolder.addOnClickListener(R.id.iv_add)
        viewHolder.addOnClickListener(R.id.iv_delete)


        if (item.title.equals("bottom")){
            viewHolder.setText(R.id.tv_num, "").setGone(R.id.tv_num, false)
                .setGone(R.id.iv_delete, false).setGone(R.id.iv_add, true)
        }else{
            viewHolder.setText(R.id.tv_num, item.title).setGone(R.id.tv_num, true)
                .setGone(R.id.iv_delete, true).setGone(R.id.iv_add, false)
        }


        val editText = viewHolder.getView<AppCompatEditText>(R.id.tv_num)
        // Set on every bind because a row view can be rebound to a different item.
        ViewUtils.swapTextWatcher(editText, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Empty or whitespace-only input never overwrites the title, so clearing "abc"
                // entirely leaves the title "abc".
                val content = editText.text.toString().trim()
                if (content.isNotEmpty()) {
                   // adapterPosition is read when the edit happens, so the text goes to the item
                   // the row shows now.
                   data[viewHolder.adapterPosition].title = content
                }
            }
        })
    }
}
