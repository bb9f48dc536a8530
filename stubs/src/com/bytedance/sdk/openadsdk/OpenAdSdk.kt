// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): the called members only. It serves
// no ad: start() reports a failure and every splash load fails, so the app goes on without one.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class TTAdConfig private constructor(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(appId: String) = apply { this.appId = appId }
        /**
         * debug and useMediation are dropped here, while the real builder keeps them in the config
         * it builds.
         */
        fun debug(debug: Boolean) = this
        fun useMediation(useMediation: Boolean) = this
        fun build() = TTAdConfig(appId)
    }
}

object TTAdSdk {
    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    @JvmStatic
    fun init(context: Context, config: TTAdConfig) = Unit

    @JvmStatic
    fun start(callback: Callback) = callback.fail(NO_AD, "no ad service")

    @JvmStatic
    fun getAdManager(): TTAdManager = TTAdManager()

    const val NO_AD = 20001
}

class TTAdManager {
    fun createAdNative(activity: Activity): TTAdNative = object : TTAdNative {}
}

interface TTAdNative {
    interface CSJSplashAdListener {
        fun onSplashLoadSuccess(ad: CSJSplashAd?)
        fun onSplashLoadFail(csjAdError: CSJAdError)
        fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd)
        fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError)
    }

    /**
     * The failure comes back before loadSplashAd returns, while the real SDK answers later, after
     * its request.
     */
    fun loadSplashAd(adSlot: AdSlot, listener: CSJSplashAdListener, timeout: Int) =
        listener.onSplashLoadFail(CSJAdError(TTAdSdk.NO_AD, "no ad"))
}

class CSJAdError(val code: Int, val msg: String?)

interface CSJSplashAd {
    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd?)
        fun onSplashAdClick(ad: CSJSplashAd?)
        fun onSplashAdClose(csjSplashAd: CSJSplashAd, clickType: Int)
    }

    interface MediationManager {
        fun destroy()
    }

    val splashView: View
    val mediationManager: MediationManager?
    fun setSplashAdListener(listener: SplashAdListener)
}

enum class TTAdLoadType { PRELOAD, LOAD }

class AdSlot private constructor(val codeId: String?) {
    class Builder {
        private var codeId: String? = null
        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setAdLoadType(type: TTAdLoadType) = this
        fun setMediationAdSlot(slot: MediationAdSlot) = this
        fun build() = AdSlot(codeId)
    }
}
