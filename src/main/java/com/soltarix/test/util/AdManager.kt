/*
 * Runs the ad SDK flow: setup, a mediated splash ad and a full-screen interstitial. The splash
 * path is initAd, then getSp from the start success callback, then showSplashAd once the ad has
 * rendered. A start failure, a load or render failure, and the ad's close all end in goToMain,
 * which opens MainActivity and finishes the calling activity. loadInterstitialAd stands apart and
 * shows its ad as soon as the data loads. The only shared state is the ID constants; each request
 * creates its own ad native object.
 */
package com.soltarix.test.util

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
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.pelbemex.clparty.ui.main.MainActivity
import com.soltarix.test.log.Logger2

object AdManager {

const val  APP_ID = "YOUR_APP_ID"
const val SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID"
const val MEDIATION_APP_ID = "YOUR_MEDIATION_SLOT_ID"


    //实际填写您的广告位id
    const val INTERSTITIAL_CODE_ID = "YOUR_INTERSTITIAL_CODE_ID"
    /**
     * Turns on mediation and debug mode; initAd passes this config to TTAdSdk.init before start is
     * called.
     */
    fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(APP_ID)
            .useMediation(true)
            .debug(true)
            .build()
    }
    /**
     * Init runs before start, and the splash request is made only from the success callback; a
     * failed start shows no splash and opens the main screen.
     */
    fun initAd(activity: Activity,group: ViewGroup?){
        TTAdSdk.init(activity, buildConfig(activity))
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Logger2.e("initAd success....初始化成功")
                getSp(activity,group)
            }
            // Failing to start opens the main screen right away, so the splash activity is not
            // left waiting for an ad that will never be requested.
            override fun fail(code: Int, msg: String?) = goToMain(activity)
        })
    }

    /**
     * Requests a splash ad through the mediation layer and shows it in group once it has rendered;
     * on a load or render failure the main screen opens.
     */
    fun getSp(activity: Activity,group: ViewGroup?){//开屏广告展示
        // An anonymous subclass carries the mediation app ID and the app ID into the slot's
        // mediation settings.
        val requestInfo =
        object : MediationSplashRequestInfo(//聚合广告参数,用于配置上游广告平台的 app_id、posId、app_key 等。注意这里的参数为广告平台在TikTok Audience Network平台上对应的 value。
            "pangle",
            MEDIATION_APP_ID,
            APP_ID,
            "") {}

        val adNative = TTAdSdk.getAdManager().createAdNative(activity)

        // The requested image size is the screen width by the screen height less 100 px, so a 1080
        // by 2400 screen asks for 1080 by 2300.
        val adSlot = AdSlot.Builder()
            .setCodeId(SPLASH_CODE_ID) //广告位id
            .setImageAcceptedSize(ActivityUtils.getScreenWidthInPx(activity),
                ActivityUtils.getScreenHeightInPx(activity)-100)
            .setAdLoadType(TTAdLoadType.PRELOAD) //设置广告类型：预加载
            .setMediationAdSlot(                  //设置聚合广告参数
                MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(requestInfo)
                    .build()
            )
            .build()
        Logger2.e("onSplash getSp.")
        // The trailing 5000 is the load timeout passed to the SDK; whatever the outcome, one of
        // the callbacks below decides the next screen.
        adNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {

            // Display waits for this render callback, not for load success, so the view put into
            // group is already rendered.
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                showSplashAd(csjSplashAd,activity,group)
                Logger2.e("onSplashRenderSuccess....")

            }

            // Load success only logs; showing the ad is left to the render callback.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Logger2.e("onSplashLoadSuccess....")
            }

            // On a load failure the main screen opens and no ad is shown.
            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                Logger2.e("onSplashLoadFail...."+csjAdError.code+csjAdError.msg)
                goToMain(activity)
            }

            // On a render failure the main screen opens, so a loaded ad that cannot render does
            // not block startup.
            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                Logger2.e("onSplashRenderFail...."+csjAdError.code+csjAdError.msg)
                goToMain(activity)
            }




        }, 5000)


    }

    /**
     * Only calls initAd; the splash request follows later from the SDK's start success callback.
     */
    fun initAndLoadSP(activity: Activity,group: ViewGroup?){
        initAd(activity,group)

    }


    //全屏插屏
    fun loadInterstitialAd(context: Activity) {
        //创建TTAdNative对象
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        //创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(INTERSTITIAL_CODE_ID)
            .setOrientation(1) //竖屏
            .setMediationAdSlot(
                //设置聚合广告平台配置，所有字段均为非必填，详细字段信息可见接入文档
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        //调用广告请求接口
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // Errors are only logged; no ad is shown and nothing else happens.
            override fun onError(code: Int, message: String) {
                Logger2.d("InterstitialFull onError code = $code msg = $message")

            }

            // Shows the ad as soon as its data arrives, without waiting for either cached callback
            // below, which only log.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                Logger2.d("InterstitialFull onFullScreenVideoLoaded")//广告数据加载成功回调，但不能保证视频文件或视频素材的下载
                ad.showFullScreenVideoAd(context)
            }

            override fun onFullScreenVideoCached() {
                //广告视频/图片加载完成的回调，接入方收到此接口回调后，请在有网络的环境下展示广告，以获得更好的用户体验。
                Logger2.d("InterstitialFull onFullScreenVideoCached")
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                Logger2.d("InterstitialFull onFullScreenVideoCached")
            }
        })
    }

    /**
     * Sets the ad listener before the view is added to group, so the close event is already wired
     * up when the ad appears.
     */
    fun showSplashAd(
        csjSplashAd: CSJSplashAd,
        activity: Activity,
        group: ViewGroup?
    ){
        csjSplashAd.apply {
            setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                }

                override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {

                }

                // Every close type opens the main screen; the show and click callbacks above do
                // nothing.
                override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) =
                    goToMain(activity)

        })
          }
        val splashView = csjSplashAd.splashView
        // Clearing group first leaves the splash view as its only child; if group is null, the
        // view is never added anywhere.
        group?.removeAllViews()
         group?.addView(splashView)
    }

    /** Opens the main screen and finishes the splash: after the ad, or in place of one. */
    private fun goToMain(activity: Activity) {
        ActivityNavigator.goToAc(activity,MainActivity::class.java)
        // Finishing after the start removes the splash activity from the back stack, so pressing
        // back in MainActivity does not return to it.
        activity.finish()
    }


}
