/*
 * Email form for password recovery, driven by two request chains through EmailModel LiveData.
 * Sending a code calls yzTel, and a status of 0 in its result triggers getCode, whose success
 * starts the countdown. Submitting calls checkCode, and a status of 0 in its result reruns the
 * form checks and calls mobileReg, whose success closes the host activity. The loading dialog
 * stays up across each chain and is dismissed by the last response or by a failing one.
 */
package com.pelbemex.clparty.ui.forget.forgetemail

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgEmailBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.RegexUtils
import com.soltarix.test.util.ToastUtils

class EmailFragment : BaseMVVMFragment<FrgEmailBinding, EmailModel>(R.layout.frg_email) {

    override fun buildViewModel(): EmailModel {
        return EmailModel()
    }

    /**
     * Created in initView, so until then every ?.show or ?.dismiss call on it does nothing.
     */
    var dlgLoading: Dialog? = null

    override fun FrgEmailBinding.initView() {
        tvSms.setOnDebouncedClickListener {
            sendSmsCode()
        }
        btnReg.setOnDebouncedClickListener {
            verifyAndSubmit(true)
        }
        btnReg.text = "确定"
        dlgLoading = DialogFactory.loadingDialog(requireActivity())
    }

    override fun initRequestData() {
        viewModel.apply {
            setCountDownTime()
        }
    }

    override fun initLiveDataObserve() {
        viewModel.mDownTime.observe(this) { result ->
            if (result > 0) {
                // The countdown value is in milliseconds and is shown as whole seconds, so 59000
                // shows (59) before the retry label. The button stays disabled while the value is
                // above zero.
                binding?.tvSms?.text = String.format("(${result / 1000})%s", "重新获取")
                binding?.tvSms?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_b1b1b1))
            } else {
                binding?.tvSms?.isEnabled = true
                binding?.tvSms?.text = "获取验证码"
                binding?.tvSms?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_888888))
            }
        }
        viewModel.mTelBean.observe(this) { result ->
            if (result.status == 0) {
                // Reads the email from the field again instead of reusing the one validated in
                // sendSmsCode, so an edit made while yzTel runs is what getCode receives.
                val mail = binding?.etEmail?.text.toString().trim()
                viewModel.getCode(mail)
            } else {
                dlgLoading?.dismiss()
                binding?.tvSms?.isEnabled = true
                ToastUtils.shortShow(requireContext(), result.error)
            }
        }
        viewModel.mCodeBean.observe(this) { result ->
            ToastUtils.shortShow(requireContext(), result.data ?: result.error)
            dlgLoading?.dismiss()
            if (result.status == 0) {
                viewModel.startCountDownTimer()
            } else {
                binding?.tvSms?.isEnabled = true
            }
        }
        viewModel.mLoginBean.observe(this) { result ->
            dlgLoading?.dismiss()
            if (result.status == 0) {
                ToastUtils.shortShow(requireContext(), "修改密码成功")
                // Finishes ForgetActivity itself, not only this page.
                requireActivity().finish()
            } else {
                ToastUtils.shortShow(requireContext(), result.error)
            }
        }
        viewModel.mSmsBean.observe(this) { result ->
            if (result.status == 0) {
                // Code accepted, so run the checks again with isCheck false, which sends mobileReg
                // while the loading dialog from the first pass is still showing.
                verifyAndSubmit(false)
            } else {
                dlgLoading?.dismiss()
                //错误码
                ToastUtils.shortShow(requireContext(), result.error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelCountDownTimer()
    }


    /**
     * Checks stop at the first failure with a toast: valid email, then a code of at least 4
     * characters, then both passwords at least 6 characters and equal. isCheck true verifies the
     * code first, and false (used after mSmsBean reports success) submits the new password.
     */
    fun verifyAndSubmit(isCheck: Boolean) {
        val mail = binding?.etEmail?.text.toString().trim()
        if (!RegexUtils.isEmail(mail)) {
            ToastUtils.shortShow(requireContext(), "请输入正确邮箱号码")
            return
        }
        val code = binding?.etSms?.text.toString().trim()
        if (code.length < 4) {
            ToastUtils.shortShow(requireContext(), "请输入验证码")
            return
        }

        val pass = binding?.etPass?.text.toString().trim()
        if (pass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请输入6位以上密码")
            return
        }
        val repass = binding?.etAgainPass?.text.toString().trim()
        if (repass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请再次输入6位以上密码")
            return
        }

        if (pass != repass) {
            ToastUtils.shortShow(requireContext(), "两次输入密码不一致")
            return
        }

        if (isCheck) {
            dlgLoading?.show()
            viewModel.checkCode(mail, code)
        } else {
            viewModel.mobileReg(mail, pass)
        }
    }

    fun sendSmsCode() {
        val mail = binding?.etEmail?.text.toString().trim()
        if (RegexUtils.isEmail(mail)) {
            dlgLoading?.show()
            // Stays disabled until the code request fails or the countdown reaches zero, which
            // blocks repeat sends.
            binding?.tvSms?.isEnabled = false
            viewModel.yzTel(mail)
        } else {
            ToastUtils.shortShow(requireContext(), "请输入正确邮箱号码")
        }
    }
}
