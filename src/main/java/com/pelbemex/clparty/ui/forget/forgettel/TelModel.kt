/*
 * Backs the phone reset screen. Each request hands the mobile account repository a private
 * LiveData, and TelFragment observes its public alias. A countdown reports the remaining
 * milliseconds through mDownTime.
 */
package com.pelbemex.clparty.ui.forget.forgettel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.account.mobile.AccountApi

/**
 * Same fields and countdown as the email model, backed by the mobile AccountApi for phone
 * numbers.
 */
class TelModel : ViewModel() {
    /**
     * Stays null until setCountDownTime runs, so start and cancel do nothing before then.
     */
    private var countDownTimer: CountDownTimer? = null
    private val telRepository = AccountApi()

    fun checkCode(mobile: String, mobileCode: String) {
        telRepository.checkCode(mobile, mobileCode, smsBeanData)
    }


    fun getCode(mobile: String) {
        telRepository.getCode(mobile, codeBeanData)
    }

    fun mobileReg(mobile: String, password: String) {
        telRepository.mobileReg(mobile, password, loginBeanData)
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
     * Cancel followed by start restarts the existing timer from 60 seconds; TelFragment calls this
     * only after a successful code reply.
     */
    fun startCountDownTimer() {
        cancelCountDownTimer()
        countDownTimer?.start()
    }

    fun yzTel(mobile: String) {
        telRepository.yzTel(mobile, telBeanData)
    }

    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

     fun setCountDownTime() {
        // With 60000 ms and a 1000 ms interval, onTick fires about once a second with falling
        // values near 59000, then 58000, and so on, which the fragment divides by 1000. The
        // callbacks use setValue, which must run on the main thread; TelFragment creates this
        // timer from initRequestData.
        countDownTimer = object : CountDownTimer(countDownDuration, 1000) {
            override fun onFinish() {
                // A value of 0 makes TelFragment re-enable the SMS button and restore its label.
                downTimeData.value = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                downTimeData.value = millisUntilFinished
            }
        }
    }
}
