/*
 * Shows each box bean as a grid cell of item_box. The image is found at runtime by building a
 * mipmap name from the bean's image index, and chosen beans get a highlighted background.
 * Selection lives in the beans, and the adapter reads it afresh on each bind.
 */
package com.pelbemex.clparty.ui.drawbox.change

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.BoxChangeBean

class BoxAdapter(data: MutableList<BoxChangeBean>) :
    BaseQuickAdapter<BoxChangeBean, BaseViewHolder>(R.layout.item_box, data) {

    public override fun convert(viewHolder: BaseViewHolder, item: BoxChangeBean) {
        viewHolder.setImageResource(
            R.id.iv_bomb,
            getDrawableId("box" + item.imageResIndex, mContext)
        )
        // Both branches set a background because cells are recycled, and a reused cell would
        // otherwise keep the old highlight.
        if (item.isChoiced) {
            viewHolder.setBackgroundRes(R.id.iv_bomb, R.drawable.bg_bottle)
        } else {
            viewHolder.setBackgroundRes(R.id.iv_bomb, R.color.transparent)
        }
    }


    /**
     * getIdentifier returns 0 when no resource has that name, so imageResIndex 3 needs a mipmap
     * named "box3".
     */
    fun getDrawableId(drawableName: String, context: Context): Int {
        return context.resources.getIdentifier(
            drawableName,
            "mipmap",
            context.packageName
        )
    }
}
