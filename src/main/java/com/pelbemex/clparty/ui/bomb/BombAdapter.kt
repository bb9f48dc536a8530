package com.pelbemex.clparty.ui.bomb

import android.graphics.drawable.AnimationDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.BombBean

class BombAdapter(data: MutableList<BombBean>) :
    BaseQuickAdapter<BombBean, BaseViewHolder>(R.layout.item_bomb, data) {
    /**
     * Draws one grid cell. A covered cell shows the fan image and a revealed safe cell turns
     * transparent. A revealed bomb plays the one-shot bomb_anim on its first bind, then the still
     * bomb image on later binds. isPlay on the bean records that the animation has already run.
     * Without it, the notifyDataSetChanged after each later click would restart the animation on
     * every revealed bomb.
     */
    override fun convert(viewHolder: BaseViewHolder, item: BombBean) {
        if (item.isShow && item.isBomb) {
            if (!item.isPlay) {
                val view = viewHolder.getView<AppCompatImageView>(R.id.iv_bomb)
                view.setBackgroundResource(R.drawable.bomb_anim)
                //通过AnimationDrawable来获取
                val anim = view.background as AnimationDrawable
                anim.isOneShot = true
                anim.start() // 开始播放动画
                item.isPlay = true
            } else {
                viewHolder.setBackgroundRes(R.id.iv_bomb, R.mipmap.img_bomb_0)
            }
        } else if (item.isShow && !item.isBomb) {
            viewHolder.setBackgroundRes(R.id.iv_bomb, R.color.transparent)
        } else {
            viewHolder.setBackgroundRes(R.id.iv_bomb, R.mipmap.img_fan)
        }
    }
}
