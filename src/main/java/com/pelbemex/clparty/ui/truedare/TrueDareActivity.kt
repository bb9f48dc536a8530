/*
 * Runs a truth-or-dare party game: the player sets a player count, the wheel rvContent is filled
 * with numbers or player names, and each spin plays a sound until the wheel listener reports a
 * 1-based index. That index fills the pick dialog, whose truth and dare buttons open tip dialogs
 * drawing random titles without repeats. The word lists come from PreferenceStore, or from the
 * view model when nothing is stored, and LiveDataBus events can replace them. The tip views exist
 * only after initDialog, so setData and the observers change tip text only once it has run.
 */
package com.pelbemex.clparty.ui.truedare

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.TrueDareBean
import com.pelbemex.clparty.databinding.ActivityTrueDareBinding
import com.pelbemex.clparty.ui.truedare.truedaredata.TrueDareDataActivity
import com.pelbemex.clparty.ui.truedare.truedareset.TrueDareSetActivity
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.orhanobut.logger.Logger
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

class TrueDareActivity : BaseMVVMActivity<ActivityTrueDareBinding, TrueDareModel>() {

    /**
     * The pick dialog and its three text views are created in initDialog and stay null before
     * that, so every use goes through a safe call.
     */
    var dlgPj: Dialog? = null
    var tvPersonNum: AppCompatTextView? = null
    var tvTrue: AppCompatTextView? = null
    var tvDare: AppCompatTextView? = null

    var dlgTrue: Dialog? = null
    var tvTrueTitle: AppCompatTextView? = null
    var tvTrueTip: AppCompatTextView? = null
    var tvTrueNext: AppCompatTextView? = null

    var dlgDare: Dialog? = null
    var tvDareTitle: AppCompatTextView? = null
    var tvDareTip: AppCompatTextView? = null
    var tvDareNext: AppCompatTextView? = null

    var mMediaPlayer: MediaPlayer? = null

    /**
     * trueDareBean1 holds truth entries and trueDareBean2 holds dare entries; each Shown list
     * records titles already drawn, so picks do not repeat until every title has come up.
     */
    var trueDareBean1 = ArrayList<TrueDareBean>()
    var trueDareBean1Shown = ArrayList<String>()
    var trueDareBean2 = ArrayList<TrueDareBean>()
    var trueDareBean2Shown = ArrayList<String>()

    /**
     * Player count, kept in step with the seek bar and later with the size of a list received from
     * the settings screen.
     */
    var nums = 2
    private var numList = mutableListOf<String>()
    private var numNameList = mutableListOf<String>()

    /**
     * Picks which list the wheel shows and which list the wheel listener reads, so it must match
     * the list last passed to setList.
     */
    private var mode = 1 //1：编号，2：玩家名

    override fun ActivityTrueDareBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@TrueDareActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@TrueDareActivity))

            ivBack.setOnDebouncedClickListener {
                finish()
            }
            sbNum.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Seek bar progress is offset by two, so progress 0 shows 2 players and
                    // progress 4 shows 6; there can never be fewer than two.
                    tvSelectNum.text = (progress + 2).toString()
                    nums = progress + 2
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })

            btnLogin.setOnDebouncedClickListener {
                //隐藏与显示
                hideNums()
                showPan()

                //开始组装数据
                rvContent.setNums(nums)

                // These lists are filled only once, because hideNums has already hidden btnLogin
                // by this point. Numbers start at 1, so 3 players give "1","2","3" and
                // "玩家1","玩家2","玩家3".
                for (i in 0 until nums) {
                    numList.add((i + 1).toString())
                    numNameList.add("玩家${i + 1}")
                }

                // The list reaches the wheel 100 ms after setNums. mutableListOf builds a
                // java.util.ArrayList on the JVM, so the cast holds for the list built here.
                Handler().postDelayed({
                    if (mode == 1) {
                        rvContent.setList(numList as java.util.ArrayList<String>)
                    } else {
                        rvContent.setList(numNameList as java.util.ArrayList<String>)
                    }
                }, 100)
            }


            btnRound.setOnDebouncedClickListener {
                // Each press spins the wheel and restarts the sound; the wheel listener stops the
                // sound when a result arrives.
                rvContent.scroll()
                playMusic()
            }

            btnChangeSet.setOnDebouncedClickListener {
                // The local map shadows the numList field, so the field is reached through
                // this@TrueDareActivity. Both lists go out as JSON strings.
                val numList = HashMap<String, String>()
                numList["numList"] = JsonUtils.toJson(this@TrueDareActivity.numList)
                numList["numNameList"] = JsonUtils.toJson(numNameList)
                ActivityNavigator.goToAc(this@TrueDareActivity, TrueDareSetActivity::class.java, numList)
            }

            vEdit.setOnDebouncedClickListener {
                val numList = HashMap<String, String>()
                // The truth and dare lists go out under the same two keys used for the settings
                // screen; the listTrueWords and listAdventure observers below take lists back in.
                numList["numList"] = JsonUtils.toJson(trueDareBean1)
                numList["numNameList"] = JsonUtils.toJson(trueDareBean2)
                ActivityNavigator.goToAc(this@TrueDareActivity, TrueDareDataActivity::class.java, numList)
            }


            // hideNums hides both tabs once the game starts, so mode can only be switched before
            // the wheel is filled. The selected tab gets the highlight and white text, the other
            // is dimmed.
            tvNum.setOnDebouncedClickListener {
                setTvBackground(it.tvNum, R.drawable.bg_page_select)
                setTvBackground(it.tvNumName, R.color.transparent)

                setTvTextColor(it.tvNum, R.color.white)
                setTvTextColor(it.tvNumName, R.color.c_7B74A0)

                mode = 1
            }
            tvNumName.setOnDebouncedClickListener {
                setTvBackground(it.tvNumName, R.drawable.bg_page_select)
                setTvBackground(it.tvNum, R.color.transparent)

                setTvTextColor(it.tvNumName, R.color.white)
                setTvTextColor(it.tvNum, R.color.c_7B74A0)

                mode = 2
            }

        }

        // The listener's value is 1-based, so a result of 3 reads entry index 2, such as "3" or
        // "玩家3".
        rvContent.setmZpListener {
            Logger.e("list==${JsonUtils.toJson(numList)}")
            if (mode == 1)
                tvPersonNum?.text = numList[it - 1].toString()
            else
                tvPersonNum?.text = numNameList[it - 1].toString()

            mMediaPlayer?.stop()
            dlgPj?.show()
        }

        // A numbered list from the settings screen forces mode 1 and resizes the wheel to it. The
        // list is set, then setNums, then set again after 100 ms, which matches the start button,
        // where the list comes after setNums.
        LiveDataBus.get("listTrueNum", String::class.java).observe(this@TrueDareActivity) {
            Logger.e("list==$it")
            mode = 1
            numList = JsonUtils.jsonToList(it, String::class.java) as MutableList<String>
            nums = numList.size
            rvContent.setList(numList as java.util.ArrayList<String>)
            rvContent.setNums(nums)
            Handler().postDelayed({
                rvContent.setList(numList as java.util.ArrayList<String>)
            }, 100)
        }
        // Same flow as above for player names, forcing mode 2.
        LiveDataBus.get("listTrueName", String::class.java).observe(this@TrueDareActivity) {
            Logger.e("list==$it")
            mode = 2
            numNameList = JsonUtils.jsonToList(it, String::class.java) as MutableList<String>
            nums = numNameList.size
            rvContent.setList(numNameList as java.util.ArrayList<String>)
            rvContent.setNums(nums)
            Handler().postDelayed({
                rvContent.setList(numNameList as java.util.ArrayList<String>)
            }, 100)
        }
        LiveDataBus.get("listTrueWords", String::class.java).observe(this@TrueDareActivity) {
            Logger.e("list==$it")
            // Edited truth words replace the list and are saved under "TrueDare", the key setData
            // reads on the next start. The picked-title history in trueDareBean1Shown is kept.
            trueDareBean1 =
                JsonUtils.jsonToList(it, TrueDareBean::class.java) as java.util.ArrayList<TrueDareBean>
            val result = JsonUtils.toJson(trueDareBean1)
            PreferenceStore.putData("TrueDare", result)
        }
        // Edited dares are saved under "DareData", the key setData reads; the dare pick history is
        // kept as well.
        LiveDataBus.get("listAdventure", String::class.java).observe(this@TrueDareActivity) {
            Logger.e("list==$it")
            trueDareBean2 =
                JsonUtils.jsonToList(it, TrueDareBean::class.java) as java.util.ArrayList<TrueDareBean>
            val result = JsonUtils.toJson(trueDareBean2)
            PreferenceStore.putData("DareData", result)
        }

        // Runs last, so the dialogs exist only once every listener above is in place.
        initDialog()
    }

    fun initDialog() {
        //转盘
        dlgPj = DialogFactory.trueDareDialog(this)
        tvPersonNum = dlgPj?.findViewById(R.id.tv_content)
        tvTrue = dlgPj?.findViewById(R.id.tv_true)
        tvDare = dlgPj?.findViewById(R.id.tv_dare)
        tvTrue?.setOnDebouncedClickListener {
            // An empty list leaves the pick dialog open, because pickTrueWord would call
            // Random.nextInt(0), which throws IllegalArgumentException.
            if (trueDareBean1.isEmpty()) {
                return@setOnDebouncedClickListener
            }
            dlgPj?.dismiss()
            //真心话
            tvTrueTip?.text = pickTrueWord()
            dlgTrue?.show()
        }
        tvDare?.setOnDebouncedClickListener {
            if (trueDareBean2.isEmpty()) {
                return@setOnDebouncedClickListener
            }
            dlgPj?.dismiss()
            //大冒险
            tvDareTip?.text = pickDareWord()
            dlgDare?.show()
        }

        //真心话
        dlgTrue = DialogFactory.trueDareTipDialog(this)
        tvTrueTitle = dlgTrue?.findViewById(R.id.tv_title)
        tvTrueTip = dlgTrue?.findViewById(R.id.tv_tip)
        tvTrueNext = dlgTrue?.findViewById(R.id.tv_next)
        // Next draws another title in place without closing the dialog, and it adds to the same
        // pick history.
        tvTrueNext?.setOnDebouncedClickListener {
            tvTrueTip?.text = pickTrueWord()
        }

        //大冒险
        dlgDare = DialogFactory.trueDareTipDialog(this)
        tvDareTitle = dlgDare?.findViewById(R.id.tv_title)
        tvDareTip = dlgDare?.findViewById(R.id.tv_tip)
        tvDareNext = dlgDare?.findViewById(R.id.tv_next)
        // Both tip dialogs come from the same factory, so only the dare dialog has its title
        // replaced here.
        tvDareTitle?.text = "大冒险"
        tvDareNext?.setOnDebouncedClickListener {
            tvDareTip?.text = pickDareWord()
        }
    }

    override fun initLiveDataObserve() {
        viewModel.mTrueDareBean1.observe(this) {
            // A refused request brings no data and changes nothing. The list is saved first, then
            // rebuilt from that same JSON, so memory matches what setData will read later.
            val result = JsonUtils.toJson(it.data ?: return@observe)
            PreferenceStore.putData("TrueDare", result)
            trueDareBean1.clear()
            trueDareBean1.addAll(
                JsonUtils.jsonToList(
                    result,
                    TrueDareBean::class.java
                ) as MutableList<TrueDareBean>
            )
            Logger.e("true==${JsonUtils.toJson(trueDareBean1)}")
            // The truth tip previews the second entry and needs at least two, while the dare
            // observer previews the first. Either preview is overwritten by a pick before the
            // dialog is shown.
            if (trueDareBean1.size > 1) {
                tvTrueTip?.text = trueDareBean1[1].title.toString()
            }
        }

        // Mirrors the truth observer, saving under "DareData" and rebuilding trueDareBean2 from
        // that JSON.
        viewModel.mTrueDareBean2.observe(this) {
            val result = JsonUtils.toJson(it.data ?: return@observe)
            PreferenceStore.putData("DareData", result)
            trueDareBean2.clear()
            trueDareBean2.addAll(
                JsonUtils.jsonToList(
                    result,
                    TrueDareBean::class.java
                ) as MutableList<TrueDareBean>
            )
            Logger.e("true==${JsonUtils.toJson(trueDareBean2)}")
            if (trueDareBean2.size > 0) {
                tvDareTip?.text = trueDareBean2[0].title.toString()
            }
        }
    }

    //隐藏数量框
    fun hideNums() {
        // btnLogin is hidden with the rest of the setup controls, so the start handler can run
        // only once per activity.
        binding?.vSelect?.visibility = View.GONE
        binding?.tvSelectTitle?.visibility = View.GONE
        binding?.tvSelectNum?.visibility = View.GONE
        binding?.sbNum?.visibility = View.GONE
        binding?.btnLogin?.visibility = View.GONE
        binding?.vPage?.visibility = View.GONE
        binding?.tvNum?.visibility = View.GONE
        binding?.tvNumName?.visibility = View.GONE
    }

    //显示转盘
    fun showPan() {
        // The wheel, its spin and settings buttons and the edit entry become visible only after
        // the player count is fixed.
        binding?.rvContent?.visibility = View.VISIBLE
        binding?.ivRound?.visibility = View.VISIBLE
        binding?.ivCenter?.visibility = View.VISIBLE
        binding?.btnRound?.visibility = View.VISIBLE
        binding?.btnChangeSet?.visibility = View.VISIBLE
        binding?.vEdit?.visibility = View.VISIBLE
        binding?.ivEdit?.visibility = View.VISIBLE
        binding?.tvEdit?.visibility = View.VISIBLE
    }

    private fun setTvBackground(view: AppCompatTextView, resId: Int) {
        view.setBackgroundResource(resId)
    }

    private fun setTvTextColor(view: AppCompatTextView, resId: Int) {
        view.setTextColor(
            ContextCompat.getColor(
                this,
                resId
            )
        )
    }

    override fun initRequestData() {
        // Loading is left to setData, which reads saved lists or asks the view model.
        setData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null keeps a later safe call from reaching the released player.
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /**
     * Picks a title not yet in trueDareBean1Shown; trueDareBean1 must not be empty. Titles are
     * matched as strings, so duplicate titles count as picked together.
     */
    private fun pickTrueWord(): String {
        // Example: titles A, B, C with A and B shown gives newList [C]; C is returned and the
        // history becomes [A, B, C]. On the next call nothing is left, the history is cleared, and
        // all three titles can be picked again.
        val random = Random()
        val newList: ArrayList<TrueDareBean> = ArrayList()
        for (s in trueDareBean1) {
            if (!trueDareBean1Shown.contains(s.title)) {
                newList.add(s)
            }
        }
        // Once every title was shown, the list starts over.
        if (newList.isEmpty()) {
            trueDareBean1Shown.clear()
            newList.addAll(trueDareBean1)
        }
        // nextInt's bound is exclusive, so a list of three gives positions 0 to 2.
        val position = random.nextInt(newList.size)
        Logger.e("position==$position")
        val result = newList[position].title.toString()
        //防重
        trueDareBean1Shown.add(result)
        return result
    }

    /**
     * This mirrors pickTrueWord for dares; trueDareBean2 must not be empty.
     */
    private fun pickDareWord(): String {
        // Same filtering, reset and recording as pickTrueWord, using the dare list and its own
        // history.
        val random = Random()
        val newList: ArrayList<TrueDareBean> = ArrayList()
        for (s in trueDareBean2) {
            if (!trueDareBean2Shown.contains(s.title)) {
                newList.add(s)
            }
        }
        // Once every title was shown, the list starts over.
        if (newList.isEmpty()) {
            trueDareBean2Shown.clear()
            newList.addAll(trueDareBean2)
        }
        val position = random.nextInt(newList.size)
        Logger.e("position==$position")
        val result = newList[position].title.toString()
        //防重
        trueDareBean2Shown.add(result)
        return result
    }

    override fun buildViewModel() = TrueDareModel()


    fun playMusic() {
        // Each spin releases the last player and creates a new one, which the wheel listener stops
        // and onDestroy releases.
        mMediaPlayer?.release()
        // MediaPlayer.create returns null when it cannot prepare the sound, and the safe call then
        // skips start.
        mMediaPlayer = MediaPlayer.create(this, R.raw.lunpan)
        mMediaPlayer?.start()
    }

    fun setData() {
        // An empty string marks a list that was never stored. A stored list is parsed into memory,
        // while a missing one is requested through the view model, whose observers store it under
        // the same key.
        val trueDare = PreferenceStore.getData("TrueDare", "")
        val dareData = PreferenceStore.getData("DareData", "")
        if (trueDare != "") {
            trueDareBean1.clear()
            trueDareBean1.addAll(
                JsonUtils.jsonToList(
                    trueDare,
                    TrueDareBean::class.java
                ) as MutableList<TrueDareBean>
            )
            // Same previews as the observers: the truth tip shows the second entry and the dare
            // tip the first, each only when the list is long enough.
            if (trueDareBean1.size > 1) {
                tvTrueTip?.text = trueDareBean1[1].title.toString()
            }
        } else {
            //获取真心话大冒险接口
            viewModel.trueData()
        }
        if (dareData != "") {
            trueDareBean2.clear()
            trueDareBean2.addAll(
                JsonUtils.jsonToList(
                    dareData,
                    TrueDareBean::class.java
                ) as MutableList<TrueDareBean>
            )
            if (trueDareBean2.size > 0) {
                tvDareTip?.text = trueDareBean2[0].title.toString()
            }
        } else {
            //获取大冒险接口
            viewModel.dareData()
        }
    }
}
