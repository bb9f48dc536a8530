/*
 * Runs a party "king" picker. The user picks a player count on a seek bar, then starts a wheel
 * that lists either numbers or generated player names. The round button spins the wheel and plays
 * a sound. The wheel's callback gives a 1-based position, which is looked up in the current list,
 * shown in a dialog and kept as kingName; the same button then opens KingOpenActivity with that
 * name. Round settings are kept in PreferenceStore so setData can restore them, and replacement
 * lists arrive on the "listNum" and "listName" bus channels.
 */
package com.pelbemex.clparty.ui.king

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityKingTurntableBinding
import com.pelbemex.clparty.ui.king.open.KingOpenActivity
import com.pelbemex.clparty.ui.turntable.turntableset.TurntableSetActivity
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.KeyboardUtils
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ViewUtils
import com.orhanobut.logger.Logger

/**
 * 转盘
 */
class KingTurntableActivity : BaseMVVMActivity<ActivityKingTurntableBinding, KingTurntableModel>() {


    /**
     * Text view inside the result dialog; the wheel callback writes the winner here and then reads
     * it back into kingName.
     */
    var tvPersonNum: AppCompatTextView? = null

    /**
     * Result dialog, built once in initView and shown each time the wheel stops.
     */
    var dlgPj: Dialog? = null


    /**
     * Winner of the current round. While it is null or empty the round button spins; otherwise the
     * button opens KingOpenActivity. startPlay clears it.
     */
    var kingName: String? = null


    /**
     * Spin sound, replaced on each spin, stopped when the wheel stops and released in onDestroy.
     */
    var mMediaPlayer: MediaPlayer? = null


    /**
     * 本局国王
     */
    val save_input = "save_king_input"
    /**
     * Default title text and default for save_input; afterTextChanged never stores it, so the
     * saved key holds either "" or a custom title.
     */
    val save_input_Default = "本局国王"


    val save_listNum = "save_king_listNum"


    val save_listName = "save_king_listName"

    val save_num = "save_king_num"

    val save_showType = "save_king_showType"

    val play_again = "play_again"

    /**
     * Player count, set by NumSeekListener to progress + 2 and by the bus observers to the list
     * size. startPlay builds entries 1..nums, so 2 gives ["1","2"] and ["玩家1","玩家2"].
     */
    var nums = 2


    /**
     * Labels used when showType is 1; the wheel callback reads index position - 1.
     */
    private var numList: MutableList<String> = ArrayList()

    /**
     * Labels used when showType is 2, indexed the same way as numList.
     */
    private var numNameList: MutableList<String> = ArrayList()

    private var showType = 1  // 1 数字 2 姓名

    /**
     * 隐藏转盘
     */
    fun hidePan() {
        // resetPlay calls this before showNums, so only the picker stays visible.
        binding?.rvContent?.visibility = View.GONE
        binding?.ivRound?.visibility = View.GONE
        binding?.ivCenter?.visibility = View.GONE
        binding?.btnRound?.visibility = View.GONE
        binding?.btnChangeSet?.visibility = View.GONE
        binding?.tvInput?.visibility = View.GONE
        binding?.tvEdit?.visibility = View.GONE
    }


    /**
     * 隐藏数字选择
     */
    fun hideNums() {
        // Also shows vSelect2, which showNums hides again, so vSelect2 is visible only while the
        // picker is hidden.
        binding?.vSelect?.visibility = View.GONE
        binding?.tvSelectTitle?.visibility = View.GONE
        binding?.tvSelectNum?.visibility = View.GONE
        binding?.sbNum?.visibility = View.GONE
        binding?.btnLogin?.visibility = View.GONE
        binding?.vPage?.visibility = View.GONE
        binding?.tvNum?.visibility = View.GONE
        binding?.tvNumName?.visibility = View.GONE
        binding?.vSelect2?.visibility = View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /**
     * On each touch-down, KeyboardUtils decides whether the touch fell outside the focused view;
     * if so, the keyboard is closed and focus cleared before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (KeyboardUtils.isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideKeyboard(applicationContext, view!!.windowToken)
                view.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces getIntent() first so that dealInvoke reads the play_again extra from the new
        // intent.
        setIntent(intent)
        dealInvoke()
    }


    /**
     * 处理跳转
     */
    fun dealInvoke() {
        if (intent != null) {
            val playData = intent.getStringExtra(play_again)
            // Any non-empty "play_again" extra skips the picker and starts a new round with the
            // players that setData restored.
            if (!TextUtils.isEmpty(playData) && playData!!.isNotEmpty()) {
                hideNums()
                showPan()
            }
        }
    }


    /**
     * 播放音乐
     */
    fun playMusic() {
        // Releasing the old player first keeps only one player alive across repeated spins.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.lunpan)
        mMediaPlayer?.start()
    }

    /**
     * 存储数据
     */
    fun putData(listNum: String, listName: String) {
        // Writes the same four keys that setData reads back; the title is saved separately by the
        // text watcher.
        PreferenceStore.putData(save_listNum, listNum)
        PreferenceStore.putData(save_listName, listName)
        PreferenceStore.putData(save_num, nums)
        PreferenceStore.putData(save_showType, showType)

    }

    /**
     * 重新开始
     * 清空数据
     */
    fun resetPlay() {
        // Stores "" for both lists, so setData's non-empty check fails on the next entry and the
        // picker is shown instead of a restored wheel.
        binding?.tvInput?.setText(save_input_Default)
        nums = 2
        showType = 1
        hidePan()
        showNums()
        PreferenceStore.putData(save_input, "")
        PreferenceStore.putData(save_listNum, "")
        PreferenceStore.putData(save_listName, "")
        PreferenceStore.putData(save_num, nums)
        PreferenceStore.putData(save_showType, showType)
    }

    /**
     * 读取数据
     */
    fun setData() {
        // If both lists are stored, the wheel gets the saved count, title, tab and labels;
        // otherwise only the default title is set.
        val inputStr = PreferenceStore.getData(save_input, save_input_Default)
        val listNum = PreferenceStore.getData(save_listNum, "")
        val listName = PreferenceStore.getData(save_listName, "")
        nums = PreferenceStore.getData(save_num, 2)
        showType = PreferenceStore.getData(save_showType, 1)

        binding?.tvInput?.setText(save_input_Default)
        if (listNum != "" && listName != "") {
            if (!TextUtils.isEmpty(inputStr)) {
                binding?.tvInput?.setText(inputStr)
            }
            binding?.rvContent?.setNums(nums)
            // The picker shows the restored players.
            binding?.sbNum?.progress = nums - 2
            if (showType == 2) binding?.let { selectNameTab(it) }
            // addAll appends, and the lists are still empty when initView calls this.
            numList.addAll(JsonUtils.jsonToList(listNum, String::class.java))
            numNameList.addAll(JsonUtils.jsonToList(listName, String::class.java))
            // Posted with a no-argument Handler, so it runs 100 ms later on the current (main)
            // looper, after setNums has been applied; startPlay and the bus observers use the same
            // delay.
            Handler().postDelayed({
                if (showType == 1) {
                    binding?.rvContent?.setList(numList as ArrayList<String>)
                } else {
                    binding?.rvContent?.setList(numNameList as ArrayList<String>)
                }
            }, 100L)
        }


    }

    /**
     * 显示数字选择
     */
    fun showNums() {
        // Progress 0 maps to 2 players through NumSeekListener whenever the progress actually
        // changes.
        binding?.vSelect?.visibility = View.VISIBLE
        binding?.tvSelectTitle?.visibility = View.VISIBLE
        binding?.tvSelectNum?.visibility = View.VISIBLE
        binding?.sbNum?.visibility = View.VISIBLE
        binding?.btnLogin?.visibility = View.VISIBLE
        binding?.vPage?.visibility = View.VISIBLE
        binding?.tvNum?.visibility = View.VISIBLE
        binding?.tvNumName?.visibility = View.VISIBLE
        binding?.sbNum?.progress = 0
        binding?.vSelect2?.visibility = View.GONE
    }


    /**
     * 显示转盘
     */
    fun showPan() {
        binding?.rvContent?.visibility = View.VISIBLE
        binding?.ivRound?.visibility = View.VISIBLE
        binding?.ivCenter?.visibility = View.VISIBLE
        binding?.btnRound?.visibility = View.VISIBLE
        binding?.btnChangeSet?.visibility = View.VISIBLE
        binding?.tvInput?.visibility = View.VISIBLE
    }


    /**
     * 开始游戏
     */
    fun startPlay() {
        // Rebuilds both lists from nums, e.g. nums 3 gives ["1","2","3"] and ["玩家1","玩家2","玩家3"].
        // This replaces any restored or bus-delivered lists.
        hideNums()
        showPan()
        // A new round has no king yet, so the button spins again.
        kingName = null
        binding?.btnRound?.text = "转一转"
        binding?.rvContent?.setNums(nums)
        numList.clear()
        numNameList.clear()
        for (i in 1..nums) {
            numList.add(i.toString())
            numNameList.add("玩家$i")
        }

        Handler().postDelayed({
            if (showType == 1) {
                binding?.rvContent?.setList(numList as ArrayList<String>)
            } else {
                binding?.rvContent?.setList(numNameList as ArrayList<String>)
            }
        }, 100L)
        // Saves the round's players, for 再玩一局.
        putData(JsonUtils.toJson(numList), JsonUtils.toJson(numNameList))
    }

    /** Marks the "名字" tab as the chosen one. */
    fun selectNameTab(b: ActivityKingTurntableBinding) {
        // Shared by the name-tab click and setData so both give the same look. It only changes
        // appearance; callers set showType themselves.
        setViewBackground(b.tvNumName, R.drawable.bg_page_select)
        setViewBackground(b.tvNum, R.color.transparent)
        setViewTextColor(b.tvNumName, R.color.white)
        setViewTextColor(b.tvNum, R.color.c_7B74A0)
    }

    fun setViewBackground(view: AppCompatTextView, bgRes: Int) {
        view.setBackgroundResource(bgRes)
    }

    fun setViewTextColor(view: AppCompatTextView, textColorRes: Int) {
        // Resolves the color resource against this activity's context.
        view.setTextColor(ContextCompat.getColor(this, textColorRes))
    }

    /**
     * Routes the base class's binding extension hook to initBindingView, passing the binding as b.
     */
    override fun ActivityKingTurntableBinding.initView() = initView(this)

    /**
     * The extension initView above compiles to the same JVM signature,
     * initView(ActivityKingTurntableBinding), so this one needs its own JVM name.
     */
    @JvmName("initBindingView")
    fun initView(b: ActivityKingTurntableBinding) {
        // StatusBar
        StatusBarUtils.setStatusBarLightMode(this)
        // Listeners are attached only when the base class has set binding. The wheel callback,
        // dialog and bus observers below use b directly.
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this))

            b.ivBack.setOnDebouncedClickListener {
                finish()
            }
            b.tvInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (save_input_Default != b.tvInput.text.toString()) {
                        PreferenceStore.putData(save_input, b.tvInput.text.toString())
                    }
                }
            })

            // NumSeekListener updates nums and the count label as the bar moves.
            b.sbNum.setOnSeekBarChangeListener(NumSeekListener(b, this))
            b.btnLogin.setOnDebouncedClickListener {
                startPlay()
            }

            //转一转
            b.btnRound.text = "转一转"
            b.btnRound.setOnDebouncedClickListener {
                // Two-step button. With no king yet it spins. Once the wheel callback has set
                // kingName and relabelled the button, a press finishes this screen and opens
                // KingOpenActivity with the name.
                if (kingName.isNullOrEmpty()) {
                    b.rvContent.scroll()
                    //播放转盘音乐
                    playMusic()
                } else {
                    b.btnRound.text = "转一转"

                    //跳转开炫耀界面
                    val map = HashMap<String, String>()
                    map["kingName"] = kingName!!
                    finish()
                    ActivityNavigator.goToAc(this, KingOpenActivity::class.java, map)
                }


            }

            b.btnChangeSet.setOnDebouncedClickListener {
                val params = HashMap<String, String>()
                // Passes the current lists as JSON strings and showType as text.
                params["numList"] = JsonUtils.toJson(numList)
                params["numNameList"] = JsonUtils.toJson(numNameList)
                params["showType"] = showType.toString()
                ActivityNavigator.goToAc(this, TurntableSetActivity::class.java, params)
            }


            // Tab clicks only change appearance and showType. The wheel keeps its labels until the
            // next startPlay or setData.
            b.tvNum.setOnDebouncedClickListener {  // 切换到"数字"
                setViewBackground(it.tvNum, R.drawable.bg_page_select)
                setViewBackground(it.tvNumName, R.color.transparent)
                setViewTextColor(it.tvNum, R.color.white)
                setViewTextColor(it.tvNumName, R.color.c_7B74A0)
                showType = 1
            }

            b.tvNumName.setOnDebouncedClickListener {  // 切换到"姓名"
                selectNameTab(it)
                showType = 2
            }


            // Tapping the background or the wheel clears title focus and hides the keyboard.
            b.clContent.setOnClickListener {
                binding?.tvInput?.clearFocus()
                ViewUtils.vHideKeyboard(b.clContent)
            }

            b.rvContent.setOnClickListener {
                binding?.tvInput?.clearFocus()
                ViewUtils.vHideKeyboard(b.rvContent)
            }
        }


        dlgPj = DialogFactory.zpDialog(this)
        tvPersonNum = dlgPj?.findViewById<AppCompatTextView>(R.id.tv_content)

        // Position is 1-based: position 1 reads index 0 of the list chosen by showType, so it must
        // lie within 1..list size.
        b.rvContent.setmZpListener { position ->
            Logger.e("list==${JsonUtils.toJson(this@KingTurntableActivity.numList)}")
            if (showType == 1)
                tvPersonNum?.text = this@KingTurntableActivity.numList[position - 1].toString()
            else
                tvPersonNum?.text = this@KingTurntableActivity.numNameList[position - 1].toString()

            mMediaPlayer?.stop()

            // The dialog, button label and kingName change only while the activity is alive, so a
            // wheel that stops after finish shows nothing.
            if (!this@KingTurntableActivity.isFinishing && !this@KingTurntableActivity.isDestroyed) {
                dlgPj?.show()
                b.btnRound.text = "开始游戏"
                kingName = tvPersonNum?.text.toString()
                b.btnChangeSet.visibility = View.GONE
            }
        }

        // A non-empty JSON list replaces numList, switches to numbers and sets nums to its size.
        // It is saved with the current name list, and setList runs now and again after 100 ms.
        LiveDataBus.get("listNum", String::class.java).observe(this) {
            Logger.e("list==${it}")
            if (it.isNullOrEmpty()) return@observe
            showType = 1
            numList = JsonUtils.jsonToList(it, String::class.java) as MutableList<String>
            nums = numList.size
            putData(it, JsonUtils.toJson(numNameList))
            b.rvContent.setList(numList as ArrayList<String>)
            b.rvContent.setNums(nums)
            Handler().postDelayed({
                b.rvContent.setList(numList as ArrayList<String>)
            }, 100L)
        }

        // Mirrors the listNum observer for names: it switches to showType 2 and saves the current
        // numList alongside.
        LiveDataBus.get("listName", String::class.java).observe(this) {
            Logger.e("list==${it}")
            if (it.isNullOrEmpty()) return@observe
            showType = 2
            numNameList = JsonUtils.jsonToList(it, String::class.java) as MutableList<String>
            nums = numNameList.size
            putData(JsonUtils.toJson(numList), it)
            b.rvContent.setList(numNameList as ArrayList<String>)
            b.rvContent.setNums(nums)
            Handler().postDelayed({
                b.rvContent.setList(numNameList as ArrayList<String>)
            }, 100L)
        }

        // Clears the saved round and returns to the picker.
        b.tvEdit.setOnDebouncedClickListener {
            resetPlay()
        }

        //以前玩过读取数据，没玩过显示默认数据，第一次进入
        setData()
        // Runs after setData, so a play_again intent shows the wheel with the restored lists.
        dealInvoke()

    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun buildViewModel() = KingTurntableModel()
}
