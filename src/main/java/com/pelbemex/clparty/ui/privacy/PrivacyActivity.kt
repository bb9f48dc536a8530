/*
 * Shows one of two agreement pages in a WebView, picked by the "type" extra of the launching
 * intent. The status bar is set to light mode, the title bar is padded by the status bar height,
 * and the back button finishes the activity. The WebView is configured before any page loads.
 */
package com.pelbemex.clparty.ui.privacy

import android.webkit.WebSettings
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityPrivacyBinding
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils

/**
 *
 * 隐私及服务协议
 */
class PrivacyActivity : BaseMVVMActivity<ActivityPrivacyBinding, PrivacyModel>() {

    override fun buildViewModel(): PrivacyModel {
        return PrivacyModel()
    }

    override fun ActivityPrivacyBinding.initView() {
        //状态栏设置
        StatusBarUtils.setStatusBarLightMode(this@PrivacyActivity)
        // A missing extra gives null, whose toString is "null", so it falls to the user agreement
        // branch. Only "1" opens the privacy policy.
        val type = intent.getStringExtra("type").toString()
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this@PrivacyActivity))
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            // Runs before loadUrl so that JavaScript, viewport and cache settings already apply to
            // the first page load.
            webSet()
            if (type == "1"){
                tvTitle.text = "隐私政策"
                wvContent.loadUrl("https://game.example/yszc.php?cid=15")
            }else{
                tvTitle.text = "用户协议"
                wvContent.loadUrl("https://game.example/yhxy.php")
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
    fun webSet() {
        binding?.wvContent?.settings!!.run {
            //设置是否支持js
            javaScriptEnabled = true

            //设置是否使用wide viewport
            useWideViewPort = true

            //布局自适应
            loadWithOverviewMode = true

            // 性能优化相关设置
            //启用或禁用在WebView内部的页面中请求（使用缓存）
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            //设置网页请求优化方式，显示完应该尽快加载网络图片
            loadsImagesAutomatically = true

            //编码
            defaultTextEncodingName = "utf-8"
        }
    }
}
