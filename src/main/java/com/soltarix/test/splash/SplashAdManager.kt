/*
 * Drives a splash ad from SDK start-up to the hand-off to the main screen. initSdk must succeed
 * first, because loadSplashAd reports false at once while sdkInitialized is unset. A load
 * registers SplashLoadListener, which reports the outcome through the caller's block and, once the
 * ad has rendered, calls showSplashAd to put the ad view into the container. showSplashAd keeps
 * the ad in currentSplashAd and attaches SplashEventListener, whose close handler opens
 * MainActivity and finishes the splash activity. resetAd releases the stored ad, and all of this
 * state lives in the singleton object.
 */
package com.soltarix.test.splash

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.pelbemex.clparty.ui.main.MainActivity
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.ActivityUtils

object SplashAdManager {
    /**
     * appId is used both in the SDK config and in SplashRequestInfo, so the two stay in step.
     */
    const val appId = "YOUR_APP_ID"
    const val splashCodeId = "YOUR_SPLASH_CODE_ID" // 广告位
    const val mediationCodeId = "YOUR_MEDIATION_CODE_ID" // 代码位

    /**
     * Volatile so that the unlocked check in initSdk reads the latest value written by the start
     * success callback.
     */
    @Volatile
    @JvmField
    var sdkInitialized = false // TTAdSdk 是否完成初始化

    /**
     * Set only by showSplashAd and cleared by resetAd; it holds the ad whose mediation manager
     * resetAd destroys.
     */
    @JvmField
    var currentSplashAd: CSJSplashAd? = null

    /**
     * build TTAdConfig配置
     *
     * @return TTAdConfig
     */
    fun buildAdConfig(context: Context): TTAdConfig {
        // The config carries the app id, with debug output off and mediation on.
        return TTAdConfig.Builder().appId(appId).debug(false).useMediation(true).build()
    }

    /**
     * 步骤1，初始化SDK
     *
     * @param block 初始化结果
     */
    fun initSdk(context: Context, block: (Boolean) -> Unit) {
        // This fast path takes no lock; sdkInitialized becomes true only in the start success
        // callback, so true here means start has already succeeded.
        if (sdkInitialized) {
            // 已初始化过
            block.invoke(true)
        } else {
            // Re-checks under the object lock, so a caller that waited behind another thread does
            // not run init again once the flag is set.
            synchronized(this) {
                if (!sdkInitialized) {
                    TTAdSdk.init(context, buildAdConfig(context))
                    TTAdSdk.start(object : TTAdSdk.Callback {
                        override fun success() {
                            sdkInitialized = true
                            block.invoke(true)
                        }

                        // Failure leaves sdkInitialized false, so a later initSdk call runs init
                        // and start again.
                        override fun fail(code: Int, msg: String?) {
                            block.invoke(false)
                        }

                    })
                } else {
                    // 等待的时候被其他线程初始化成功
                    block.invoke(true)
                }
            }
        }
    }

    /**
     * 步骤2.1创建广告请求参数AdSlot并加载开屏广告
     *
     * @param block 加载结果
     */
    fun loadSplashAd(activity: Activity, container: ViewGroup?, block: (Boolean) -> Unit) {
        // With no started SDK, no request is made and the caller is told false straight away.
        if (!sdkInitialized) {
            block.invoke(false)
            return
        }
        val requestInfo = SplashRequestInfo()
        val listener = SplashLoadListener(activity, block, container)
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The accepted image size is the full screen width by the screen height less 100 px, so a
        // 1080 x 2400 screen gives 1080 x 2300; 5000 is passed as the timeout argument of the load
        // call.
        adNative.loadSplashAd(
            AdSlot.Builder().setCodeId(splashCodeId)
                .setImageAcceptedSize(
                    ActivityUtils.getScreenWidthInPx(activity),
                    ActivityUtils.getScreenHeightInPx(activity) - 100
                )
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setMediationAdSlot(
                    (MediationAdSlot.Builder().setMediationSplashRequestInfo(
                        requestInfo
                    ))
                        .build()
                )
                .build(), listener, 5000
        )
    }


    /**
     * Replaces whatever the container holds with the ad's view; with a null container the ad is
     * still stored and its listener set, but nothing is displayed.
     */
    fun showSplashAd(splashAd: CSJSplashAd, activity: Activity, container: ViewGroup?) {
        currentSplashAd = splashAd
        // 设置SplashView的交互监听器
        splashAd.setSplashAdListener(SplashEventListener(activity))

        // 获取SplashView
        val splashView = splashAd.splashView
        // 清空容器中原有的 View
        container?.removeAllViews()
        // 把SplashView 添加到ViewGroup中
        container?.addView(splashView)
    }

    /**
     * Does nothing until an ad has been shown; the reference is cleared afterwards.
     */
    fun resetAd() {
        currentSplashAd?.mediationManager?.destroy()
        currentSplashAd = null
    }

    private class SplashLoadListener(
        val activity: Activity,
        val block: (Boolean) -> Unit,
        val container: ViewGroup?
    ) : TTAdNative.CSJSplashAdListener {
        /**
         * Loading alone does nothing here; the block call and the display wait for
         * onSplashRenderSuccess.
         */
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        }

        override fun onSplashLoadFail(csjAdError: CSJAdError) {
            block.invoke(false)
        }

        override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
            // Only a live activity is told true and given the ad view.
            if (!activity.isFinishing && !activity.isDestroyed) {
                block.invoke(true)
                showSplashAd(csjSplashAd, activity, container)
            }
        }

        override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
            block.invoke(false)
        }
    }

    /**
     * Mediation request info built from fixed values: the literal network name, mediationCodeId
     * and appId.
     */
    private class SplashRequestInfo :
        MediationSplashRequestInfo("pangle", mediationCodeId, appId, "")

    private class SplashEventListener(val activity: Activity) :
        CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd?) {
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
        }

        /**
         * Whatever the close type, a live activity moves to MainActivity through
         * ActivityNavigator.goToAc and then finishes, so the splash screen leaves the back stack.
         */
        override fun onSplashAdClose(csjSplashAd: CSJSplashAd, clickType: Int) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                ActivityNavigator.goToAc(activity, MainActivity::class.java)
                activity.finish()
            }
        }
    }
}
