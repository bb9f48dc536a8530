/*
 * Collects feedback text and a contact number, sends them through FeedbackModel, then reports the
 * result. The send button checks that the trimmed text is non-empty before calling the model. The
 * reply comes back through mSendBean: status 0 shows the returned message and closes the screen,
 * and any other status shows the error and keeps the input.
 */
package com.pelbemex.clparty.ui.feedback

import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityFeedbackBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils

class FeedbackActivity : BaseMVVMActivity<ActivityFeedbackBinding, FeedbackModel>() {

    override fun buildViewModel(): FeedbackModel {
        return FeedbackModel()
    }

    override fun ActivityFeedbackBinding.initView() {

        StatusBarUtils.setStatusBarLightMode(this@FeedbackActivity)
        setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@FeedbackActivity))
        ivBack.setOnDebouncedClickListener {
            finish()
        }

        btnSend.setOnDebouncedClickListener {
            sendContent()
        }

    }

    override fun initLiveDataObserve() {
        // Observing with the activity as owner stops updates once the screen is destroyed.
        viewModel.mSendBean.observe(this) { bean ->
            if (bean.status == 0) {
                ToastUtils.shortShow(this, bean.data!!)
                finish()
            } else {
                ToastUtils.shortShow(this, bean.error!!)
            }
        }
    }

    override fun initRequestData() {

    }

    fun sendContent() {
        var content = binding?.etContent?.text?.trim().toString()
        if (content.isEmpty()) {
            ToastUtils.shortShow(this, getString(R.string.input_feed_content))
            // Nothing is sent for blank text, so whitespace-only input also stops here.
            return
        }
        // The contact number is not checked, so an empty value is passed on as is.
        val tel = binding?.etTel?.text?.trim().toString()
        viewModel.Faceback(tel, content)
    }
}
