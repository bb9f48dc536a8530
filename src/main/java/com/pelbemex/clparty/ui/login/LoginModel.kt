/*
 * Holds the login screen's agreement flag and the LiveData that carries the login result. Both
 * login methods pass the credentials and this shared LiveData to LoginApi. LoginActivity observes
 * the result through mLoginBean.
 */
package com.pelbemex.clparty.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.login.LoginApi

class LoginModel : ViewModel() {

    private val repository = LoginApi()

    /**
     * Starts as false, so login stays blocked until the user taps the checkbox.
     */
    private var isAgree = false

    private val loginBeanData = MutableLiveData<RepositoryBean<LoginBean>>()
    /**
     * This exposes the same object as loginBeanData under the MutableLiveData type, so callers can
     * also set its value.
     */
    val mLoginBean: MutableLiveData<RepositoryBean<LoginBean>> = loginBeanData

    /**
     * 邮箱登录
     *
     * @param email
     * @param password
     */
    fun emailLogin(email:String,password:String) {
        repository.emailLogin(email, password, loginBeanData)
    }

    /**
     * 手机号登录
     *
     * @param mobile
     * @param password
     */
    fun mobileLogin(mobile:String,password:String) {
        repository.mobileLogin(mobile, password, loginBeanData)
    }

    fun getIsAgree(): Boolean = isAgree

    fun setIsAgree(isAgreeSet: Boolean) {
        isAgree = isAgreeSet
    }
}
