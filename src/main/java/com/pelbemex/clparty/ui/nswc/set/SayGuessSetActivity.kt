/*
 * Hosts the name-list editor. On setup it reads saved names as JSON from PreferenceStore under
 * "SayGuessSetSave" and hands them to SayGuessFragment. On confirm it writes the fragment's list
 * back under the same key and closes. A touch outside the focused view hides the keyboard.
 */
package com.pelbemex.clparty.ui.nswc.set

import android.view.MotionEvent
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivitySayguessSetBinding
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.KeyboardUtils
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import com.orhanobut.logger.Logger

class SayGuessSetActivity : BaseMVVMActivity<ActivitySayguessSetBinding, SayGuessSetModel>() {
    val TAG = "SayGuessSetActivity"

    private var nameList = ArrayList<String>()
    val numNameFragment = SayGuessFragment()

    /**
     * Only ACTION_DOWN is checked, and the event is always passed to super, so hiding the keyboard
     * never swallows the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            val v = currentFocus
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(applicationContext, v!!.windowToken)
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun buildViewModel(): SayGuessSetModel {
        return SayGuessSetModel()
    }

    override fun ActivitySayguessSetBinding.initView() {

    }

    override fun initLiveDataObserve() {

        StatusBarUtils.setStatusBarLightMode(this)
        binding?.apply {
            setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@SayGuessSetActivity))
            btnSure.setOnDebouncedClickListener {
                // checkEmpty runs first, so a blank entry stops the save; getList strips the
                // "bottom" sentinel before its JSON is stored.
                if (numNameFragment.checkEmpty()) {
                    ToastUtils.shortShow(this@SayGuessSetActivity, "请输入完整信息")
                } else {
                    PreferenceStore.putData("SayGuessSetSave", numNameFragment.getList())
                    finish()
                }
            }

            ivBack.setOnDebouncedClickListener {
                finish()
            }
        }

        val jsonStr = PreferenceStore.getData("SayGuessSetSave", "")
        Logger.v("nameList==$jsonStr")
        // On a blank value or a parse failure, nameList stays empty, so the fragment starts with
        // just the sentinel.
        if (!jsonStr.isBlank()) {
            try {
                nameList = JsonUtils.jsonToList(jsonStr, String::class.java) as ArrayList<String>
            } catch (e: Exception) {
                Logger.e("解析错误==" + e.message)
            }
        }
        setupFragment()
    }

    private fun setupFragment() {
        // The transaction is skipped without a binding, but setList always runs; commit is queued,
        // so the list is set before the fragment builds its views.
        if (binding != null) {
            val manager = this@SayGuessSetActivity.supportFragmentManager
            val transaction = manager.beginTransaction()
            //添加fragment
            // replace, so a copy restored after recreation makes way for this one.
            transaction.replace(R.id.vp_content, numNameFragment)
            //提交事务
            transaction.commit()
        }
        numNameFragment.setList(nameList)
    }

    override fun initRequestData() {

    }
}
