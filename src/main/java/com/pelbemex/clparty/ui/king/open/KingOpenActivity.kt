/*
 * Shows the current king's name, loads a list of items and picks one at random to reveal when the
 * player taps the cover image. initRequestData registers the observer and then starts the request
 * through KingOpenModel, while initLiveDataObserve fills the tips text from the "kingName" intent
 * extra. Tapping the cover plays a sound, hides the cover and tips, and shows the item title and
 * the round button. The round button opens KingTurntableActivity and finishes this screen.
 */
package com.pelbemex.clparty.ui.king.open

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.View
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.KingListBean
import com.pelbemex.clparty.databinding.ActivityKingOpenBinding
import com.pelbemex.clparty.ui.king.KingTurntableActivity
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.RandomUtils
import com.soltarix.test.util.StatusBarUtils

class KingOpenActivity : BaseMVVMActivity<ActivityKingOpenBinding, KingOpenModel>() {
    val play_again="play_again"
    var mMediaPlayer: MediaPlayer? = null//音效播放器
    /**
     * Stays null until a success response with a non-empty list arrives, so an early tap on the
     * cover shows an empty title.
     */
    var item: KingListBean?=null

    override fun buildViewModel(): KingOpenModel = KingOpenModel()

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun ActivityKingOpenBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@KingOpenActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@KingOpenActivity))
            setOnDebouncedClickListener(ivBack) {
                DialogFactory.showExitGame(this@KingOpenActivity).show()
            }
            setOnDebouncedClickListener(btnRound) {
                // Calling finish() right after navigation closes this screen, so back from the
                // turntable does not return to a revealed item.
                ActivityNavigator.goToAc(this@KingOpenActivity, KingTurntableActivity::class.java,play_again,play_again )
                finish()
            }
            setOnDebouncedClickListener(ivBg) {
                playMusic()
                ivBg.visibility = View.GONE
                tvInfo.visibility = View.VISIBLE
                btnRound.visibility = View.VISIBLE
                tvInfo.text = item?.title
                tvTips.visibility = View.GONE
            }
            setOnDebouncedClickListener(btnChangeSet) { }
        }
    }

    override fun initRequestData() {
        viewModel.mKingListBean.observe(this@KingOpenActivity) {
            // Only status 0 is handled; any other status leaves item unchanged.
            if (it.status == 0) {
                // Serializes data back to JSON and parses it again as KingListBean, because
                // KingOpenModel parses the response with the raw ArrayList class.
                val dataJson = JsonUtils.toJson(it.data!!)
                val kingListBean = JsonUtils.jsonToList( dataJson, KingListBean::class.java) as MutableList<KingListBean>
                if (kingListBean.isNotEmpty()){
                    item=RandomUtils.randomElement(kingListBean)

                }

            }
        }
        // The request is started after the observer is registered in the lines above.
        viewModel.getKingList()
    }

    override fun initLiveDataObserve() {
        // getStringExtra returns null when the extra is missing, and toString() turns that into
        // the text "null".
        val kingName = intent.getStringExtra("kingName").toString()
        binding?.let {
            it.setText(kingName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player created by the last playMusic call and clears the reference.
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    @SuppressLint("SetTextI18n")
    fun ActivityKingOpenBinding.setText(kingName: String) {
        binding?.let {
            tvTips.text = "本局国王：${kingName}"
        }
    }

    fun playMusic() {
        // MediaPlayer.create can return null, in which case nothing plays and mMediaPlayer becomes
        // null.
        mMediaPlayer = MediaPlayer.create(this, R.raw.noboom)?.apply {
            start()
        }

    }

}
