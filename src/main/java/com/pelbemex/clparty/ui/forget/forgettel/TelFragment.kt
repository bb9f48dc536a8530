/*
 * Drives a phone-number password-reset screen. Tapping the SMS text checks for an 11-character
 * number, then calls yzTel, and only a status 0 reply leads to a code request. A successful code
 * reply starts the model's countdown, which relabels the button every second. The confirm button
 * validates all fields and verifies the code with checkCode; a status 0 reply re-runs
 * submit(false) to send the new password, and success finishes the activity. One loading dialog
 * spans each chain and is dismissed by the observer that ends it.
 */
package com.pelbemex.clparty.ui.forget.forgettel

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgTelBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ToastUtils

class TelFragment : BaseMVVMFragment<FrgTelBinding, TelModel>(R.layout.frg_tel) {

    var dlgLoading: Dialog? = null
    override fun initLiveDataObserve() {
        viewModel.mDownTime.observe(this) {
            if (it > 0) {
                // Ticks arrive in milliseconds and integer division truncates, so 59998 shows as
                // (59) before the label.
                binding?.tvSms?.text =  String.format("("+it/1000+")%s", "重新获取")
                binding?.tvSms?.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_b1b1b1))
            }else{
                // After sendSmsCode disables the button, it comes back here at 0, or when yzTel
                // or the code request fails.
                binding?.tvSms?.isEnabled = true
                binding?.tvSms?.text ="获取验证码"
                binding?.tvSms?.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_888888))
            }
        }
        viewModel.mTelBean.observe(this){
            if (it.status==0){
                // The number is read from the field again here, so an edit made while yzTel was
                // pending is the number that gets the code.
                viewModel.getCode(binding?.etTel?.text.toString().trim())
            }else{
                dlgLoading?.dismiss()
                binding?.tvSms?.isEnabled = true
                ToastUtils.shortShow(requireContext(),it.error)
            }
        }
        viewModel.mCodeBean.observe(this){
            // When data is null, the toast shows the error text instead.
            ToastUtils.shortShow(requireContext(), it.data ?: it.error)
            dlgLoading?.dismiss()
            if (it.status==0){
                viewModel.startCountDownTimer()
            }else{
                binding?.tvSms?.isEnabled = true
            }
        }
        viewModel.mLoginBean.observe(this){
            dlgLoading?.dismiss()
            if (it.status==0){
                ToastUtils.shortShow(requireContext(),"修改密码成功")
                requireActivity().finish()
            }else{
                ToastUtils.shortShow(requireContext(),it.error)
            }
        }
        viewModel.mSmsBean.observe(this){
            if (it.status==0){
                // Passing false re-validates the fields and then sends the password. The dialog
                // shown by submit(true) stays up until the mLoginBean reply dismisses it.
                submit(false)
            }else{
                dlgLoading?.dismiss()
                ToastUtils.shortShow(requireContext(),it.error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelCountDownTimer()
    }

    /**
     * Returns at the first failing check with a toast. The phone needs at least 11 characters, the
     * code at least 4, and both passwords at least 6 and equal to each other. If binding is null,
     * toString on the null text gives the four-character string "null", which fails the phone
     * check.
     */
    fun submit(isCheck: Boolean) {
        val mobile = binding?.etTel?.text.toString().trim()
        if (mobile.length < 11) {
            ToastUtils.shortShow(requireContext(), "请输入手机号")
            return
        }
        val mobileCode = binding?.etSms?.text.toString().trim()
        if (mobileCode.length < 4) {
            ToastUtils.shortShow(requireContext(), "请输入验证码")
            return
        }
        val password = binding?.etPass?.text.toString().trim()
        if (password.length < 6) {
            ToastUtils.shortShow(requireContext(), "请输入6位以上密码")
            return
        }
        val againPass = binding?.etAgainPass?.text.toString().trim()
        if (againPass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请再次输入6位以上密码")
            return
        }
        if (password != againPass) {
            ToastUtils.shortShow(requireContext(), "两次输入密码不一致")
            return
        }
        if (isCheck){
            dlgLoading?.show()
            viewModel.checkCode(mobile, mobileCode)
        }else{
            viewModel.mobileReg(mobile, password)
        }
    }

    fun sendSmsCode() {
        val trim = binding?.etTel?.text.toString().trim()
        if (trim.length == 11) {
            dlgLoading?.show()
            binding?.tvSms?.isEnabled = false
            viewModel.yzTel(trim)
        } else {
            ToastUtils.shortShow(requireContext(), "请输入手机号")
        }
    }


    override fun buildViewModel(): TelModel {
        return TelModel()
    }

    override fun FrgTelBinding.initView() {
        tvSms.setOnDebouncedClickListener {
            sendSmsCode()
        }
        btnReg.setOnDebouncedClickListener {
            submit(true)
        }
        btnReg.text="确定"
        dlgLoading = DialogFactory.loadingDialog(requireActivity())
    }

    override fun initRequestData() {
        // Creating the timer here is what lets startCountDownTimer work later; onDestroy cancels
        // it.
        viewModel.setCountDownTime()
    }

}
