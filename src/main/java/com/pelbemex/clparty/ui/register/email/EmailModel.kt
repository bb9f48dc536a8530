/*
 * Backs a registration screen: each request method hands one of its LiveData holders to
 * AccountRepository, which is expected to post the result there for the UI to observe. A separate
 * CountDownTimer publishes the remaining milliseconds before another code can be requested.
 * setCountDownTime must run before startCountDownTimer, because the timer stays null until then
 * and starting it does nothing.
 */
package com.pelbemex.clparty.ui.register.email

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.app.test.account.AccountRepository

class EmailModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val repository = AccountRepository()
    private val codeSource = MutableLiveData<RepositoryBean<String>>()
     /**
      * Exposes the same MutableLiveData object the repository writes to, not a read-only view.
      */
     val mCodeBean = codeSource
    private val telSource = MutableLiveData<RepositoryBean<String>>()
    val mTelBean = telSource
    private val smsSource = MutableLiveData<RepositoryBean<String>>()
    val mSmsBean = smsSource
    private val loginSource = MutableLiveData<RepositoryBean<LoginBean>>()
    val mLoginBean = loginSource
    /**
     * 60000 ms with 1000 ms ticks gives about sixty updates per countdown.
     */
    private var countDownMillis = 60000L

    private val downTimeSource = MutableLiveData<Long>()
    val mDownTime = downTimeSource


    fun checkCode(mobile: String, mobileCode: String) {
        repository.checkCode(mobile, mobileCode, smsSource)
    }

    fun getCode(mobile: String) {
        repository.getEmailCode(mobile, codeSource)
    }

    fun mobileReg(mobile: String, password: String) {
        repository.emailReg(mobile, password, loginSource)
    }

    fun startCountDownTimer() {
        // Cancelling first makes a second start restart from the full 60000 ms.
        cancelCountDownTimer()
        countDownTimer?.start()
    }

    fun yzTel(mobile: String) {
        repository.yzEmail(mobile, telSource)
    }

    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    fun setCountDownTime() {
        // Replaces any earlier timer without cancelling it.
        countDownTimer=object : CountDownTimer(countDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Uses setValue, so the callbacks must arrive on the main thread.
                downTimeSource.value = millisUntilFinished
            }
            override fun onFinish() {
                downTimeSource.value = 0L
            }
        }
    }
}
