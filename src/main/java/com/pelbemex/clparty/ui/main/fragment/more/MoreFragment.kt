/*
 * Shows a grid of six image tiles, each opening its own activity through ActivityNavigator after a
 * debounced tap. The view model carries no state, so the data hooks stay empty and all the work
 * happens in initView. initView first passes the status-bar height to setTitleHeight for the title
 * view, then wires the tiles.
 */
package com.pelbemex.clparty.ui.main.fragment.more

import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgMoreBinding
import com.pelbemex.clparty.ui.bottle.BottleActivity
import com.pelbemex.clparty.ui.coins.CoinsActivity
import com.pelbemex.clparty.ui.drawbox.DrawBoxActivity
import com.pelbemex.clparty.ui.nswc.SayGuessActivity
import com.pelbemex.clparty.ui.scissors.ScissorsActivity
import com.pelbemex.clparty.ui.turntable.PokerActivity
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.StatusBarUtils

class MoreFragment : BaseMVVMFragment<FrgMoreBinding, MoreFrgModel>(R.layout.frg_more) {

    /**
     * Returns a new MoreFrgModel on each call; it holds no state, so nothing is shared between
     * calls.
     */
    override fun buildViewModel(): MoreFrgModel {
        return MoreFrgModel()
    }

    override fun FrgMoreBinding.initView() {
        // Every listener is set inside this block, so if binding is null no tile responds to
        // taps.
        binding?.let {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
            setTitleHeight(it.vTitle, statusBarHeight)
            // requireActivity is read when the tap fires, so the fragment must still be attached
            // at that moment; each tile below follows the same pattern.
            ivCxz.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), DrawBoxActivity::class.java)
            }

            ivCq.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), ScissorsActivity::class.java)
            }

            ivXyp.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), BottleActivity::class.java)
            }

            ivSjs.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), PokerActivity::class.java)
            }

            ivPyb.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), CoinsActivity::class.java)
            }

            ivNswc.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), SayGuessActivity::class.java)
            }
        }
    }

    /**
     * Left empty because there is no LiveData to watch and no data to load.
     */
    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
