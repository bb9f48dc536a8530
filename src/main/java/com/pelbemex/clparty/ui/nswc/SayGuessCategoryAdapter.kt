/*
 * Binds each SayGuessCategoryBean to an item_say_category row: the class name as title and, for
 * the chosen category, a visible check mark and the highlighted background.
 */
package com.pelbemex.clparty.ui.nswc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.SayGuessCategoryBean

class SayGuessCategoryAdapter(data: MutableList<SayGuessCategoryBean>) :
    BaseQuickAdapter<SayGuessCategoryBean, BaseViewHolder>(
        R.layout.item_say_category, data
    ) {
    override fun convert(viewHolder: BaseViewHolder, item: SayGuessCategoryBean) {
        viewHolder.setText(R.id.tv_title, item.classname)
        // Both branches set visibility and background, because a recycled row would otherwise keep
        // a stale highlight.
        if (item.isChoiced) {
            viewHolder.setVisible(R.id.iv_check, true)
            viewHolder.setBackgroundRes(R.id.ll_say_category, R.drawable.bg_say_category_pre)

        } else {
            viewHolder.setVisible(R.id.iv_check, false)
            viewHolder.setBackgroundRes(R.id.ll_say_category, R.drawable.bg_say_category)

        }
    }


}
