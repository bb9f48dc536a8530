/*
 * Binds each SayGuessBean to an item_say_result row, showing its title and a checked or unchecked
 * box based on isBingo.
 */
package com.pelbemex.clparty.ui.nswc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.SayGuessBean

class SayGuessAdapter(data: List<SayGuessBean>) :
    BaseQuickAdapter<SayGuessBean, BaseViewHolder>(R.layout.item_say_result, data) {
    override fun convert(viewHolder: BaseViewHolder, item: SayGuessBean) {
        viewHolder.setText(R.id.tv_title, item.title)
        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if (item.isBingo) {
            viewHolder.setImageResource(R.id.iv_check, R.mipmap.checkbox_yes)
        } else {
            viewHolder.setImageResource(R.id.iv_check, R.mipmap.checkbox_no)
        }
    }


}
