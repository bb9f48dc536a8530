/*
 * Maps seek-bar progress to a player count of progress plus two, shows it in tvSelectNum and
 * stores it in the activity's nums; progress 3 gives 5 players.
 */
package com.pelbemex.clparty.ui.king

import android.widget.SeekBar
import com.pelbemex.clparty.databinding.ActivityKingTurntableBinding

class NumSeekListener(
    private val binding: ActivityKingTurntableBinding,
    private val activity: KingTurntableActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        binding.tvSelectNum.text = (progress + 2).toString() // 将进度转为 String
        activity.nums = progress + 2
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
