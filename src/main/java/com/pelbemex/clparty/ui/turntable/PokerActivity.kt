/*
 * Runs a card-drawing screen. A settings panel sets how many cards to deal, which is saved in
 * preferences, and whether values come from 1-52 or 1-54. dealCards then draws that many distinct
 * values, shuffles them into a four-column grid and switches to the round panel. During a round,
 * addPoker adds one more distinct value, a tap flips a single card, and buttons flip all cards or
 * reveal them with a sound. The pokers list is changed in place, so each change is followed by a
 * notify call or a new adapter.
 */
package com.pelbemex.clparty.ui.turntable

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.PokerBean
import com.pelbemex.clparty.databinding.ActivityPokerBinding
import com.pelbemex.clparty.ui.poker.PokerAdapter
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.ranges.IntRange

class PokerActivity : BaseMVVMActivity<ActivityPokerBinding, PokerModel>() {
    /**
     * Set only by the range switch. Deals and added cards read it to pick 1..52 or 1..54, so a
     * change takes effect from the next deal or added card.
     */
    private var limitTo52 = false
    private var cardsRevealed = false                 // true=已经在亮牌
    private var adapter: PokerAdapter? = null
    /**
     * Values from the last deal or add, in draw order. addPoker relies on it holding exactly the
     * values already on the table, so the new value does not repeat one of them.
     */
    private var drawnNumbers: List<Int>? = null
    /**
     * Preference key for the card count. It is read on start and written on every SeekBar change.
     */
    val save_input = "save_Poker_selectNum"
    /**
     * Holds at most one player. playMusic releases the old one before creating the next, and
     * onDestroy releases the last one.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Count for the next deal and, during a round, the number of cards on the table. It starts
     * from the stored value (default 1) and becomes progress + 1 after any SeekBar move.
     */
    private var pokerCount = 1
    /**
     * Handed to each new PokerAdapter and then changed in place, with a notify call after each
     * change.
     */
    private val pokers = mutableListOf<PokerBean>()
    override fun buildViewModel(): PokerModel {
        return PokerModel()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun ActivityPokerBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@PokerActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@PokerActivity))
            setOnDebouncedClickListener(ivBack) {
                finish()
            }

            // Restores the saved count into both labels and the SeekBar before the listener is
            // attached, so this setup does not trigger a write back.
            pokerCount = PreferenceStore.getData(save_input, 1)
            tvSelectNum.text = pokerCount.toString()
            tvBombNum.text = "目前：${pokerCount}张"
            sbNum.progress = pokerCount - 1          // SeekBar 从 0 开始
            sbNum.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 0 means 1 card; for example, progress 9 gives 10. The value is
                    // saved at once so the next launch restores it.
                    pokerCount = progress + 1
                    tvSelectNum.text = pokerCount.toString()
                    tvBombNum.text = "目前：${pokerCount}张"
                    PreferenceStore.putData(save_input, pokerCount)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            // Starts a round from the settings panel: it hides the settings views, shows the round
            // views, resets the reveal toggle to face-down and deals.
            setOnDebouncedClickListener(btnLogin) {
                setEditViewsVisible(false)
                setRoundViewsVisible(false)
                cardsRevealed = false
                btnChangebox.text = "看一眼"
                dealCards()
            }

            setOnDebouncedClickListener(btnRound) {
                addPoker()
            }
            setOnDebouncedClickListener(rlRound) {
                addPoker()
            }
            // Redeals after a full reveal. It restores the round buttons that btnOpen hid and
            // hides itself, keeping the current count and range.
            setOnDebouncedClickListener(btnAgain) {
                setEditViewsVisible(false)
                setRoundViewsVisible(false)
                cardsRevealed = false
                btnChangebox.text = "看一眼"  // 文案重置
                btnAgain.visibility = View.GONE
                btnChangebox.visibility = View.VISIBLE
                btnOpen.visibility = View.VISIBLE
                btnRound.visibility = View.VISIBLE
                dealCards()
            }


            scRange.setOnCheckedChangeListener { buttonView, checked ->
                onRangeChecked(buttonView, checked) // 委托成员方法
            }

            // Returns to settings by showing the settings views and hiding the grid and round
            // controls. pokers is left unchanged until the next deal.
            setOnDebouncedClickListener(btnChangeSet) {
                setEditViewsVisible(true)
                setRoundViewsVisible(true)
            }

            setOnDebouncedClickListener(btnChangebox) {
                // Sets every card to the opposite of the tracked state. Single-card taps in
                // onPokerClicked do not change cardsRevealed, so a mixed grid becomes all face-up
                // or all face-down.
                if (cardsRevealed) {
                    btnChangebox.text = "看一眼"
                    cardsRevealed = false
                } else {
                    btnChangebox.text = "盖牌"
                    cardsRevealed = true
                }
                pokers.forEach {
                    it.isShowPoker = cardsRevealed
                }       //亮/盖牌
                adapter?.notifyDataSetChanged()
            }
            // Final reveal: shows every card, plays the sound and leaves btnAgain as the only
            // round action.
            setOnDebouncedClickListener(btnOpen) {
                playMusic()
                pokers.forEach {
                    it.isShowPoker = true
                }       //亮/盖牌
                adapter?.notifyDataSetChanged()
                btnChangebox.visibility = View.GONE
                btnOpen.visibility = View.GONE
                btnRound.visibility = View.GONE
                btnAgain.visibility = View.VISIBLE
            }
        }
    }


    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {

    }


    private fun setTextBackground(view: AppCompatTextView, @DrawableRes color: Int) {
        view.setBackgroundResource(color)
    }

    private fun setTextColorRes(view: AppCompatTextView, @ColorRes color: Int) {
        view.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * Toggles the tapped card. The grid position indexes pokers directly because the list itself
     * was shuffled.
     */
    private fun onPokerClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!pokers[position].isShowPoker) {
            pokers[position].isShowPoker = true
            this.adapter?.notifyDataSetChanged()
        } else {
            pokers[position].isShowPoker = false
            this.adapter?.notifyDataSetChanged()
        }
        playMusic()
    }

    private fun onRangeChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        limitTo52 = isChecked     // true=1-52，false=1-54
    }

    /* ----------- 工具方法：生成不重复随机数 ----------- */
    private fun generateNumbers(count: Int, range: IntRange): List<Int> {
        // Seeds the set with the values already drawn. mutableSetOf keeps insertion order, so the
        // old values stay first and the single new value ends up last, which addPoker reads with
        // last().
        val set = mutableSetOf<Int>().also {
            drawnNumbers?.let { exist -> it.addAll(exist) }
        } // 保留已抽出的数字，新数字不与之重复
        val rnd = Random(System.currentTimeMillis())
        // Redraws until the set reaches count, dropping repeats. The loop ends only when count is
        // no larger than the range; dealCards ensures this by clamping and addPoker by its limit
        // check.
        while (set.size < count) set.add(rnd.nextInt(range))
        return set.toList()
    }

    /**
     * Shows the settings views when isEdit is true and hides them when it is false. Every caller
     * pairs it with setRoundViewsVisible using the same argument, so the two panels swap.
     */
    private fun setEditViewsVisible(isEdit: Boolean = true) {
        binding?.vSelect?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.tvSelectTitle?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.tvSelectNum?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.sbNum?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.btnLogin?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.vRange?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.tvRange?.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding?.scRange?.visibility = if (isEdit) View.VISIBLE else View.GONE
    }

    /**
     * Inverse of setEditViewsVisible: isEdit true hides the grid and round controls, and false
     * shows them.
     */
    private fun setRoundViewsVisible(isEdit: Boolean = true) {
        binding?.rvBoxList?.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding?.btnChangebox?.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding?.rlRound?.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding?.btnChangeSet?.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding?.btnOpen?.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding?.tvBombNum?.visibility = if (isEdit) View.GONE else View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun dealCards() {
        // Each deal starts from scratch, replacing the old cards and drawnNumbers.
        pokers.clear()
        val range = if (limitTo52) 1..52 else 1..54
        // Cards added past 52 are cut back when the range is 1-52, so each card can get its own
        // value.
        pokerCount = minOf(pokerCount, range.count())
        binding?.tvBombNum?.text = "目前：${pokerCount}张"
        // Draws pokerCount distinct values in the range, for example 5 cards from 1..54.
        drawnNumbers = randomNumbers(pokerCount, range)

        for (i in 0 until pokerCount) {
            val num = drawnNumbers!![i]
            // id is the 1-based draw order. It is fixed before the shuffle, so it does not
            // match grid position.
            pokers += PokerBean(
                id = i + 1,
                imageResIndex = num,
                isShowPoker = false
            )
        }
        pokers.shuffle()                                // 洗牌随机

        // A new adapter and 4-column layout are set on each deal. The click listener is attached
        // again because it belongs to the new adapter.
        adapter = PokerAdapter(pokers)
        binding?.rvBoxList?.layoutManager = GridLayoutManager(this, 4)
        binding?.rvBoxList?.adapter = adapter
        adapter?.setOnItemClickListener { a, v, p -> onPokerClicked(a, v, p) }
    }

    fun playMusic() {
        mMediaPlayer?.release()
        // Creates a fresh player each time, so a quick second tap restarts the sound rather than
        // overlapping it.
        mMediaPlayer = MediaPlayer.create(this, R.raw.noboom)
        mMediaPlayer?.start()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun addPoker() {
        // Stops at 52 cards in the 1-52 range and at 54 otherwise, which keeps generateNumbers
        // from looping forever.
        if ((limitTo52 && pokerCount >= 52) || pokerCount >= 54) {
            showToast("没有扑克牌了")
            return
        }
        pokerCount++

        val range = if (limitTo52) 1..52 else 1..54
        // Needs drawnNumbers to hold the cards already dealt. For example, after a 3-card deal
        // pokerCount becomes 4, the set starts with those 3 values, and the loop runs until one
        // unused value lands.
        drawnNumbers = generateNumbers(pokerCount, range)        // 保留已有数字，再随机补一张

        // The new card goes at the end of the grid, unshuffled, and its id equals the new count.
        pokers += PokerBean(
            id = drawnNumbers!!.size,
            imageResIndex = drawnNumbers!!.last(),
            isShowPoker = false
        )
        adapter?.notifyDataSetChanged()
        binding?.tvBombNum?.text = "目前：${pokerCount}张"
    }

    /**
     * Uses the same rejection loop as generateNumbers but starts empty, so a new deal ignores
     * earlier draws. count must not exceed the range size or the loop never ends.
     */
    private fun randomNumbers(count: Int, range: IntRange): List<Int> {
        // 将 MutableSet<Int> 转成 List<Int>
        val set = mutableSetOf<Int>()
        val r = Random(System.currentTimeMillis())
        while (set.size < count) set.add(r.nextInt(range))
        return set.toList()            // 关键：返回 List<Int>
    }


    /**
     * Releases the player so the sound stops and its resources are freed when the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
