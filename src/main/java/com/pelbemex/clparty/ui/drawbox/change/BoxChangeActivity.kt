/*
 * Lets the user choose one of nine boxes in a three-column grid and saves the choice. On start it
 * reads the saved zero-based index under "DrawBoxIndex", builds beans with that one marked, and
 * hands them to BoxAdapter. Taps move the mark and update boxIndex. Only the confirm button writes
 * boxIndex back, so leaving by the back icon keeps the stored choice.
 */
package com.pelbemex.clparty.ui.drawbox.change

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.BoxChangeBean
import com.pelbemex.clparty.databinding.ActivityDrawboxChangeBinding
import com.pelbemex.clparty.ui.scissors.BoxChangeModel
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils

class BoxChangeActivity : BaseMVVMActivity<ActivityDrawboxChangeBinding, BoxChangeModel>() {

    /**
     * Zero-based grid position of the chosen box, the same as the adapter position, so 0 is the
     * box built with i = 1.
     */
    var boxIndex = 0
    private var boxAdapter: BoxAdapter? = null
    private var boxList: MutableList<BoxChangeBean> = ArrayList()

    override fun buildViewModel(): BoxChangeModel = BoxChangeModel()

    override fun ActivityDrawboxChangeBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@BoxChangeActivity)
        //设置状态栏高度
        binding?.let { binding ->
            setTitleHeight(binding.vTitle, StatusBarUtils.getStatusBarHeight(this@BoxChangeActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }

            btnRound.setOnDebouncedClickListener {
                PreferenceStore.putData("DrawBoxIndex", boxIndex)
                finish()
            }

            // This read must come before initBoxList, because the list marks its chosen bean from
            // boxIndex.
            boxIndex = PreferenceStore.getData("DrawBoxIndex", 0)

            //初始化盲盒列表
            initBoxList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initBoxList() {
        boxList.clear()
        // This builds nine boxes with i = 1..9. boxIndex is zero-based, so index 0 marks the
        // box with i = 1.
        for (i in 1 until 10) {
            val bean = BoxChangeBean(i, i, false)
            if (boxIndex == i - 1) {
                bean.isChoiced = true
            }
            boxList.add(bean)
        }
        boxAdapter = BoxAdapter(boxList)
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding?.rvBoxList?.layoutManager = gridLayoutManager
        binding?.rvBoxList?.adapter = boxAdapter!!
        // The click position indexes boxList directly, since the adapter holds this same list.
        boxAdapter?.setOnItemClickListener { adapter, view, position ->
            onBoxItemClick(adapter, view, position)
        }
    }

    private fun onBoxItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clearing every bean first keeps exactly one bean chosen after the tap.
        for (bean in boxList) {
            bean.isChoiced = false
        }
        boxIndex = position
        if (!boxList[position].isChoiced) {
            boxList[position].isChoiced = true
            // A full refresh rebinds every cell, so the old highlight is cleared and the new one
            // drawn in one pass.
            boxAdapter?.notifyDataSetChanged()
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {
    }

}
