/*
 * Spins a bottle image by a random amount with a sound, and shows the bottle that was chosen on
 * the change screen. Tapping the round button plays a sound and starts a spin only if no spin is
 * running. Each spin starts at the image's current rotation and adds 7 to 16 full turns plus 0 to
 * 359 degrees, over 6 to 9 seconds. onResume reads the stored "BottleIndex" and sets the image, so
 * a new choice shows after coming back from BottleChangeActivity.
 */
package com.pelbemex.clparty.ui.bottle

import android.media.MediaPlayer
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityBottleBinding
import com.pelbemex.clparty.ui.bottle.change.BottleChangeActivity
import com.pelbemex.clparty.ui.scissors.BottleModel
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.StatusBarUtils
import java.util.Random

class BottleActivity : BaseMVVMActivity<ActivityBottleBinding, BottleModel>() {

    /**
     * Kept so spinIfIdle can tell whether a spin is still running. Each spin replaces it.
     */
    private var spinAnimator: ObjectAnimator? = null
    var mMediaPlayer: MediaPlayer? = null
    private val fullCircleDegrees = 360

    /**
     * Taps during a spin are ignored here, but playMusic still runs on every tap.
     */
    fun spinIfIdle() {
        val animator = spinAnimator
        if (animator == null || !animator.isRunning) {
            spin()
        }
    }

    fun spin() {
        // Cancelling leaves the view at its current angle, and the new animation starts from that
        // angle.
        spinAnimator?.cancel()
        spinAnimator?.pause()
        spinAnimator = null
        val random = Random()
        // nextInt(360) yields 0..359.
        val randomAngle: Int = random.nextInt(fullCircleDegrees) // 随机生成0到360度的角度
        // 7 + nextInt(10) yields 7..16 turns.
        val randomCircle: Int = 7 + random.nextInt(10)

        // 创建旋转动画
        spinAnimator = ObjectAnimator.ofFloat(
            binding?.ivCenter, "rotation",
            binding?.ivCenter?.rotation ?: 0f,
            (randomAngle + fullCircleDegrees * randomCircle + (binding?.ivCenter?.rotation
                ?: 0f))   // 总共旋转 7~16 圈 + 随机角度
        )
        // 6000 + nextInt(3000) gives 6000..8999 ms.
        val randomTime: Int = 6000 + random.nextInt(3000)
        spinAnimator?.duration =
            randomTime.toLong()  // 动画持续时间 6~9 秒
        // Eases in and out, so the bottle slows down before it stops.
        spinAnimator?.interpolator = AccelerateDecelerateInterpolator()

        spinAnimator?.start()
    }

    override fun buildViewModel(): BottleModel = BottleModel()


    override fun ActivityBottleBinding.initView() {

        StatusBarUtils.setStatusBarLightMode(this@BottleActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@BottleActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }


            btnRound.setOnDebouncedClickListener {
                //播放声音
                playMusic()

                //播放动画
                spinIfIdle()
            }


            btnChangeSet.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(this@BottleActivity, BottleChangeActivity::class.java)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player held by the last playMusic call.
        mMediaPlayer?.release()
        mMediaPlayer = null

    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {
    }

    override fun onResume() {
        super.onResume()
        // Index n shows xyp(n+1). A value outside 0..9 matches no branch, and the image is left as
        // it was.
        when (PreferenceStore.getData("BottleIndex", 0)) {
            0 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp1)
            1 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp2)
            2 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp3)
            3 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp4)
            4 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp5)
            5 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp6)
            6 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp7)
            7 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp8)
            8 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp9)
            9 -> binding?.ivCenter?.setImageResource(R.mipmap.xyp10)
        }
    }

    fun playMusic() {
        // Releasing first cuts off a sound that is still playing. If create fails and returns
        // null, the safe call skips start.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.lunpan)
        mMediaPlayer?.start()
    }
}
