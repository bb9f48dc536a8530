/*
 * Draws random integers from a range the user chooses, lists them, and plays a sound for each
 * draw. Confirming checks the bounds, hides the settings panel and shows the results. The change
 * button draws again with the same settings, and the settings button swaps the panels back. Each
 * draw clears and refills one list that the adapter shares, then notifies the adapter.
 */
package com.pelbemex.clparty.ui.random

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.RandomNum
import com.pelbemex.clparty.databinding.ActivityRandomBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import kotlin.random.Random
import kotlin.random.nextInt

/**
 *
 * 随机数
 */
class RandomActivity : BaseMVVMActivity<ActivityRandomBinding, RandomModel>() {

    /**
     * Range bounds, inclusive at both ends; setNum overwrites them from the inputs before a draw.
     */
    var minNum = 1
    var maxNum = 10
    /**
     * How many numbers to draw. ProgressListener sets it to seek progress plus one, so progress 0
     * means 1.
     */
    var num = 5
    var mMediaPlayer: MediaPlayer? = null

    private var adapter: RandomAdapter? = null
    /**
     * The adapter shows this same list object. It is cleared and refilled, never replaced, so the
     * adapter always sees the current draw.
     */
    private var randomNums = arrayListOf<RandomNum>()

    override fun buildViewModel(): RandomModel {
        return RandomModel()
    }

    override fun ActivityRandomBinding.initView() {
        //状态栏设置
        StatusBarUtils.setStatusBarLightMode(this@RandomActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@RandomActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            sbNum.setOnSeekBarChangeListener(ProgressListener(this, this@RandomActivity))
            btnLogin.setOnDebouncedClickListener {
                playMusic()
                setNum()
            }
            btnChange.setOnDebouncedClickListener {
                playMusic()
                generateNums()
            }
            btnChangeSet.setOnDebouncedClickListener {
                setRangePanelVisible(true)
                setSetPanelVisible(false)
            }
        }
    }

    fun setNum() {
        val strMinNum = binding?.tvMin?.text?.trim().toString()
        val strMaxNum = binding?.tvMax?.text?.trim().toString()
        if (strMinNum.isEmpty()) {
            ToastUtils.shortShow(this, "请输入最小数量")
            return
        }
        // minNum is stored before maxNum is checked, so a rejected max still leaves the new min in
        // place for later draws.
        minNum = strMinNum.toInt()
        if (strMaxNum.isEmpty()) {
            ToastUtils.shortShow(this, "请输入最大数量")
            return
        }
        maxNum = strMaxNum.toInt()
        // Equal bounds are refused too, so an accepted range holds at least two values, for
        // example 3 to 4.
        if (minNum >= maxNum) {
            ToastUtils.shortShow(this, "最小值不能大于最大值")
            return
        }

        setRangePanelVisible(false)
        generateNums()
    }

    /**
     * Adds draws to a set until it holds maxUnique values, so a repeated number just triggers
     * another draw. Capping at the range size keeps the loop finite: range 1..3 with count 5
     * returns only 3 numbers. The set keeps insertion order, so the list comes out in draw order.
     */
    private fun generateDistinct(count: Int, range: IntRange): List<Int> {
        val result = mutableSetOf<Int>()
        val random = Random(System.currentTimeMillis())
        val maxUnique = minOf(range.count(), count)

        while (result.size < maxUnique) {
            result.add(random.nextInt(range))
        }
        return result.toList()
    }

    /**
     * Returns exactly count values, each drawn on its own, so the same number can appear more than
     * once.
     */
    private fun generateWithRepeat(count: Int, range: IntRange): List<Int> {
        val result = mutableListOf<Int>()
        val random = Random(System.currentTimeMillis())

        while (result.size < count) {
            result.add(random.nextInt(range))
        }
        return result.toList()
    }

    private fun generateNums() {
        randomNums.clear()
        val numRange = IntRange(minNum, maxNum)
        // A null binding compares as false, so draws default to distinct numbers.
        val isRepeat = binding?.scRepet?.isChecked == true
        val randomList = if (isRepeat) {
            generateWithRepeat(num, numRange)
        } else {
            generateDistinct(num, numRange)
        }
        for (pos in randomList.indices) {
            randomNums.add(RandomNum(randomList[pos]))
        }
        refreshAdapter()
        setSetPanelVisible(true)
    }

    /**
     * Creates the adapter and layout manager on the first call only. Later calls just notify,
     * since the adapter already holds randomNums.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter() {
        if (adapter == null) {
            adapter = RandomAdapter(randomNums)
            val layoutManager = LinearLayoutManager(this)
            binding?.rvList?.layoutManager = layoutManager
            binding?.rvList?.adapter = adapter
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows or hides the result list together with its change and settings buttons; by default it
     * hides them.
     */
    private fun setSetPanelVisible(isShowSet: Boolean = false) {
        val visible = if (isShowSet) View.VISIBLE else View.GONE
        binding?.btnChangeSet?.visibility = visible
        binding?.btnChange?.visibility = visible
        binding?.rvList?.visibility = visible
    }

    private fun setRangePanelVisible(isShowSet: Boolean) {
        val visible = if (isShowSet) View.VISIBLE else View.GONE
        binding?.vSelect?.visibility = visible
        binding?.tvSelectTitle?.visibility = visible
        binding?.vRange?.visibility = visible
        binding?.tvRange?.visibility = visible
        binding?.vMax?.visibility = visible
        binding?.vMin?.visibility = visible
        binding?.tvMax?.visibility = visible
        binding?.tvMin?.visibility = visible
        binding?.vNum?.visibility = visible
        binding?.tvNum?.visibility = visible
        binding?.sbNum?.visibility = visible
        binding?.tvNumTip?.visibility = visible
        binding?.btnLogin?.visibility = visible
        binding?.vLine?.visibility = visible
        binding?.vRepet?.visibility = visible
        binding?.tvRepetTip?.visibility = visible
        binding?.scRepet?.visibility = visible
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }


    /**
     * Copies seek bar progress into the count label and the activity's num, both offset by one.
     */
    class ProgressListener(
        val binding: ActivityRandomBinding,
        val activity: RandomActivity
    ) :
        SeekBar.OnSeekBarChangeListener {
        @SuppressLint("SetTextI18n")
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            binding.tvNum.text = "${progress + 1}"
            activity.num = progress + 1
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    fun playMusic() {
        // Each tap releases the last player and creates a new one. create can return null, hence
        // the safe call.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.noboom);
        mMediaPlayer?.start()
    }

    /**
     * 释放MediaPlayer资源。
     */
    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
