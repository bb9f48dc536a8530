/*
 * Runs the login screen and checks the agreement box, account and password in that order before
 * calling LoginModel. An account containing "@" goes to email login and any other account goes to
 * mobile login. initLiveDataObserve handles the result. On status 0 it stores the whole response
 * as JSON under "LoginBean", opens MainActivity and finishes. On any other status it shows the
 * error text in a toast. The other links open the register, forgot-password and privacy screens.
 */
package com.pelbemex.clparty.ui.login

import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityLoginBinding
import com.pelbemex.clparty.ui.forget.ForgetActivity
import com.pelbemex.clparty.ui.main.MainActivity
import com.pelbemex.clparty.ui.privacy.PrivacyActivity
import com.pelbemex.clparty.ui.register.RegisterActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.display.DisplayUtils
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils

class LoginActivity : BaseMVVMActivity<ActivityLoginBinding, LoginModel>() {

    override fun buildViewModel(): LoginModel = LoginModel()

    override fun ActivityLoginBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@LoginActivity)
        val toolbarHeight = DisplayUtils.dp2px(this@LoginActivity, 50f)
        // The title area spans the status bar plus a 50dp toolbar, converted to pixels for this
        // screen's density.
        setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@LoginActivity) + toolbarHeight)

        setOnDebouncedClickListener(btnClose) {
            finish()
        }
        setOnDebouncedClickListener(btnLogin) {
            attemptLogin()
        }
        setOnDebouncedClickListener(tvRegister) {
            ActivityNavigator.goToAc(
                this@LoginActivity, RegisterActivity::class.java
            )
        }

        setOnDebouncedClickListener(ivSelect) {
            // The agreement state lives in LoginModel, so the flag is flipped there first and the
            // checkbox icon is then drawn from the new value.
            viewModel.setIsAgree(!viewModel.getIsAgree())
            if (viewModel.getIsAgree()) {
                ivSelect.setBackgroundResource(R.mipmap.btn_xuanzhong_h)
            } else {
                ivSelect.setBackgroundResource(R.mipmap.btn_xuanzhong_n)
            }
        }

        setOnDebouncedClickListener(tvForgetPassword) {
            ActivityNavigator.goToAc(
                this@LoginActivity, ForgetActivity::class.java
            )
        }

        setOnDebouncedClickListener(tvAgreement) {
            val map = HashMap<String, String>()
            // Type "2" opens the agreement text; the privacy link below uses type "1".
            map["type"] = "2"
            ActivityNavigator.goToAc(
                this@LoginActivity, PrivacyActivity::class.java, map = map
            )
        }

        setOnDebouncedClickListener(tvPrivacy) {
            val map = HashMap<String, String>()
            map["type"] = "1"
            ActivityNavigator.goToAc(
                this@LoginActivity, PrivacyActivity::class.java, map = map
            )
        }

    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        viewModel.mLoginBean.observe(this@LoginActivity) {
            if (it.status == 0) {
                // Saves the entire response bean, not only its data part.
                val loginJson = JsonUtils.toJson(it)
                PreferenceStore.putData("LoginBean", loginJson)
                ActivityNavigator.goToAc(this, MainActivity::class.java)
                finish()
            }else{
                ToastUtils.shortShow(this,it.error)
            }
        }
    }

    fun attemptLogin() {
        // Checks run in order and the first failure shows its toast and returns, so no request is
        // sent.
        if (!viewModel.getIsAgree()) {
            ToastUtils.shortShow(
                this,
                getString(R.string.agree_agreement)
            )
            return
        }
        // Trimming makes input that is only spaces count as empty.
        val mobile = binding?.etTel?.text?.trim().toString()
        if (mobile.isEmpty()) {
            ToastUtils.shortShow(
                this,
                getString(R.string.input_account)
            )
            return
        }
        val password = binding?.etPassword?.text?.trim().toString()
        if (password.isEmpty()) {
            ToastUtils.shortShow(
                this,
                getString(R.string.input_password)
            )
            return
        }
        if (mobile.contains("@")) {
            viewModel.emailLogin(mobile, password)
        } else {
            viewModel.mobileLogin(mobile, password)
        }
    }

}
