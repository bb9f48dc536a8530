/*
 * Shows each PokerBean as a card image in the iv_poker view of item_poker. A face-down card shows
 * poker_beimian. A face-up card with index 53 or 54 shows a fixed mipmap, and any other index is
 * looked up at runtime by its name.
 */
package com.pelbemex.clparty.ui.poker

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.PokerBean

/**
 * 扑克牌
 */
class PokerAdapter(data: MutableList<PokerBean>) :
    BaseQuickAdapter<PokerBean, BaseViewHolder>(R.layout.item_poker, data) {

    override fun convert(viewHolder: BaseViewHolder, item: PokerBean) {
        if (item.isShowPoker){
            if (item.imageResIndex == 53){
                viewHolder.setImageResource(R.id.iv_poker,R.mipmap.poker_dw)
            }else if(item.imageResIndex == 54){
                viewHolder.setImageResource(R.id.iv_poker,R.mipmap.poker_xw)
            }else{
                viewHolder.setImageResource(R.id.iv_poker,getDrawableId("poker_${item.imageResIndex}",mContext))
            }
        }else{
            viewHolder.setImageResource(R.id.iv_poker,R.mipmap.poker_beimian)
        }
    }

    /**
     * Builds the name from poker_ plus the index and looks it up with getIdentifier, so index 7
     * becomes poker_7. It returns 0 when no mipmap has that name.
     */
    fun getDrawableId(drawableName: String, context: Context): Int {
        val resources = context.resources
        return resources.getIdentifier(drawableName, "mipmap", context.packageName)
    }
}
