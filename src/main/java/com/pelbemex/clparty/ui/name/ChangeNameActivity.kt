/*
 * Lets the user edit a nickname: initRequestData prefills the field from stored login JSON, the
 * change button sends the trimmed text through ChangeNameModel, and the observer on its mSetCnName
 * LiveData reports the outcome and closes the screen on success.
 */
package com.pelbemex.clparty.ui.name

import androidx.lifecycle.Observer
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.databinding.ActivityChangeNameBinding
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils

class ChangeNameActivity : BaseMVVMActivity<ActivityChangeNameBinding, ChangeNameModel>() {

    override fun buildViewModel(): ChangeNameModel {
        return ChangeNameModel()
    }

    override fun ActivityChangeNameBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@ChangeNameActivity)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@ChangeNameActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            btnChange.setOnDebouncedClickListener {
                val name = etName.text.toString().trim()
                // Trimming first means input of only spaces is rejected, and "  Tom " is sent as
                // "Tom".
                if(name.length > 0){
                    viewModel.setcnname(name)
                }else{
                    ToastUtils.shortShow(this@ChangeNameActivity, "请输入昵称")
                }
            }
        }
    }

    override fun initLiveDataObserve() {
        viewModel.mSetCnName.observe(this, Observer {
            // Status 0 counts as success: data holds the message to show and must be non-null,
            // then the screen closes; any other status shows error and leaves the screen open.
            if(it.status == 0){
                ToastUtils.shortShow(this, it.data!!)
                finish()
            }else{
                ToastUtils.shortShow(this, it.error)
            }
        })
    }

    override fun initRequestData() {
        val loginString = PreferenceStore.getData("LoginBean", "")
        // Prefill is skipped when the stored value equals the default passed to getData.
        if(loginString != ""){
            val loginBean = JsonUtils.fromJson(loginString, LoginBean::class.java) as RepositoryBean<LoginBean>
            binding?.etName?.setText(loginBean.data?.cnname)
        }

    }
}
