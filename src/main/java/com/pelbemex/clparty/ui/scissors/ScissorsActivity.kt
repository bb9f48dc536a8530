/*
 * Shows one of three hand images at random on each press of the round button. initView lays the
 * title under a transparent status bar and wires the back and round buttons. The empty BottleModel
 * serves as the base activity's model, and no LiveData or requests are used.
 */
package com.pelbemex.clparty.ui.scissors

import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityScissorsBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import kotlin.random.Random

/**
 * Rock-paper-scissors: each press of btn_round shows one of the three hands in iv_center.
 */
class ScissorsActivity : BaseMVVMActivity<ActivityScissorsBinding, BottleModel>() {
    /**
     * Indexed with a uniform random number, so each image has an equal chance; adding a fourth
     * image needs no other change.
     */
    private val hands = intArrayOf(R.mipmap.img_scissors_1, R.mipmap.img_scissors_2, R.mipmap.img_scissors_3)

    override fun buildViewModel(): BottleModel = BottleModel()

    override fun ActivityScissorsBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@ScissorsActivity)
        setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@ScissorsActivity))
        ivBack.setOnDebouncedClickListener { finish() }
        // A plain listener, not a debounced one, so quick repeated presses each redraw the hand.
        btnRound.setOnClickListener { ivCenter.setImageResource(hands[Random.nextInt(hands.size)]) }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
