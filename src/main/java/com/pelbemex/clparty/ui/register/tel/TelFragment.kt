/*
 * Drives phone-number registration through TelModel's LiveData. Tapping tvSms checks for an
 * 11-character number, shows the loading dialog, disables the button and calls yzTel. A status of
 * 0 on mTelBean then triggers getCode, and a status of 0 on mCodeBean starts the countdown.
 * Tapping btnReg validates the form and calls checkCode. A status of 0 on mSmsBean runs
 * submitRegister(false), which validates again and calls mobileReg. A status of 0 on mLoginBean
 * stores the result as JSON under "LoginBean" and opens MainActivity. The timer is built in
 * initRequestData, before any start.
 */
package com.pelbemex.clparty.ui.register.tel

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgTelBinding
import com.pelbemex.clparty.ui.main.MainActivity
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.ToastUtils

class TelFragment : BaseMVVMFragment<FrgTelBinding, TelModel>(R.layout.frg_tel) {

    /**
     * Created in initView; until then every show and dismiss is skipped through the safe call.
     */
    var dlgLoading: Dialog? = null
    override fun initLiveDataObserve() {
        viewModel.mDownTime.observe(this) {
            if (it > 0) {
                // For example, 45000 ms remaining shows as "(45)" followed by the retry text.
                binding?.tvSms?.text = "(${it / 1000})%s".format("重新获取")
                binding?.tvSms?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_b1b1b1))
            } else {
                // Zero comes only from onFinish, so the button is enabled again only when the
                // countdown ends.
                binding?.tvSms?.let { tvSms ->
                    tvSms.isEnabled = true
                    tvSms.text = "获取验证码"
                    tvSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_888888))
                }

            }
        }
        viewModel.mTelBean.observe(this) {
            if (it.status == 0) {
                // Reads the field again, so the code goes to whatever number is typed when this
                // result arrives.
                val tel = binding?.etTel?.text.toString().trim()
                viewModel.getCode(tel)
            } else {
                dlgLoading?.dismiss()
                binding?.tvSms?.isEnabled = true
                ToastUtils.shortShow(requireContext(), it.error)
            }

        }
        viewModel.mCodeBean.observe(this) {
            // Shows data when it is non-null and otherwise shows error.
            ToastUtils.shortShow(requireContext(), it.data ?: it.error)
            dlgLoading?.dismiss()
            if (it.status == 0) {
                viewModel.startCountDownTimer()
            } else {
                binding?.tvSms?.isEnabled = true
            }
        }
        viewModel.mLoginBean.observe(this) {
            dlgLoading?.dismiss()
            if (it.status == 0) {
                val gson = JsonUtils.toJson(it)
                // Stores the whole result object, including its status, as one JSON string.
                PreferenceStore.putData("LoginBean", gson)
                ActivityNavigator.goToAc(requireContext(), MainActivity::class.java)
            } else {
                ToastUtils.shortShow(requireContext(), it.error)
            }
        }
        viewModel.mSmsBean.observe(this) {
            if (it.status == 0) {
                // Runs a second pass that validates the fields again and then registers; the
                // loading dialog stays open until mLoginBean arrives.
                submitRegister(false)
            } else {
                dlgLoading?.dismiss()
                ToastUtils.shortShow(requireContext(), it.error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it no longer posts ticks after the fragment is gone.
        viewModel.cancelCountDownTimer()
    }

    //注册
    fun submitRegister(isCheck:Boolean) {
        // Checks the fields in order and stops at the first failure with its own toast; the phone
        // check is a minimum length, so 12 characters also pass.
        val tel:String = binding?.etTel?.text.toString().trim()
        if (tel.length < 11) {
            ToastUtils.shortShow(requireContext(), "请输入手机号")
            return
        }
        val sms:String = binding?.etSms?.text.toString().trim()
        if (sms.length < 4) {
            ToastUtils.shortShow(requireContext(), "请输入验证码")
            return
        }
        val pass:String = binding?.etPass?.text.toString().trim()
        if (pass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请输入6位以上密码")
            return
        }
        val againPass:String = binding?.etAgainPass?.text.toString().trim()
        if (againPass.length < 6) {
            ToastUtils.shortShow(requireContext(), "请再次输入6位以上密码")
            return
        }
        if (pass == againPass) {
            // true verifies the SMS code first, and false registers directly.
            if (isCheck){
                dlgLoading?.show()
                viewModel.checkCode(tel, sms)
            }else{
                viewModel.mobileReg(tel,pass)
            }

        } else {
            ToastUtils.shortShow(requireContext(), "两次输入密码不一致")
        }
    }

    override fun buildViewModel(): TelModel {
       return TelModel()
    }

    //发送验证码
    fun sendSmsCode() {
        val tel:String = binding?.etTel?.text.toString().trim()
        // Requires exactly 11 characters, which is stricter than the length check in
        // submitRegister.
        if (tel.length==11) {
            dlgLoading?.show()
            // Stays disabled until a failure result arrives or the countdown finishes.
            binding?.tvSms?.isEnabled = false
            viewModel.yzTel(tel)
        } else {
            ToastUtils.shortShow(requireContext(), "请输入手机号")
        }
    }

    override fun FrgTelBinding.initView() {
        tvSms.setOnDebouncedClickListener {
            sendSmsCode()
        }
        btnReg.setOnDebouncedClickListener {
            submitRegister(true)
        }
        // Both click listeners are debounced, so rapid double taps do not start two requests.
        dlgLoading = DialogFactory.loadingDialog(requireActivity())
    }
    override fun initRequestData() {
        // Builds the timer here so that startCountDownTimer has something to start.
        viewModel.setCountDownTime()
    }

}
