/*
 * Runs a timed word-guessing round. The player picks a category from a two-column grid and sets a
 * round length in minutes on a seek bar. startGame then loads that category's words into
 * topicList, swaps the setup views for the game views and starts a countdown. Words come from a
 * JSON list kept in PreferenceStore for the custom category, or from the view model, whose
 * LiveData observer fills and shuffles topicList. Each skip or open marks the current word and
 * advances topicIndex, and running out of words or time ends in showResult, whose dialog can start
 * the next round.
 */
package com.pelbemex.clparty.ui.nswc

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.SayGuessBean
import com.pelbemex.clparty.bean.SayGuessCategoryBean
import com.pelbemex.clparty.databinding.ActivitySayguessBinding
import com.pelbemex.clparty.ui.nswc.set.SayGuessSetActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import com.orhanobut.logger.Logger
import kotlin.math.min

class SayGuessActivity : BaseMVVMActivity<ActivitySayguessBinding, SayGuessModel>() {

    private var categoryAdapter: SayGuessCategoryAdapter? = null

    /**
     * Position of the last clicked category in the grid; set by the item click listener in initRV.
     */
    var selectIndex = 0

    /**
     * Index into topicList of the word on screen; it can reach topicList.size, which nextTopic
     * treats as no words left.
     */
    var topicIndex = 0

    /**
     * Holds the player made by playMusic; releaseMusic releases and nulls it so each created
     * player is freed once.
     */
    var mMediaPlayer : MediaPlayer? = null

    private var topicList: MutableList<SayGuessBean> = ArrayList()
    private var categoryList: MutableList<SayGuessCategoryBean> = ArrayList()

    /**
     * Round length in minutes; the seek bar's progress is nums-1, so progress 2 means 3 minutes.
     */
    var nums = 3
    val save_input = "save_SayGuess_selectNum"

    /**
     * The one live timer, kept so it can be cancelled on a restart, at the result or on destroy.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun buildViewModel() = SayGuessModel()

    @SuppressLint("SetTextI18n")
    override fun ActivitySayguessBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@SayGuessActivity)

        btnSure.setOnDebouncedClickListener {
            startGame()
        }

        btnChangeSet.setOnDebouncedClickListener {
            goSet()
        }

        setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@SayGuessActivity))

        ivBack.setOnDebouncedClickListener {
            onBackPressed()
        }

        // The saved length is restored before the listener below is attached, so setting the
        // progress here writes nothing back.
        nums = PreferenceStore.getData(save_input, 3)
        tvSelectNum.text = "${nums}分钟"
        sbNum.progress = nums-1

        sbNum.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Every change is stored at once, so the next visit opens with this length.
                nums = progress+1
                tvSelectNum.text = "${nums}分钟"
                PreferenceStore.putData(save_input, nums)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // The screen opens in setup mode, with the game views hidden.
        setViewVisible(false)

        // Skip records the current word as not guessed; open below records it as guessed.
        btnSkip.setOnClickListener {
            nextTopic(false)
        }

        btnOpen.setOnDebouncedClickListener {
            nextTopic(true)
        }

    }


    fun startCountdownTimer(millisInFuture: Long, countDownInterval: Long) {
        // a previous round's timer must not keep running into the new round
        countdownTimer?.cancel()
        // The timer holds this activity so its ticks can update tvTime and end the round.
        val timer = GameCountdownTimer(millisInFuture, countDownInterval, this)
        countdownTimer = timer
        timer.start()
    }

    class GameCountdownTimer(
        durationInMillis: Long,
        intervalInMillis: Long,
        val activity: SayGuessActivity
    ) :
        CountDownTimer(durationInMillis, intervalInMillis) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Worked example: 125000 ms left gives 125 % 60 = 5 seconds and 2 minutes, shown as
            // "02:05".
            val seconds = millisUntilFinished / 1000 % 60
            val minutes = millisUntilFinished / (1000 * 60) % 60
            println("Time remaining: $minutes minutes and $seconds seconds")
            val minStr = if (minutes < 10) "0${minutes}" else minutes.toString()
            val secStr = if (seconds < 10) "0${seconds}" else seconds.toString()

            activity.binding?.tvTime?.text = "$minStr:$secStr"
            // Any tick whose seconds part is 5 (02:05, 01:05, 00:05) plays the sound, but only
            // while the game views are shown.
            if (seconds == 5L && activity.isGameRunning()){
                activity.playMusic()
            }
        }

        override fun onFinish() {
            println("Countdown finished!")
           // Time running out ends the round the same way as using up the words.
           activity.showResult()
        }
    }

    /**
     * A function object used as the again button's click listener: it closes the result dialog,
     * then starts a new round with the current category and length.
     */
    class DismissAndStartGame(private val dialog: Dialog, val activity: SayGuessActivity) : (()->Unit){
        override fun invoke() {
            dialog.dismiss()
            activity.startGame()
        }
    }

    fun isGameRunning(): Boolean{
        // The word view is visible only between setViewVisible(true) and the next setup view, so
        // its visibility marks a running game.
        return binding?.tvContent?.visibility == View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun ActivitySayguessBinding.setViewVisible(isGameStart: Boolean = false){
        tvTime.visibility = if (isGameStart) View.VISIBLE else View.GONE
        tvTopic.visibility = if (isGameStart) View.VISIBLE else View.GONE
        tvContent.visibility = if (isGameStart) View.VISIBLE else View.GONE
        btnSkip.visibility = if (isGameStart) View.VISIBLE else View.GONE
        btnOpen.visibility = if (isGameStart) View.VISIBLE else View.GONE

        vSelect.visibility = if (isGameStart) View.GONE else View.VISIBLE
        tvSelectTitle.visibility = if (isGameStart) View.GONE else View.VISIBLE
        rvCategoryList.visibility = if (isGameStart) View.GONE else View.VISIBLE
        tvSettingTime.visibility = if (isGameStart) View.GONE else View.VISIBLE
        tvSelectNum.visibility = if (isGameStart) View.GONE else View.VISIBLE
        sbNum.visibility = if (isGameStart) View.GONE else View.VISIBLE
        btnSure.visibility = if (isGameStart) View.GONE else View.VISIBLE
        btnChangeSet.visibility = if (isGameStart) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun showResult(){
        // Nothing is shown once the activity is finishing, for instance if the timer ends after
        // leaving.
        if (isFinishing) return
        // The round is over, whether the time ran out or the words did: no later tick or finish.
        countdownTimer?.cancel()
        releaseMusic()
        if (topicList.isNotEmpty()){
            // The dialog lists the words up to and including the current one: topicIndex 4 of 10
            // gives the first 5, and when topicIndex equals the size, min caps the range at the
            // full list.
            val list = topicList.subList(0, min(topicIndex+1,topicList.size))
            val dlgTrue = DialogFactory.sayGuessSuccessDialog(this,
                list)

            // The title counts isBingo over the whole topicList.
            dlgTrue.findViewById<AppCompatTextView>(R.id.tv_title).text = "答对${topicList.count{it.isBingo}}题"

            dlgTrue.show()

            //again
            dlgTrue.findViewById<AppCompatTextView>(R.id.tv_again).setOnDebouncedClickListener(
                DismissAndStartGame(dlgTrue, this))

        }
    }

    /**
     * Records the result for the word on screen and moves on; with 3 words and topicIndex 2, the
     * mark is set, the index becomes 3 and the round ends.
     */
    fun nextTopic(isBingo: Boolean = false){
        if (topicIndex < topicList.size){
            topicList[topicIndex].isBingo = isBingo
            topicIndex++
            if (topicIndex < topicList.size){
                binding?.apply {
                    // The heading number is one-based, so index 1 shows as the second question.
                    tvTopic.text = "第${topicIndex+1}题"
                    tvContent.text = topicList[topicIndex].title
                }
            }else{
                showResult()
            }
        }else{
            showResult()
        }
    }

    /**
     * Safe to call with no player; it leaves mMediaPlayer null.
     */
    fun releaseMusic(){
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    fun playMusic(){
        // Any earlier player is freed first, so only one plays at a time.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.daojishi)
        mMediaPlayer?.start()
    }

    /**
     * 跳转新SET
     */
    fun goSet(){
        // The settings screen is opened with no extras.
        var map = HashMap<String,String>()
        ActivityNavigator.goToAc(this,SayGuessSetActivity::class.java,map)
    }

    fun startGame(){
        // every round starts again at the first topic
        topicIndex = 0
        // Only a category marked isChoiced can start a round; if none is marked, nothing happens.
        val bean = categoryList.find { it.isChoiced }

        bean?.let {
            // When no words can be loaded, the screen stays in setup mode and no timer starts.
            if (getInfoList(it.id)){
                binding?.apply {
                    setViewVisible(true)
                }
                // Minutes to milliseconds, e.g. 3*60*1000 = 180000, ticking once a second.
                startCountdownTimer(nums*60*1000L,1000)
            }
        }
    }

    /**
     * Loads words for a category id and returns whether a round may start. The custom id reads a
     * JSON string list from preferences, builds beans from it, shuffles them and shows the first.
     * An empty result shows a toast, opens the settings screen and returns false. Any other id
     * asks the view model and returns true at once; those words reach topicList later through the
     * mSayGuessBean observer.
     */
    fun getInfoList(cid: String): Boolean{
        if ("SayGuessSetCustomId" == cid){
            var info = PreferenceStore.getData("SayGuessSetSave","")
            Logger.v("nameList==${info}")
            // Another category's words go, so that an empty custom list is seen below.
            topicList.clear()
            if (info.isNotBlank()){
                try {
                    var nameList: List<String> = JsonUtils.jsonToList(
                        info,
                        String::class.java
                    ) as ArrayList<String>
                    nameList.forEach {
                        topicList.add(SayGuessBean(title = it))
                    }

                }catch (e: Exception){
                    // A parse failure leaves topicList empty, so it ends in the empty branch
                    // below.
                    e.printStackTrace()
                }

            }
            if (topicList.isEmpty()){
                ToastUtils.shortShow(this,"请输入自定义内容")
                goSet()
               return false
            }else{
                topicList.shuffle()
                binding?.apply {
                    tvTopic.text = "第${topicIndex+1}题"
                    tvContent.text = topicList[topicIndex].title
                }
               return true
            }
        }else{
            viewModel.getInfoList(cid)
            return true
        }
    }

    override fun initRequestData() {
        Logger.v("getCategoryList....")
        // Categories are requested before the grid exists; the adapter reads categoryList, which
        // the observer fills when the reply arrives.
        viewModel.getCategoryList()

        initRV()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRV() {

        // The adapter gets the same list instance, so the observer's clear and addAll, followed by
        // a notify, show up in the grid.
        categoryAdapter = SayGuessCategoryAdapter(categoryList)
        var gridLayoutManager = GridLayoutManager(this,2)
        binding?.rvCategoryList?.apply {
            layoutManager = gridLayoutManager
            categoryAdapter?.let {
                binding?.rvCategoryList?.adapter = it
            }
        }

        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            getInfoList(categoryList[position].id)

            selectIndex = position
            categoryList.forEachIndexed { index, xuanDaoNewCategoryBean ->
                xuanDaoNewCategoryBean.isChoiced = selectIndex == index
            }
            categoryAdapter?.notifyDataSetChanged()

        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initLiveDataObserve() {

        viewModel.mCategoryBean.observe(this){
            // Status 0 is treated as success. The data is turned into JSON and parsed back as
            // category beans. The custom category is appended last, and the first entry is
            // preselected. An empty reply leaves categoryList cleared.
            if (it.status == 0){
                var categoryListStr = JsonUtils.toJson(it.data!!)
                categoryList.clear()
                var list = JsonUtils.jsonToList(categoryListStr, SayGuessCategoryBean::class.java) as MutableList<SayGuessCategoryBean>
                if (list.isNotEmpty()){
                    list.add(SayGuessCategoryBean("SayGuessSetCustomId", "自定义"))
                    list.first().isChoiced = true
                    categoryList.addAll(list)
                    Logger.e("true==" +JsonUtils.toJson(categoryList))
                    categoryAdapter?.notifyDataSetChanged()
                }
            }

        }

        viewModel.mSayGuessBean.observe(this){
            // Replaces topicList with the fetched words in shuffled order and shows the word at
            // topicIndex.
            if (it.status == 0){
                var topic = JsonUtils.toJson(it.data!!)
                topicList.clear()
                var list = JsonUtils.jsonToList(topic, SayGuessBean::class.java) as MutableList<SayGuessBean>
                if (list.isNotEmpty()){
                    topicList.addAll(list)
                    topicList.shuffle()

                    binding?.apply {
                        tvTopic.text = "第${topicIndex+1}题"
                        tvContent.text = topicList[topicIndex].title
                    }

                }
            }
        }

    }

    override fun onBackPressed() {
        // During a game, back opens the exit dialog instead of leaving.
        if (isGameRunning()){
            var exitDialog = DialogFactory.showExitGame(this)
            exitDialog.show()
        }else{
            super.onBackPressed()
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // No tick or finish comes after this, and the countdown sound player is freed.
        countdownTimer?.cancel()
        releaseMusic()
    }
}
