/*
 * Binds each Bottle to a grid cell. It looks up the mipmap image by the name "xyp" plus
 * imageResIndex, and highlights the cell's background when isChoiced is set.
 */
package com.pelbemex.clparty.ui.bottle.change

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.Bottle

class BottleAdapter(data: List<Bottle>) :
    BaseQuickAdapter<Bottle, BaseViewHolder>(R.layout.item_box, data) {
    override fun convert(viewHolder: BaseViewHolder, item: Bottle) {
        // For imageResIndex 3 it looks up "xyp3". getIdentifier returns 0 when no such resource
        // exists.
        viewHolder.setImageResource(R.id.iv_bomb, getDrawableId("xyp${item.imageResIndex}", mContext))

        // Both branches set the background because recycled holders keep the old one.
        if (item.isChoiced) {
            viewHolder.setBackgroundRes(R.id.iv_bomb, R.drawable.bg_bottle)
        }else{
            viewHolder.setBackgroundRes(R.id.iv_bomb, R.color.transparent)
        }

    }

    // 动态根据字符串获取 R.mipmap 资源 ID
    fun getDrawableId(drawableName: String, context: Context): Int {
        return context.resources.getIdentifier(drawableName, "mipmap", context.packageName)
    }
}
