/*
 * Home page fragment that opens one activity per image button and may show an app store review
 * prompt. initView sets the title height from the status bar height and binds six buttons to
 * ActivityNavigator.goToAc. initRequestData runs showMarketPrompt, which uses PreferenceStore as a
 * persistent launch counter and as a shown-once flag.
 */
package com.pelbemex.clparty.ui.main.fragment.main

import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgMainBinding
import com.pelbemex.clparty.ui.bomb.BombActivity
import com.pelbemex.clparty.ui.dice.DiceActivity
import com.pelbemex.clparty.ui.king.KingTurntableActivity
import com.pelbemex.clparty.ui.random.RandomActivity
import com.pelbemex.clparty.ui.truedare.TrueDareActivity
import com.pelbemex.clparty.ui.turntable.TurntableActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.StatusBarUtils
import kotlin.random.Random

/*
 *主页
 * */
class MainFragment : BaseMVVMFragment<FrgMainBinding, MainFrgModel>(R.layout.frg_main) {

    /**
     * Each run counts as one launch, because showMarketPrompt increments the stored count every
     * time it is called.
     */
    override fun initRequestData() {

        // 展示应用商店好评提示
        showMarketPrompt()
    }

    override fun FrgMainBinding.initView() {
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(context))
            ivKing.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), KingTurntableActivity::class.java)
            }
            ivXyzp.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), TurntableActivity::class.java)
            }
            ivZd.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), BombActivity::class.java)
            }
            ivYsz.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), DiceActivity::class.java)
            }
            ivSjs.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), RandomActivity::class.java)
            }
            ivZxh.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(), TrueDareActivity::class.java)
            }
        }
    }

    override fun buildViewModel(): MainFrgModel {
        return MainFrgModel()
    }

    override fun initLiveDataObserve() {
    }

    /**
     * 随机弹出应用商店好评提示
     * */
    private fun showMarketPrompt() {
        // 获取应用启动次数
        val openCount = PreferenceStore.getData("save_open_count", 1)
        // 1/3 概率弹出，且只弹出一次
        if (openCount >= 2 && !PreferenceStore.getData("save_showMarket", false) && Random.nextInt(3) == 0) {
            // Trace: the first run reads the default 1, skips the prompt and stores 2. From the
            // second run on, while the flag is false, nextInt(3) returning 0 out of 0, 1 and 2
            // gives the one-in-three chance.
            activity?.let {
                // 显示好评提示对话框
                DialogFactory.showMarket(it).show()
            }
            // Once this is set, the condition above is false on every later launch.
            PreferenceStore.putData("save_showMarket", true)
        }
        // 更新启动次数
        PreferenceStore.putData("save_open_count", openCount + 1)
    }
}
