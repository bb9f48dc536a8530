/*
 * Runs a box-drawing party game. The player sets a count on a seek bar and picks number or name
 * labels, and a three-column grid then shows that many shuffled hidden boxes. Tapping a box
 * reveals its label in a dialog and plays a sound. The start button calls resetBoxes, which
 * rebuilds both label lists with default values and installs a new adapter. The round button calls
 * shuffleBoxes, which refills the same boxes list from the stored lists. Edited lists come back on
 * the "listNum" and "listName" bus channels, which replace a list, playerCount and mode and then
 * reshuffle.
 */
package com.pelbemex.clparty.ui.drawbox

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.DrawBoxBean
import com.pelbemex.clparty.databinding.ActivityDrawboxBinding
import com.pelbemex.clparty.ui.drawbox.change.BoxChangeActivity
import com.pelbemex.clparty.ui.turntable.DrawBoxModel
import com.pelbemex.clparty.ui.turntable.turntableset.TurntableSetActivity
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.orhanobut.logger.Logger

class DrawBoxActivity : BaseMVVMActivity<ActivityDrawboxBinding, DrawBoxModel>() {

    private var boxDialog: Dialog? = null
    private var tvContent: AppCompatTextView? = null
    private var boxAdapter: DrawBoxAdapter? = null
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Starts at 2 to match the seek bar's offset, so progress 0 means two boxes.
     */
    private var playerCount = 2
    /**
     * numberList and nameList hold the labels that shuffleBoxes reads. resetBoxes refills both
     * with defaults, and each bus observer replaces one of them.
     */
    private var numberList: MutableList<String> = mutableListOf()
    private var nameList: MutableList<String> = mutableListOf()
    // 1 labels the boxes with numbers, 2 with player names
    private var mode = 1
    /**
     * The list bound to the grid's adapter. shuffleBoxes clears and refills it in place and then
     * only calls notify, instead of building a new adapter.
     */
    val boxes = mutableListOf<DrawBoxBean>()

    inner class SeekBarListener(
        private val binding: ActivityDrawboxBinding,
        private val activity: DrawBoxActivity
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The value is offset by two, so the minimum is two players. For example, progress 4
            // sets both the label and playerCount to 6.
            binding.tvSelectNum.text = (progress+2).toString()
            activity.playerCount = progress+2
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}


        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Hides every setup control, including both mode tabs, once a game starts.
     */
    fun hideNums() {
        binding?.vSelect?.visibility = View.GONE
        binding?.tvSelectTitle?.visibility = View.GONE
        binding?.tvSelectNum?.visibility = View.GONE
        binding?.sbNum?.visibility = View.GONE
        binding?.btnLogin?.visibility = View.GONE
        binding?.vPage?.visibility = View.GONE
        binding?.tvNum?.visibility = View.GONE
        binding?.tvNumName?.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetBoxes() {
        numberList.clear()
        nameList.clear()
        boxes.clear()
        // With playerCount 3 in mode 2, boxes gets ids 1 to 3 labelled 玩家1 to 玩家3, and the list is
        // shuffled afterwards. Any edited lists are discarded here and replaced with defaults.
        for (i in 1..playerCount) {
            numberList.add(i.toString())
            nameList.add("玩家$i")
            if (mode==1) boxes.add(DrawBoxBean( i, i.toString(),false))
            else boxes.add(DrawBoxBean( i, "玩家$i",false))
        }
        boxes.shuffle()
        // Each call creates a new adapter and layout manager for the same RecyclerView.
        boxAdapter = DrawBoxAdapter(boxes)
        val layoutManager = GridLayoutManager(this, 3)
        binding?.rvBoxList?.layoutManager = layoutManager
        binding?.rvBoxList?.adapter = boxAdapter!!
        boxAdapter?.setOnItemClickListener { adapter, view, i ->
            if (!boxes[i].isShowText){
                boxes[i].isShowText = true
                boxAdapter?.notifyDataSetChanged()
                // tvContent is looked up from the dialog at the end of initView. Until then, this
                // assignment does nothing.
                tvContent?.text = boxes[i].text
                playMusic()
                boxDialog?.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Redraws the grid on return, so that convert reads the stored box image index again.
        boxAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun shuffleBoxes() {
        // Both branches rebuild every box as hidden. They read list[i] for i below playerCount, so
        // the chosen list must have at least playerCount entries.
        if (mode == 1) {
            boxes.clear()
            for (i in 0 until playerCount) {
                boxes.add(DrawBoxBean( i + 1, numberList[i],false))
            }
            boxes.shuffle()
            boxAdapter?.notifyDataSetChanged()
            return
        }
        boxes.clear()
        for (i in 0 until playerCount) {
            boxes.add(DrawBoxBean( i + 1, nameList[i],false))
        }
        boxes.shuffle()
        boxAdapter?.notifyDataSetChanged()
    }

    fun playMusic(){
        // Each reveal creates a new player and releases the one before, held in mMediaPlayer.
        mMediaPlayer?.release()
        // The previous player was released on the line above, so at most one MediaPlayer is held
        // at a time.
        mMediaPlayer = MediaPlayer.create(this, R.raw.noboom)
        mMediaPlayer?.start()
    }

    fun showPan() {
        binding?.rvBoxList?.visibility = View.VISIBLE
        binding?.btnChangebox?.visibility = View.VISIBLE
        binding?.btnRound?.visibility = View.VISIBLE
        binding?.btnChangeSet?.visibility = View.VISIBLE
    }

    override fun buildViewModel() = DrawBoxModel()

    @SuppressLint("NotifyDataSetChanged")
    override fun ActivityDrawboxBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@DrawBoxActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@DrawBoxActivity))
            ivBack.setOnDebouncedClickListener { finish() }
            // The listener writes playerCount back into this activity on each progress change.
            sbNum.setOnSeekBarChangeListener(SeekBarListener(this, this@DrawBoxActivity))
            btnLogin.setOnDebouncedClickListener {
                hideNums()
                showPan()
                resetBoxes()
            }
            btnRound.setOnDebouncedClickListener {
                hideNums()
                showPan()
                shuffleBoxes()
            }
            btnChangeSet.setOnDebouncedClickListener {
                val param = HashMap<String, String>()
                // Both label lists are passed as JSON strings, so the settings screen receives the
                // current numbers and names.
                param["numList"] = JsonUtils.toJson(numberList)
                param["numNameList"] = JsonUtils.toJson(nameList)
                ActivityNavigator.goToAc(this@DrawBoxActivity, TurntableSetActivity::class.java, param)
            }
            // Swaps the highlight and text colour between the two tabs. It only sets mode and does
            // not redraw the grid.
            tvNum.setOnDebouncedClickListener {
                setViewBackground(it.tvNum, R.drawable.bg_page_select)
                setViewBackground(it.tvNumName, R.color.transparent)
                setViewTextColor(it.tvNum, R.color.white)
                setViewTextColor(it.tvNumName, R.color.c_7B74A0)
                mode = 1
            }
            tvNumName.setOnDebouncedClickListener {
                setViewBackground(it.tvNumName, R.drawable.bg_page_select)
                setViewBackground(it.tvNum, R.color.transparent)
                setViewTextColor(it.tvNumName, R.color.white)
                setViewTextColor(it.tvNum, R.color.c_7B74A0)
                mode = 2
            }
            btnChangebox.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(this@DrawBoxActivity, BoxChangeActivity::class.java)
            }
            LiveDataBus.get("listNum", String::class.java).observe(this@DrawBoxActivity){ json ->
                Logger.e("list==$json")
                mode = 1
                // Forcing mode to 1 makes the shuffleBoxes call below read the new numberList.
                // playerCount follows the new list's size.
                numberList = JsonUtils.jsonToList(json,String::class.java) as MutableList<String>
                playerCount = numberList.size
                shuffleBoxes()
            }
            LiveDataBus.get("listName", String::class.java).observe(this@DrawBoxActivity){ json ->
                Logger.e("list==$json")
                mode = 2
                // Same as the number channel, but it switches to name mode and uses nameList.
                nameList = JsonUtils.jsonToList(json,String::class.java) as MutableList<String>
                playerCount = nameList.size
                shuffleBoxes()
            }
        }
        // Built after the click wiring, so tvContent is null only until initView finishes.
        boxDialog = DialogFactory.drawboxDialog(this@DrawBoxActivity)
        tvContent = boxDialog?.findViewById<AppCompatTextView>(R.id.tv_content)
    }

    override fun initLiveDataObserve() {}

    override fun initRequestData() {}

    fun setViewBackground(view: AppCompatTextView, resId: Int) {
        view.setBackgroundResource(resId)
    }

    fun setViewTextColor(view: AppCompatTextView, colorId: Int) {
        view.setTextColor(ContextCompat.getColor(this, colorId))
    }



}
