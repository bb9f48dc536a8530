/*
 * Email registration form: it requests a verification code, checks it, then registers and stores
 * the login. sendSmsCode calls yzTel, and a successful mTelBean triggers getCode. A successful
 * mCodeBean starts the countdown shown on tvSms. Submitting calls checkCode through
 * submitRegister(true). A successful mSmsBean re-enters submitRegister(false), which calls
 * mobileReg, and mLoginBean saves the response and opens MainActivity. dlgLoading is shown at the
 * start of each chain and dismissed when the chain ends or fails.
 */
package com.pelbemex.clparty.ui.register.email

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgEmailBinding
import com.pelbemex.clparty.ui.main.MainActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.RegexUtils
import com.soltarix.test.util.ToastUtils

class EmailFragment :
    BaseMVVMFragment<FrgEmailBinding, EmailModel>(R.layout.frg_email) {
    /**
     * This stays null until initView creates it, so every use is null-safe.
     */
    var dlgLoading: Dialog? = null

    override fun buildViewModel(): EmailModel = EmailModel()

    override fun FrgEmailBinding.initView() {
        binding.run {
            //获取验证码
            this@initView.tvSms.setOnDebouncedClickListener {
                sendSmsCode()
            }

            //提交注册
            this@initView.btnReg.setOnDebouncedClickListener {
                submitRegister(true)
            }
        }
        dlgLoading = DialogFactory.loadingDialog(requireActivity())
    }

    override fun initLiveDataObserve() {
        // The value is divided by 1000 for display. For example, 59000 shows "(59)重新获取". tvSms
        // stays disabled while the value is above 0 and is only re-enabled once it reaches 0 or
        // below.
        viewModel.mDownTime.observe(this) {
            if (it > 0) {
                binding?.run {
                    tvSms?.text = String.format(
                        "(" + it / 1000 + ")%s",
                        "重新获取"
                    )
                    tvSms?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_b1b1b1))
                }
            } else {
                binding?.run {
                    tvSms?.isEnabled = true
                    tvSms?.text = "获取验证码"
                    tvSms?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_888888))
                }
            }
        }

        viewModel.mTelBean.observe(this){
            // Status 0 means the email passed yzTel. The code is then requested for the text
            // currently in etEmail, and the loading dialog stays up until mCodeBean arrives.
            if (it.status == 0){
                val tel = binding?.etEmail?.text?.toString().toString().trim()
                viewModel.getCode(tel)
            }else{
                dlgLoading?.dismiss()
                binding?.tvSms?.isEnabled = true
                ToastUtils.shortShow(requireContext(), it.error)
            }
        }

        viewModel.mCodeBean.observe(this){
            // The toast shows data if it is present and error otherwise, for both success and
            // failure.
            ToastUtils.shortShow(requireContext(), it.data ?: it.error)
            dlgLoading?.dismiss()
            if (it.status == 0){
                // The countdown starts only after a code is sent. On failure, tvSms is re-enabled
                // at once so the user can retry.
                viewModel.startCountDownTimer()
            }else{
                binding?.tvSms?.isEnabled = true
            }
        }

        viewModel.mLoginBean.observe(this){
            dlgLoading?.dismiss()
            if (it.status == 0){
                //保存用户信息
                val beanJson = JsonUtils.toJson(it)
                // The whole response is serialized to JSON and kept under the key "LoginBean".
                PreferenceStore.putData("LoginBean", beanJson)
                ActivityNavigator.goToAc(requireContext(), MainActivity::class.java)
            }else{
                ToastUtils.shortShow(requireContext(), it.error)
            }
        }

        viewModel.mSmsBean.observe(this){
            if (it.status == 0){
                // The code has been verified, so this re-runs the field checks and calls mobileReg
                // without checking the code again. The loading dialog shown for checkCode is still
                // open.
                submitRegister(false)
            }else{
                dlgLoading?.dismiss()
                ToastUtils.shortShow(requireContext(), it.error)
            }
        }
    }

    override fun initRequestData() {
        viewModel.setCountDownTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelCountDownTimer()
    }

    /**
     * 提交注册信息
     */
    fun submitRegister(isCheck: Boolean){
        // Checks run in order: email format, code of at least 4 characters, password of at least
        // 6, confirmation of at least 6, then equality. The first failure shows a toast and
        // returns. For example, the password "abc12" has 5 characters and stops here.
        val email = binding?.etEmail?.text?.toString().toString().trim()
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.shortShow(requireContext(), "请输入正确邮箱号码")
            return
        }

        val sms = binding?.etSms?.text?.toString().toString().trim()
        if (sms.length < 4) {
            ToastUtils.shortShow(requireContext(), "请输入验证码")
            return
        }

        val pass = binding?.etPass?.text?.toString().toString().trim()
        if (pass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请输入6位以上密码")
            return
        }

        val againPass = binding?.etAgainPass?.text?.toString().toString().trim()
        if (againPass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请再次输入6位以上密码")
            return
        }

        if (pass != againPass){
            ToastUtils.shortShow(requireContext(), "两次输入密码不一致")
            return
        }

        // isCheck is true only from the register button; false is only passed from the mSmsBean
        // success path.
        if (isCheck){
            dlgLoading?.show()
            //验证验证码准确性
            viewModel.checkCode(email, sms)
        }else{
            //提交注册
            viewModel.mobileReg(email, pass)
        }
    }

    /**
     * 发送验证码
     */
    fun sendSmsCode(){
        val tel = binding?.etEmail?.text?.toString().toString().trim()
        if (RegexUtils.isEmail(tel)) {
            dlgLoading?.show()
            // Disabling the button blocks repeated requests. It is re-enabled on failure in the
            // mTelBean or mCodeBean observers, or when the countdown reaches 0.
            binding?.tvSms?.isEnabled = false
            viewModel.yzTel(tel)
        } else {
            ToastUtils.shortShow(requireContext(), "请输入正确邮箱号码")
        }
    }
}
