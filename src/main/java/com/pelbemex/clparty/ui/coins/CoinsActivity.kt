/*
 * A coin-flip screen that keeps running YES and NO tallies. Each tap on the round button picks an
 * outcome at random, increments the matching counter, loads the matching Lottie animation from raw
 * resources and plays a ding sound. The tally text is only redrawn when that animation ends, so
 * the counters briefly run ahead of the display. The reset button zeroes both counters and redraws
 * at once. numYes and numNo are the state shared between the click handlers and setText.
 */
package com.pelbemex.clparty.ui.coins

import android.animation.Animator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityCoinsBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import java.util.Random

class CoinsActivity : BaseMVVMActivity<ActivityCoinsBinding, CoinModel>() {
    /**
     * Both counters are incremented by the flip handler and zeroed by reset; setText reads them to
     * build the tally.
     */
    var numYes = 0
    var numNo = 0

    /**
     * At most one player is held at a time: playMusic releases the old one before creating the
     * next, and onDestroy releases the last.
     */
    var mMediaPlayer: MediaPlayer? = null

    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
        // Nulling the field keeps the later ?. calls from reaching a player that has already been
        // released.
        mMediaPlayer = null
    }

    fun playMusic() {
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.ding)
        mMediaPlayer?.start()
    }

    fun ActivityCoinsBinding.setText() {
        if (binding != null) {
            val str = SpannableString("YES: $numYes   NO: $numNo")
            // Colors indices 0 to 3, the "YES:" label without its trailing space.
            str.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_DD956C)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Offset skips "YES: " (5 chars), the YES digits and three spaces, landing on "NO:".
            // Example: numYes = 12 gives 10 to 13. Editing the format string requires updating
            // both spans.
            str.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_DD956C)),
                5 + numYes.toString().length + 3,
                5 + numYes.toString().length + 3 + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            btnRecord.setText(str)
        }
    }

    override fun buildViewModel(): CoinModel {
        return CoinModel()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun ActivityCoinsBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@CoinsActivity)
        binding?.let { binding ->
            setTitleHeight(binding.vTitle, StatusBarUtils.getStatusBarHeight(this@CoinsActivity))

            ivBack.setOnDebouncedClickListener {
                finish()
            }

            btnRound.setOnDebouncedClickListener {
                // A new flip is refused while the previous animation is still playing.
                if (this@initView.lottie.isAnimating) {
                    return@setOnDebouncedClickListener
                }

                val random = Random()
                // nextInt(2) returns 0 or 1; 1 counts as YES and 0 counts as NO.
                val i = random.nextInt(2)

                if (i == 1) {
                    numYes++
                } else {
                    numNo++
                }

                // The same i picks the animation, so the coin shown matches the counter that was
                // just incremented.
                val lottieRaw = if (i == 1) R.raw.coin_yes else R.raw.coin_no

                // The composition loads asynchronously, and the listener starts playback once it
                // arrives.
                LottieCompositionFactory.fromRawRes(this@CoinsActivity, lottieRaw)
                    .addListener { composition -> onCompositionLoaded(this@initView, this@CoinsActivity, composition) }

                playMusic()
            }

            // Draws the starting "YES: 0   NO: 0" tally when the screen opens.
            binding.setText()

            btnChangeSet.setOnDebouncedClickListener {
                numYes = 0
                numNo = 0
                // Reset redraws right away, while a flip waits for its animation to end.
                binding?.setText()
            }
        }

    }

    private fun onCompositionLoaded(
        binding: ActivityCoinsBinding,
        activity: CoinsActivity,
        composition: LottieComposition
    ) {

        binding.lottie.setComposition(composition)
        // A repeat count of 1 plays the animation twice before onAnimationEnd fires.
        binding.lottie.repeatCount = 1
        binding.lottie.playAnimation()


        // The last flip's listener is dropped, so each end redraws once.
        binding.lottie.removeAllAnimatorListeners()
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                // Calls setText inside the activity's scope so the extension function resolves; it
                // is skipped if the binding is gone.
                activity.binding?.let { with(activity) { it.setText() } }

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * Nothing is observed, because the screen keeps its state in activity fields rather than in
     * the model.
     */
    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

}
