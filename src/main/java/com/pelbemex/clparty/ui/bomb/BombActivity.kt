/*
 * Runs a bomb-guessing game in which the player picks a bomb count on a seek bar and confirms. A
 * 5-column grid of 40 covered cells then gets that many bombs at random positions. Each click
 * reveals a cell. A bomb plays a sound, lowers residueNum, blocks the grid and opens a dialog 800
 * ms later, and revealing every safe cell wins. bombList is the same list BombAdapter displays, so
 * generateBombs refills it in place. Dialog buttons call resetGame to lay new bombs with the same
 * count. With the repeat switch on and bombs left, the bomb dialog instead lets play continue on
 * the same board.
 */
package com.pelbemex.clparty.ui.bomb

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.BombBean
import com.pelbemex.clparty.databinding.ActivityBombBinding
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.StatusBarUtils
import com.orhanobut.logger.Logger
import java.util.ArrayList
import java.util.Random

/**
 * 炸弹人
 */
class BombActivity : BaseMVVMActivity<ActivityBombBinding, BombModel>() {
    /**
     * 炸弹对象的集合
     */
    private var bombList: MutableList<BombBean> = ArrayList()
    /**
     * Built in setupBombList over bombList itself, not a copy of it.
     */
    private var bombAdapter: BombAdapter? = null

    /**
     * 选择的炸弹个数
     */
    var selectNum = 1
    /**
     * Both defaults are overwritten in setupBombList (40 cells, 5 per row) before any grid is
     * shown.
     */
    var itemNum = 9// 幸运扇个数，默认9个
    var lineNum = 3// 每行个数，默认3个

    /**
     * 剩余炸弹个数
     */
    var residueNum = 1

    // 控制点击事件
    var isCanClick = true

    // 剩余点击次数
    var residueClickNum = 40
    /**
     * Both dialogs are created once in initView and reused for every round.
     */
    var dlgBomb: Dialog? = null
    var dlgSuccess: Dialog? = null
    /**
     * Holds only the latest click sound, released before the next one is created and in onDestroy.
     */
    var mMediaPlayer: MediaPlayer? = null

    override fun buildViewModel(): BombModel {
        return BombModel()
    }

    override fun ActivityBombBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@BombActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@BombActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            sbNum.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    // Progress is zero-based, so progress 0 means one bomb, and residueNum follows
                    // the selection until play starts.
                    selectNum = i + 1
                    residueNum = selectNum
                    tvSelectNum.text = selectNum.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            btnSure.setOnDebouncedClickListener {
                hideSelectViews()
                showBombViews()

                // 初始化
                setupBombList()
                // Must follow setupBombList, which sets itemNum to 40. Called earlier, it would
                // build only the default 9 cells.
                generateBombs()
            }
        }

        dlgBomb = DialogFactory.bombDialog(this@BombActivity)
        dlgBomb?.findViewById<AppCompatTextView>(R.id.tv_again)?.let {
            it.setOnDebouncedClickListener {
                dlgBomb?.dismiss()
                // When the repeat switch is on and bombs remain, the button only dismisses the
                // dialog, so revealed cells stay and play continues.
                if (binding?.scRepet?.isChecked == false || residueNum == 0) {
                    resetGame()
                }
            }
        }

        dlgSuccess = DialogFactory.successDialog(this@BombActivity)
        dlgSuccess?.findViewById<AppCompatTextView>(R.id.tv_again)?.let {
            it.setOnDebouncedClickListener {
                dlgSuccess?.dismiss()
                resetGame()
            }
        }
    }

    private fun showBombViews() {
        binding?.tvBombNum?.visibility = View.VISIBLE
        binding?.rvBombList?.visibility = View.VISIBLE
    }

    private fun hideSelectViews() {
        binding?.vSelect?.visibility = View.GONE
        binding?.tvSelectTitle?.visibility = View.GONE
        binding?.tvSelectNum?.visibility = View.GONE
        binding?.sbNum?.visibility = View.GONE
        binding?.btnSure?.visibility = View.GONE
        binding?.vRepet?.visibility = View.GONE
        binding?.scRepet?.visibility = View.GONE
        binding?.tvRepetTip?.visibility = View.GONE
    }

    private fun setupBombList() {
        itemNum = 40
        residueClickNum = itemNum
        lineNum = 5
        binding?.tvBombNum?.text = "剩余炸弹：$selectNum"

        // 添加适配器
        bombAdapter = BombAdapter(bombList)
        val manager = GridLayoutManager(this, lineNum)
        binding?.rvBombList?.layoutManager = manager
        binding?.rvBombList?.adapter = bombAdapter!!

        // Ignores already revealed cells and any click made while a bomb dialog is pending.
        bombAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!bombList[position].isShow && isCanClick) {
                bombList[position].isShow = true
                // residueClickNum counts the cells still covered.
                residueClickNum--
                if (bombList[position].isBomb) {
                    playSound(true)
                    // 点到炸弹
                    residueNum--
                    isCanClick = false
                    binding?.tvBombNum?.text = "剩余炸弹：$residueNum"

                    // 弹框
                    scheduleBombDialog()
                } else {
                    // 没有点到炸弹【点完所有次数】
                    if (residueNum == selectNum && residueClickNum == selectNum) {
                        // 成功
                        showSuccessDialog()
                    } else {
                        playSound(false)
                    }
                }
                // Rebinds the whole grid so the clicked cell shows its revealed state.
                bombAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 生成炸弹类
     */
    private fun generateBombs() {
        // Cleared in place because the adapter holds this same list, and a new list would leave
        // the grid showing the old one.
        bombList.clear()
        val selectBombBeanList: MutableList<BombBean> = ArrayList()
        // 初始化幸运扇的点击位置
        for (i in 0 until itemNum) {
            val bombBean = BombBean()
            // 假设位置
            bombBean.id = i
            bombList.add(bombBean)
            selectBombBeanList.add(bombBean) // 用于随机生成炸弹
        }
        val random = Random()
        // Picks selectNum distinct cells without replacement, because each chosen candidate is
        // removed. nextInt needs a positive bound, so selectNum must not exceed itemNum.
        for (i in selectNum downTo 1) {
            // 生成下标
            val position = random.nextInt(selectBombBeanList.size)
            Logger.e("position:$position")
            // 炸弹bean设置为true
            val id = selectBombBeanList[position].id
            bombList[id].isBomb = true
            // 从炸弹list中删除
            selectBombBeanList.removeAt(position)
            Logger.e("selectBombBeanList.size：" + selectBombBeanList.size)
        }
        bombAdapter?.notifyDataSetChanged()
    }

    private fun showBombDialog() {
        // The label matches the condition in the tv_again handler: "继续" when the round continues,
        // "再来一局" when tapping resets it.
        dlgBomb?.findViewById<AppCompatTextView>(R.id.tv_again)?.let { btn ->
            btn.text =
                if (binding?.scRepet?.isChecked == true && residueNum >= 1) "继续" else "再来一局"
        }
        dlgBomb?.setCancelable(false)
        dlgBomb?.show()
        // Re-enables grid clicks, which were blocked when the bomb was hit.
        isCanClick = true
    }

    private fun playSound(isBomb: Boolean) {
        // Sounds play only while the stored isPlay value equals 1.
        if (PreferenceStore.getData("isPlay", 1) == 1) {
            // Releases the previous player first, so at most one MediaPlayer is held at a time.
            mMediaPlayer?.release()
            if (isBomb) {
                mMediaPlayer = MediaPlayer.create(this, R.raw.boom)
                mMediaPlayer?.start()
            } else {
                mMediaPlayer = MediaPlayer.create(this, R.raw.noboom)
                mMediaPlayer?.start()
            }
        }
    }

    /**
     * Keeps the chosen bomb count and the 40-cell grid. Fresh beans from generateBombs make every
     * cell covered again.
     */
    private fun resetGame() {
        binding?.tvBombNum?.text = "剩余炸弹：$selectNum"
        residueClickNum = itemNum
        residueNum = selectNum
        generateBombs()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    private fun showSuccessDialog() {
        dlgSuccess?.setCancelable(false)
        dlgSuccess?.show()
        isCanClick = true
    }

    private fun scheduleBombDialog() {
        // The dialog appears 800 ms after a hit, unless the screen is closing by then. Grid clicks
        // stay blocked until showBombDialog clears isCanClick.
        Handler().postDelayed({
            if (!isFinishing) showBombDialog()
        }, 800)
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
