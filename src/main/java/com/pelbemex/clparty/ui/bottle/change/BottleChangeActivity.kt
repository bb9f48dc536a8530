/*
 * Lets the user pick one of ten bottle images and saves the pick under "BottleIndex". initView
 * first reads the stored index. setupRecyclerView then builds ten items and marks the one at that
 * index. Tapping an item moves the mark and updates selectedIndex. The round button saves the
 * choice and closes the screen, and back closes it without saving.
 */
package com.pelbemex.clparty.ui.bottle.change

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.Bottle
import com.pelbemex.clparty.databinding.ActivityBottleChangeBinding
import com.pelbemex.clparty.ui.scissors.BottleChangeModel
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils

class BottleChangeActivity : BaseMVVMActivity<ActivityBottleChangeBinding, BottleChangeModel>() {

    var bottleAdapter: BottleAdapter? = null
    /**
     * This is a 0-based position in the grid, the same 0..9 range that BottleActivity maps to
     * images.
     */
    var selectedIndex = 0

    override fun buildViewModel(): BottleChangeModel = BottleChangeModel()


    override fun ActivityBottleChangeBinding.initView() {

        StatusBarUtils.setStatusBarLightMode(this@BottleChangeActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@BottleChangeActivity))
            ivBack.setOnDebouncedClickListener { finish() }

            btnRound.setOnDebouncedClickListener {
                // This is the only place the choice is saved.
                PreferenceStore.putData("BottleIndex", selectedIndex)
                finish()
            }

            // This must run before setupRecyclerView, because the list marks its selected item
            // from selectedIndex.
            selectedIndex = PreferenceStore.getData("BottleIndex", 0)

            setupRecyclerView()
        }
    }

    var bottles: MutableList<Bottle> = mutableListOf()
    @SuppressLint("NotifyDataSetChanged")
    fun setupRecyclerView() {
        bottles.clear()
        // Item i sits at position i - 1, so the comparison below matches the 0-based stored index.
        for (i in 1..10) {
            val bottle = Bottle(i, i, false)
            if (selectedIndex == i - 1) {
                bottle.isChoiced = true
            }
            bottles.add(bottle)
        }

        bottleAdapter = BottleAdapter(bottles)

        // 使用GridLayoutManager来设置列数
        val layoutManager = GridLayoutManager(this, 4)  // 设置每行4列
        binding?.rvBoxList?.layoutManager = layoutManager

        binding?.rvBoxList?.adapter = bottleAdapter!!

        // Every mark is cleared before the tapped one is set, and a full redraw then removes the
        // old highlight too.
        bottleAdapter?.setOnItemClickListener { adapter, view, position ->
            bottles.forEach {
                it.isChoiced = false
            }
            selectedIndex = position
            if (!bottles[position].isChoiced) {
                bottles[position].isChoiced = true
                bottleAdapter?.notifyDataSetChanged()
            }
        }
    }


    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }
}
