/*
 * Draws one grid cell per DrawBoxBean. A revealed item shows its text and hides the image. A
 * hidden item shows a box image whose drawable is found by name from a stored index.
 */
package com.pelbemex.clparty.ui.drawbox

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.DrawBoxBean
import com.soltarix.test.cache.PreferenceStore

class DrawBoxAdapter(data: MutableList<DrawBoxBean>) : BaseQuickAdapter<DrawBoxBean, BaseViewHolder>(R.layout.item_box, data) {

    override fun convert(viewHolder: BaseViewHolder, item: DrawBoxBean) {

        if (item.isShowText) {
            viewHolder.setText(R.id.tv_name, item.text)
            viewHolder.setVisible(R.id.tv_name, true)
            viewHolder.setVisible(R.id.iv_bomb, false)
        }else {
            // The stored index selects the image name, with the default 0 giving "box1" and an
            // index of 2 giving "box3". It is read again for each hidden cell that is bound.
            val index = PreferenceStore.getData("DrawBoxIndex",0)
            viewHolder.setVisible(R.id.tv_name, false)
            viewHolder.setVisible(R.id.iv_bomb, true)
            viewHolder.setImageResource(R.id.iv_bomb, getDrawableId("box${index+1}",mContext))
        }

    }

    fun getDrawableId(drawableName: String, context: Context): Int {
        // Looks up the drawable by name in the mipmap folder of the app's own package.
        // getIdentifier returns 0 when no resource has that name.
        return context.resources.getIdentifier(drawableName, "mipmap", context.packageName)
    }
}
