/*
 * Runs a party spinner screen with two states. In the setup state the user picks a player count
 * and chooses number or name labels. In the wheel state those labels are drawn on rvContent, spun
 * with a sound, and the picked label is shown in a dialog. nums, numList, numNameList and showType
 * are shared by the seek bar, the buttons and the bus observers. putData writes them to
 * PreferenceStore, and setData reads them back at the end of initView, so a saved wheel reopens
 * directly in the wheel state.
 */
package com.pelbemex.clparty.ui.turntable

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityTurntableBinding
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
class TurntableActivity : BaseMVVMActivity<ActivityTurntableBinding, TurntableModel>() {
    override fun buildViewModel(): TurntableModel {
        return TurntableModel()
    }

    override fun initRequestData() {
    }

    /**
     * Result dialog from DialogFactory.zpDialog; it is built once in initView and reused for every
     * spin.
     */
    var dlgPj: Dialog? = null
    /**
     * Text view inside dlgPj that receives the picked label; it stays null if the dialog has no
     * tv_content view.
     */
    var tvPersonNum: AppCompatTextView? = null
    /**
     * Spin sound player; playMusic replaces it on every spin, and onDestroy releases it.
     */
    var mMediaPlayer: MediaPlayer? = null

    override fun ActivityTurntableBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@TurntableActivity)
        // Inside this block `it` is the activity's binding, while the bare view names resolve
        // through the initView receiver.
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@TurntableActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            tvInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int) {
                }

                // Writes every edit to PreferenceStore except the default prompt. As a result,
                // setData resetting the field to save_input_Default does not overwrite a custom
                // prompt saved earlier.
                override fun afterTextChanged(s: Editable?) {
                    //保存变量
                    if (save_input_Default != tvInput.text.toString()){
                        PreferenceStore.putData(save_input,tvInput.text.toString())
                    }
                }
            })
            sbNum.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Adds 2 to the seek bar progress so the count starts at two players. For
                    // example, progress 0 gives 2 and progress 5 gives 7.
                    tvSelectNum.setText("${progress + 2}")
                    nums = progress + 2
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
            // Switches from setup to the wheel. It then rebuilds both label lists from nums. For
            // example, nums = 3 gives "1","2","3" and the matching name labels, regardless of
            // which display type is selected.
            btnLogin.setOnDebouncedClickListener {
                hideNums()
                showPan()
                rvContent.setNums(nums)
                numList.clear()
                numNameList.clear()
                for (i in 0..<nums){
                    numList.add("${i+1}")
                    numNameList.add("玩家${i+1}")
                }
                // setList runs 100 ms after setNums in a later main-thread message, so the wheel
                // already has its count when the labels arrive.
                Handler().postDelayed({
                    if (showType==1) {
                        rvContent.setList(numList as ArrayList<String>)
                    }else{
                        rvContent.setList(numNameList as ArrayList<String>)
                    }
                },100)
            }
            // Starts the wheel turning and restarts the spin sound from the beginning.
            btnRound.setOnDebouncedClickListener {
                rvContent.scroll()
                playMusic()
            }
            // Sends both lists as JSON plus showType as extras, so the settings screen can open
            // with the current wheel contents.
            btnChangeSet.setOnDebouncedClickListener {
                val setMap = HashMap<String, String>()
                setMap["numList"] = JsonUtils.toJson(numList)
                setMap["numNameList"] = JsonUtils.toJson(numNameList)
                setMap["showType"] = "$showType"
                ActivityNavigator.goToAc(this@TurntableActivity, TurntableSetActivity::class.java, setMap)
            }
            // Marks tvNum as the selected tab and sets showType to 1, meaning numeric labels. The
            // choice only takes effect on the next btnLogin press.
            tvNum.setOnDebouncedClickListener {
                it.tvNum.setViewBackground(R.drawable.bg_page_select)
                it.tvNumName.setViewBackground(R.color.transparent)
                it.tvNum.setViewTextColor(R.color.white)
                it.tvNumName.setViewTextColor(R.color.c_7B74A0)
                showType = 1
            }
            tvNumName.setOnDebouncedClickListener {
                it.tvNumName.setViewBackground(R.drawable.bg_page_select)
                it.tvNum.setViewBackground(R.color.transparent)
                it.tvNumName.setViewTextColor(R.color.white)
                it.tvNum.setViewTextColor(R.color.c_7B74A0)
                showType = 2
            }
            // Tapping empty space drops focus from the prompt field and closes the keyboard.
            clContent.setOnClickListener {
                //隐藏输入键盘
                binding?.tvInput?.clearFocus()
                ViewUtils.vHideKeyboard(clContent)
            }
            rvContent.setOnClickListener {
                //隐藏输入键盘
                binding?.tvInput?.clearFocus()
                ViewUtils.vHideKeyboard(rvContent)
            }
        }
        dlgPj = DialogFactory.zpDialog(this@TurntableActivity)
        tvPersonNum = dlgPj?.findViewById(R.id.tv_content)
        // The callback value is a 1-based position. For example, 3 shows element index 2 of
        // whichever list matches showType.
        rvContent.setmZpListener {
            Logger.e("list==${JsonUtils.toJson(numList)}")
            if (showType == 1) {
                tvPersonNum?.text = numList[it-1]
            } else {
                tvPersonNum?.text = numNameList[it-1]
            }
            // Stops the spin sound once a result is reported.
            mMediaPlayer?.stop()
            // Shows the dialog only while the activity is still alive, because showing a window
            // for a finishing activity can throw.
            if (!isFinishing && !isDestroyed) {
                dlgPj?.show()

            }
        }
        // Handles an edited number list from the bus. Empty payloads are ignored. Otherwise it
        // switches to numeric display, resizes the wheel to the new list, and persists the new
        // list together with the current name list.
        LiveDataBus.get("listNum",String::class.java).observe(this@TurntableActivity) {
            Logger.e("list==${it}")
            if (it==null|| it.isEmpty())return@observe
            showType = 1
            numList = JsonUtils.jsonToList(it, String::class.java) as MutableList<String>
            nums = numList.size
            putData(it,JsonUtils.toJson(numNameList))
            rvContent.setList(numList as ArrayList<String>)
            rvContent.setNums(nums)
            // Sets the list again after the 100 ms delay, matching the ordering used in btnLogin.
            Handler().postDelayed({
                rvContent.setList(numList as ArrayList<String>)
            },100)
        }
        // Mirror of the listNum observer for name labels. It sets showType to 2 and saves the
        // current number list alongside the incoming names.
        LiveDataBus.get("listName",String::class.java).observe(this@TurntableActivity) {
            Logger.e("list==${it}")
            if (it==null|| it.isEmpty())return@observe
            showType = 2
            numNameList = JsonUtils.jsonToList(it, String::class.java) as MutableList<String>
            nums = numNameList.size
            putData(JsonUtils.toJson(numList),it)
            rvContent.setList(numNameList as ArrayList<String>)
            rvContent.setNums(nums)
            Handler().postDelayed({
                rvContent.setList(numNameList as ArrayList<String>)
            },100)
        }
        // Resets everything to the setup state. Blank saved lists make setData skip the wheel on
        // the next launch, and the count and type return to 2 and 1.
        tvEdit.setOnDebouncedClickListener {
            tvInput.setText(save_input_Default)
            nums = 2
            showType = 1
            hidePan()
            showNums()
            PreferenceStore.putData(save_input,"")
            PreferenceStore.putData(save_listNum,"")
            PreferenceStore.putData(save_listName,"")
            PreferenceStore.putData(save_num,nums)
            PreferenceStore.putData(save_showType,showType)
        }
        setData()
    }

    /**
     * Preference keys. save_input_Default doubles as the prompt text and as the marker
     * afterTextChanged uses to skip saving.
     */
    val save_input = "save_Turntable_input"
    val save_input_Default = "转到谁就谁喝"
    val save_listNum = "save_listNum"
    val save_listName = "save_listName"
    val save_num = "save_num"
    val save_showType = "save_showType"
    /**
     * 缓存数据
     */
    fun putData(listNum: String,listName: String){
        PreferenceStore.putData(save_listNum,listNum)
        PreferenceStore.putData(save_listName,listName)
        PreferenceStore.putData(save_num,nums)
        PreferenceStore.putData(save_showType,showType)
        binding?.tvEdit?.visibility = View.VISIBLE
    }

    /**
     * 获取数据
     */
    fun setData() {
        val inputStr = PreferenceStore.getData(save_input,save_input_Default)
        val listNum = PreferenceStore.getData(save_listNum,"")
        val listName = PreferenceStore.getData(save_listName,"")
        nums = PreferenceStore.getData(save_num,2)
        showType = PreferenceStore.getData(save_showType,1)

        // Starts from the default prompt; a saved custom prompt replaces it only when a wheel is
        // restored.
        binding?.tvInput?.setText(save_input_Default)
        if (""!=listNum&&""!=listName) {
            if (!TextUtils.isEmpty(inputStr)) {
                binding?.tvInput?.setText(inputStr)
            }
            hideNums()
            showPan()
            binding?.rvContent?.setNums(nums)
            // Appends the decoded lists to the existing ones, which are empty because setData runs
            // once at the end of initView.
            numList.addAll(JsonUtils.jsonToList(listNum, String::class.java))
            numNameList.addAll(JsonUtils.jsonToList(listName, String::class.java))
            Handler().postDelayed({
                if (showType == 1) {
                    binding?.rvContent?.setList(numList as ArrayList<String>)
                } else {
                    binding?.rvContent?.setList(numNameList as ArrayList<String>)
                }
            }, 100)
            binding?.tvEdit?.visibility = View.VISIBLE
        }

    }

    /**
     * 隐藏设置数量
     */
    fun hideNums(){
        binding?.vSelect?.visibility = View.GONE
        binding?.tvSelectTitle?.visibility = View.GONE
        binding?.tvSelectNum?.visibility = View.GONE
        binding?.sbNum?.visibility = View.GONE
        binding?.btnLogin?.visibility = View.GONE
        binding?.vPage?.visibility = View.GONE
        binding?.tvNum?.visibility = View.GONE
        binding?.tvNumName?.visibility = View.GONE
    }

    /**
     * 展示设置数量
     */
    fun showNums(){
        binding?.vSelect?.visibility = View.VISIBLE
        binding?.tvSelectTitle?.visibility = View.VISIBLE
        binding?.tvSelectNum?.visibility = View.VISIBLE
        binding?.sbNum?.visibility = View.VISIBLE
        binding?.btnLogin?.visibility = View.VISIBLE
        binding?.vPage?.visibility = View.VISIBLE
        binding?.tvNum?.visibility = View.VISIBLE
        binding?.tvNumName?.visibility = View.VISIBLE
        binding?.sbNum?.progress = 0
    }

    /**
     * 隐藏圆盘
     */
    fun hidePan(){
        binding?.rvContent?.visibility = View.GONE
        binding?.ivRound?.visibility = View.GONE
        binding?.ivCenter?.visibility = View.GONE
        binding?.btnRound?.visibility = View.GONE
        binding?.btnChangeSet?.visibility = View.GONE
        binding?.tvInput?.visibility = View.GONE
        binding?.tvEdit?.visibility = View.GONE
    }

    /**
     * 展示圆盘
     */
    fun showPan(){
        binding?.rvContent?.visibility = View.VISIBLE
        binding?.ivRound?.visibility = View.VISIBLE
        binding?.ivCenter?.visibility = View.VISIBLE
        binding?.btnRound?.visibility = View.VISIBLE
        binding?.btnChangeSet?.visibility = View.VISIBLE
        binding?.tvInput?.visibility = View.VISIBLE
    }

    override fun initLiveDataObserve() {
    }

    /**
     * Releases the previous player before creating a new one, so repeated spins do not pile up
     * players. The `?.` calls cover create returning null.
     */
    fun playMusic() {
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.lunpan)
        mMediaPlayer?.start()
    }
    /**
     * Dismisses the dialog so no window outlives the activity, then releases and clears the
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        dlgPj?.dismiss()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /**
     * On each touch-down, hides the keyboard and clears focus when KeyboardUtils decides the touch
     * falls outside the focused view. The event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (KeyboardUtils.isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideKeyboard(applicationContext, view!!.windowToken)
                view.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Current player count, 2 by default. The seek bar, the bus observers and setData all update
     * it.
     */
    var nums = 2
    private var numList:MutableList<String> = mutableListOf()
    private var numNameList:MutableList<String> = mutableListOf()
    /**
     * Wheel label mode: 1 uses numList and 2 uses numNameList.
     */
    private var showType = 1

    private fun AppCompatTextView.setViewBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    /**
     * colorId is a color resource ID; it is resolved against this activity before being applied.
     */
    private fun AppCompatTextView.setViewTextColor(colorId: Int) {
        setTextColor(ContextCompat.getColor(this@TurntableActivity, colorId))
    }
}
