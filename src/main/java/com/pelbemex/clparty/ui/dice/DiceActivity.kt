/*
 * Runs a dice-cup game screen: a seek bar picks how many of six dice slots to show, and a button
 * plus vertical swipes on the cup image drive shake, lift and cover animations, with random faces
 * shown after each finished shake. The flags isUp, isOpen, isRollEnd and isCanClick are shared by
 * the button handler, the touch listener and the animation end callbacks. isCanClick is cleared
 * before any animation starts and set again only when up(), onlyDown() or dice() ends, so a tap or
 * swipe made during an animation is ignored. A normal round is dice(), then up() to reveal the
 * dice, then down(), which covers them and chains straight into another dice(). The chosen count
 * and a sound switch are read from PreferenceStore.
 */
package com.pelbemex.clparty.ui.dice

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityDiceBinding
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.orhanobut.logger.Logger
import kotlin.random.Random
import kotlin.random.nextInt

class DiceActivity : BaseMVVMActivity<ActivityDiceBinding, DiceModel>() {

    /**
     * True while the cup image is lifted; it is set when up() ends and cleared when down() or
     * onlyDown() finishes.
     */
    var isUp = false
    /**
     * Set when the cup has been lifted and left set by onlyDown(), so a tap on a cup covered by a
     * swipe reshakes through dice() instead of lifting; it is cleared when a shake ends.
     */
    var isOpen = false
    /**
     * True once a shake has finished; both swipe gestures require it, so the cup cannot be slid
     * before the first roll.
     */
    var isRollEnd = false

    /**
     * Touch position at ACTION_DOWN in the cup view's coordinates; curPosX and curPosY hold the
     * latest ACTION_MOVE position and are compared with these on release.
     */
    var posX = 0f
    var posY = 0f
    var curPosX = 0f
    var curPosY = 0f
    var mMediaPlayer: MediaPlayer? = null
    var isCanClick = true
    /**
     * Number of dice shown after a shake, stored under save_input with a default of 5; pickUnique
     * caps it at the six slots.
     */
    var selectNum = 5
    val save_input: String = "save_Dice_selectNum"
    override fun buildViewModel(): DiceModel {
        return DiceModel()
    }

    override fun ActivityDiceBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@DiceActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@DiceActivity))
            // The saved count is restored before the listener is attached, so setting
            // sbNum.progress here does not write back to the store; progress is zero-based, so a
            // count of 5 maps to progress 4.
            selectNum = PreferenceStore.getData(save_input, 5)
            tvSelectNum.text = "$selectNum"
            sbNum.progress = selectNum - 1
            sbNum.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Runs on every change, whether from the user or not, and saves at once so the
                    // count is restored on the next visit.
                    selectNum = progress + 1
                    tvSelectNum.text = "$selectNum"
                    PreferenceStore.putData(save_input, selectNum)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }

            })
            // Hides the count editor and reveals the game area.
            btnSure.setOnDebouncedClickListener {
                editCL.visibility = View.GONE
                content.visibility = View.VISIBLE
            }
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            btnOpen.setOnDebouncedClickListener {
                if (isCanClick) {
                    isCanClick = false
                    Logger.e("isUp==" + isUp)
                    Logger.e("isOpen==" + isOpen)
                    Logger.e("isRollEnd==" + isRollEnd)
                    // Branch order matters: isUp is tested first, so a tap on a lifted cup covers
                    // it and reshakes through down(). After a swipe-down cover, isUp is false but
                    // isOpen is still true, so the tap reshakes. The first tap, with every flag
                    // false, reaches the last branch and shakes.
                    if (isUp) {
                        down()
                    } else if (isOpen) { //晃动
                        dice()
                    } else if (isRollEnd) {
                        up()
                    } else { //固定摇晃
                        dice()
                    }
                }
            }
        }
        upListener()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    /**
     * Plays the dice sound only while the "isPlay" preference is 1, which is its default. The
     * previous player is released first so repeated rolls do not pile up MediaPlayer instances,
     * and the safe calls cover create() returning null.
     */
    fun playMusic() {
        val isPlay = PreferenceStore.getData("isPlay", 1)
        if (isPlay == 1) {
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer.create(this, R.raw.touzi)
            mMediaPlayer?.start()
        }
    }

    /**
     * Gives each of the six slots an independent random face, including slots that changeVisible()
     * left hidden.
     */
    fun setNum() {
        binding?.apply {
            ivSz1.setBackgroundResource(diceNum())
            ivSz2.setBackgroundResource(diceNum())
            ivSz3.setBackgroundResource(diceNum())
            ivSz4.setBackgroundResource(diceNum())
            ivSz5.setBackgroundResource(diceNum())
            ivSz6.setBackgroundResource(diceNum())
        }

    }

    /**
     * Slides the cup from 600 px above back to rest in 300 ms, then starts a new shake. isCanClick
     * stays false here because dice() sets it when the shake ends.
     */
    fun down() {
        var animator = AnimatorSet()
        animator.play(
            ObjectAnimator.ofFloat(binding?.ivUp, "translationY", -600f, 0f).setDuration(300)
        )?.after(0)
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                isUp = false
                showDownTip(false)
                dice()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
    }

    /**
     * Slides the cup up 600 px over 300 ms to reveal the dice. The tip is hidden and the button
     * relabelled first; when the lift ends, the cover prompt appears and input is allowed again.
     */
    fun up() {
        showTip(false)
        val animator = AnimatorSet()
        animator.play(
            ObjectAnimator.ofFloat(binding?.ivUp, "translationY", 0f, -600f).setDuration(300)
        )?.after(0)
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                isCanClick = true
                isUp = true
                isOpen = true
                showDownTip(true)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
    }

    /**
     * Same cover motion as down(), but the round ends here: input is re-enabled, no new shake
     * starts and isOpen stays set. Only the swipe-down gesture calls it.
     */
    fun onlyDown() {
        val animator = AnimatorSet()
        animator.play(
            ObjectAnimator.ofFloat(binding?.ivUp, "translationY", -600f, 0f).setDuration(300)
        )?.after(0)
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                isCanClick = true
                isUp = false
                showDownTip(false)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
    }

    /**
     * Plays the sound, hides the dice, then shakes cup and base together for 2000 ms. Each track
     * has eight keyframes, giving seven swings of about 286 ms: the cup moves ±100 px and the base
     * ±10 px while both tilt ±20 degrees.
     */
    fun dice() {
        playMusic()
        showSz(false)
        val animator = AnimatorSet()
        animator.play(
            ObjectAnimator.ofFloat(
                binding?.ivUp, "translationX",
                0f, 100f, -100f, 100f, -100f, 100f, -100f, 0f
            ).setDuration(2000)
        )
            ?.with(
                ObjectAnimator.ofFloat(
                    binding?.ivDown,
                    "translationX",
                    0f,
                    10f,
                    -10f,
                    10f,
                    -10f,
                    10f,
                    -10f,
                    0f
                ).setDuration(2000)
            )
            ?.with(
                ObjectAnimator.ofFloat(
                    binding?.ivUp,
                    "rotation",
                    0f,
                    20f,
                    -20f,
                    20f,
                    -20f,
                    20f,
                    -20f,
                    0f
                ).setDuration(2000)
            )
            ?.with(
                ObjectAnimator.ofFloat(
                    binding?.ivDown,
                    "rotation",
                    0f,
                    20f,
                    -20f,
                    20f,
                    -20f,
                    20f,
                    -20f,
                    0f
                ).setDuration(2000)
            )?.after(0)

        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                isUp = false
                isRollEnd = false
            }

            override fun onAnimationEnd(animation: Animator?) {
                // With isRollEnd true and isOpen false, the next tap lifts the cup through up().
                isRollEnd = true
                isCanClick = true
                isOpen = false
                showSz(true)
                showTip(true)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })

    }

    /**
     * Random.nextInt(6) yields 0 to 5, so index runs from 1 to 6 with equal odds, and 1 falls to
     * the else branch.
     */
    fun diceNum(): Int {
        var index = Random.nextInt(6) + 1
        return when (index) {
            2 -> R.mipmap.img_sz_2
            3 -> R.mipmap.img_sz_3
            4 -> R.mipmap.img_sz_4
            5 -> R.mipmap.img_sz_5
            6 -> R.mipmap.img_sz_6
            else -> R.mipmap.img_sz_1
        }
    }

    /**
     * Showing first picks which slots appear and then rolls their faces; hiding clears all six so
     * no old result shows during a shake.
     */
    fun showSz(isShow: Boolean) {
        if (isShow) {
            binding?.let { it.changeVisible() }
            setNum()
        } else {
            binding?.ivSz1?.visibility = View.GONE
            binding?.ivSz2?.visibility = View.GONE
            binding?.ivSz3?.visibility = View.GONE
            binding?.ivSz4?.visibility = View.GONE
            binding?.ivSz5?.visibility = View.GONE
            binding?.ivSz6?.visibility = View.GONE
        }
    }

    /**
     * All six slots are hidden first and then only the picked ones are shown, so a smaller count
     * after a larger one leaves no extra dice. For example, selectNum 3 may pick [4, 1, 6],
     * showing ivSz1, ivSz4 and ivSz6.
     */
    fun ActivityDiceBinding.changeVisible() {
        if (this@DiceActivity.binding != null) {
            val pickList = pickUnique(selectNum, 1..6)
            ivSz1.visibility = View.GONE
            ivSz2.visibility = View.GONE
            ivSz3.visibility = View.GONE
            ivSz4.visibility = View.GONE
            ivSz5.visibility = View.GONE
            ivSz6.visibility = View.GONE
            for (item in pickList) {
                when (item) {
                    1 -> {
                        ivSz1.visibility = View.VISIBLE
                    }

                    2 -> {
                        ivSz2.visibility = View.VISIBLE
                    }

                    3 -> {
                        ivSz3.visibility = View.VISIBLE
                    }

                    4 -> {
                        ivSz4.visibility = View.VISIBLE
                    }

                    5 -> {
                        ivSz5.visibility = View.VISIBLE
                    }

                    6 -> {
                        ivSz6.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shown after a shake, it prompts an upward swipe and labels the button for opening; when the
     * cup lifts, it is hidden and the button reads as a replay.
     */
    fun showTip(isShow: Boolean) {
        if (isShow) {
            binding?.ivTip?.visibility = View.VISIBLE
            binding?.tvTip?.visibility = View.VISIBLE
            binding?.tvTip?.text = "向上滑动看点数"
            binding?.btnOpen?.text = "开  骰"
        } else {
            binding?.ivTip?.visibility = View.GONE
            binding?.tvTip?.visibility = View.GONE
            binding?.btnOpen?.text = "再来一次"
        }
    }

    /**
     * Toggles only the text prompt to cover the dice and leaves ivTip as it is.
     */
    fun showDownTip(isShow: Boolean) {
        if (isShow) {
            binding?.tvTip?.visibility = View.VISIBLE
            binding?.tvTip?.text = "向下盖住"
        } else {
            binding?.tvTip?.visibility = View.GONE
        }
    }

    /**
     * 获取N个不重复的随机数
     * @param count 需要获取的数据个数
     * @param range 获取的随机数范围
     */
    private fun pickUnique(count: Int, range: IntRange): List<Int> {
        // Draws values, seeded from the current time, until maxCount distinct ones are collected;
        // the set discards duplicates and keeps draw order. nextInt(range) includes both ends of
        // the range.
        val set = LinkedHashSet<Int>() // 存放最终结果
        val random = Random(System.currentTimeMillis())
        val rangeSize = range.count()
        // Capping at the range size keeps the loop finite, since the set can never hold more
        // values than the range has; a count of zero or less returns an empty list.
        val maxCount = Math.min(rangeSize, count)
        while (set.size < maxCount) {
            set.add(random.nextInt(range))
        }
        return set.toList()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun upListener() {
        // Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving
        // the MOVE and UP events. A release with no MOVE leaves the current position equal to the
        // start, so no swipe is detected.
        binding?.ivUp?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    posX = event.x
                    posY = event.y
                    curPosX = event.x
                    curPosY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    curPosX = event.x
                    curPosY = event.y
                }

                MotionEvent.ACTION_UP -> {

                    // Horizontal swipes beyond 25 px are only logged and change no state.
                    if (curPosX - posX > 0
                        && Math.abs(curPosX - posX) > 25
                    ) {
                        //向左滑动
                        Logger.e("向左滑动")
                    } else if (curPosX - posX < 0
                        && Math.abs(curPosX - posX) > 25
                    ) {
                        //向右滑动
                        Logger.e("向右滑动")
                    }

                    // Y grows downward, so a positive difference is a downward swipe. For example,
                    // a start y of 100 and a last move y of 160 gives 60, which passes the 25 px
                    // threshold and covers a lifted cup through onlyDown().
                    if (curPosY - posY > 0
                        && Math.abs(curPosY - posY) > 25
                    ) {
                        //向下滑动
                        Logger.e("向下滑动")
                        if (isCanClick && isUp
                            && isRollEnd
                        ) {
                            isCanClick = false
                            onlyDown()
                        }
                    } else if (curPosY - posY < 0
                        && Math.abs(curPosY - posY) > 25
                    ) {
                        //向上滑动
                        Logger.e("向上滑动")
                        // An upward swipe lifts a covered cup only after a finished roll, and
                        // clearing isCanClick first makes a second swipe during the lift do
                        // nothing.
                        if (isCanClick && !isUp && isRollEnd) {
                            isCanClick = false
                            up()
                        }
                    }
                }
            }
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the sound player along with the screen, and nulling it leaves the safe calls
        // elsewhere with nothing to touch.
        mMediaPlayer?.release()
        mMediaPlayer = null
    }


}
