/*
 * Shows each RandomNum's num as text in v_num. RandomActivity owns the list passed in, refills it
 * in place and calls notifyDataSetChanged to redraw.
 */
package com.pelbemex.clparty.ui.random

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.RandomNum

class RandomAdapter(data: MutableList<RandomNum>) : BaseQuickAdapter<RandomNum, BaseViewHolder>(R.layout.item_random, data) {

    override fun convert(viewHolder: BaseViewHolder, item: RandomNum) {
        viewHolder.setText(R.id.v_num,"${item.num}")
    }
}
