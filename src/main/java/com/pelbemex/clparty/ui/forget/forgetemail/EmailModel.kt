/*
 * Holds the state behind an email-based verify-code and password-reset form. Each request method
 * passes the account repository one of the private LiveData holders, and the screen observes the
 * matching public alias for the reply. A 60-second countdown publishes the remaining milliseconds
 * to mDownTime. setCountDownTime must run before startCountDownTimer, because the timer stays null
 * until then and starting it does nothing.
 */
package com.pelbemex.clparty.ui.forget.forgetemail

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.account.AccountApi

class EmailModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val emailRepository = AccountApi()

    fun checkCode(mobile: String, mobileCode: String) {
        emailRepository.checkCode(mobile, mobileCode, smsBeanData)
    }


    fun getCode(mobile: String) {
        emailRepository.getEmailCode(mobile, codeBeanData)
    }

    fun mobileReg(mobile: String, password: String) {
        emailRepository.emailReg(mobile, password, loginBeanData)
    }

    private val codeBeanData = MutableLiveData<RepositoryBean<String>>()
    val mCodeBean: MutableLiveData<RepositoryBean<String>> = codeBeanData
    private val telBeanData = MutableLiveData<RepositoryBean<String>>()
    val mTelBean: MutableLiveData<RepositoryBean<String>> = telBeanData
    private val smsBeanData = MutableLiveData<RepositoryBean<String>>()
    val mSmsBean: MutableLiveData<RepositoryBean<String>> = smsBeanData
    private val loginBeanData = MutableLiveData<RepositoryBean<LoginBean>>()
    val mLoginBean: MutableLiveData<RepositoryBean<LoginBean>> = loginBeanData


    private var countDownDuration: Long = 60 * 1000L
    private val downTimeData = MutableLiveData<Long>()
    val mDownTime: MutableLiveData<Long> = downTimeData

    /**
     * Cancelling first means a repeated start restarts the same timer from the full 60 seconds
     * rather than continuing the earlier count.
     */
    fun startCountDownTimer() {
        cancelCountDownTimer()
        countDownTimer?.start()
    }

    fun yzTel(mobile: String) {
        emailRepository.yzEmail(mobile, telBeanData)
    }

    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    fun setCountDownTime() {
        countDownTimer = object : CountDownTimer(countDownDuration, 1000) {
            override fun onFinish() {
                // Posting 0 on finish is the signal observers use to end the countdown display.
                downTimeData.value = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                downTimeData.value = millisUntilFinished
            }
        }
    }
}
