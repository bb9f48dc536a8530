/*
 * Shows the about screen with a light status bar, a title area padded by the status bar height,
 * and a debounced back arrow that finishes the activity. tvCode shows the app's version name.
 * AboutModel carries no state, and the request and observer hooks do nothing.
 */
package com.pelbemex.clparty.ui.about

import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityAboutBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.SystemUtils

/**
 * 关于页面
 */
class AboutActivity : BaseMVVMActivity<ActivityAboutBinding, AboutModel>() {

    override fun buildViewModel(): AboutModel {
        return AboutModel()
    }

    override fun ActivityAboutBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@AboutActivity)
        // ivBack and tvCode resolve on the receiver binding, while this block runs only when the
        // base class's binding is non-null.
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@AboutActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            tvCode.text = SystemUtils.getVersionName(this@AboutActivity).toString()
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
