/*
 * Holds the state for phone-number registration: each request method gives AuthRepository one
 * LiveData holder to post its result into. The fragment observes these holders and chains the
 * steps. A CountDownTimer reports the remaining milliseconds through mDownTime, and onFinish sends
 * 0. setCountDownTime must be called before startCountDownTimer, because the timer is null until
 * then and the start call quietly does nothing.
 */
package com.pelbemex.clparty.ui.register.tel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.auth.AuthRepository

class TelModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val repository = AuthRepository()
    private val codeSource = MutableLiveData<RepositoryBean<String>>()
     /**
      * Exposes the mutable holder itself, so observers see the repository's writes directly.
      */
     val mCodeBean = codeSource
    private val telSource = MutableLiveData<RepositoryBean<String>>()
    val mTelBean = telSource
    private val smsSource = MutableLiveData<RepositoryBean<String>>()
    val mSmsBean = smsSource
    private val loginSource = MutableLiveData<RepositoryBean<LoginBean>>()
    val mLoginBean = loginSource
    /**
     * Read once when the timer is built; for example, the first tick reports a value near 60000
     * and is shown as 59 or 60 seconds.
     */
    private var countDownMillis = 60000L

    private val downTimeSource = MutableLiveData<Long>()
    val mDownTime = downTimeSource


    fun checkCode(mobile: String, mobileCode: String) {
        repository.checkCode(mobile, mobileCode, smsSource)
    }

    fun getCode(mobile: String) {
        repository.getCode(mobile, codeSource)
    }

    fun mobileReg(mobile: String, password: String) {
        repository.mobileReg(mobile, password, loginSource)
    }

    fun startCountDownTimer() {
        // Cancelling before starting lets a repeated call restart the full countdown instead of
        // stacking ticks.
        cancelCountDownTimer()
        countDownTimer?.start()
    }

    fun yzTel(mobile: String) {
        repository.yzTel(mobile, telSource)
    }

    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    fun setCountDownTime() {
        // Each call builds a new timer and drops the reference to any previous timer without
        // cancelling it.
        countDownTimer=object : CountDownTimer(countDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // LiveData setValue requires the main thread, so these callbacks must run there.
                downTimeSource.value = millisUntilFinished
            }
            override fun onFinish() {
                downTimeSource.value = 0L
            }
        }
    }
}
