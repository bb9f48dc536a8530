/*
 * Runs the launch screen: first-run consent, analytics and splash-ad setup, then a timed fallback
 * to MainActivity. An MMKV int "flag" of 0 shows the consent dialog, and agreeing writes 1 so
 * later launches go straight to startAdFlow. startAdFlow initializes UmengManager and the
 * splash-ad SDK, then loads an ad into binding.container. If the SDK init or the ad load fails, a
 * countdown opens MainActivity and finishes this screen. onDestroy resets the ad manager and
 * cancels any running countdown.
 */
package com.pelbemex.clparty.ui.welcome

import androidx.lifecycle.lifecycleScope
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityWelcomeBinding
import com.pelbemex.clparty.ui.main.MainActivity
import com.pelbemex.clparty.ui.privacy.PrivacyActivity
import com.soltarix.test.dialog.TipDialog
import com.soltarix.test.splash.SplashAdManager
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.UmengManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseMVVMActivity<ActivityWelcomeBinding, WelcomeModel>() {

    /**
     * Kept so onDestroy can stop a countdown that has not reached navigation yet.
     */
    private var countdownJob: Job? = null

    override fun buildViewModel(): WelcomeModel {
        return WelcomeModel()
    }

    override fun ActivityWelcomeBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@WelcomeActivity)


        val mmkv = MMKV.defaultMMKV()
        // decodeInt defaults to 0, so a missing key counts as first run. A null MMKV instance
        // gives a null flag and takes the ad-flow branch.
        val flag = mmkv?.decodeInt("flag", 0)
        if (flag != null && flag == 0){
            // 显示协议弹窗
            showPrivacyDialog()
        } else {
            // 直接开始广告流程
            startAdFlow()
        }
    }

    private fun startAdFlow() {
        UmengManager.init(this)
        SplashAdManager.initSdk(this){
            if (it){
                // 广告SDK初始化成功后加载广告
                if (!isFinishing && !isDestroyed) {
                    SplashAdManager.loadSplashAd(this, binding?.container) { success ->
                        if (!success) {
                            // 广告加载失败，进入倒计时流程
                            startCountdown()
                        }
                    }
                }
            } else {
                // 广告平台初始化失败，倒计时后进入主页面
                startCountdown()
            }
        }

    }

    private fun showPrivacyDialog() {
        TipDialog.getInstance().message("")
            .sure("同意")
            .cancel("退出应用")
            .setOnTipItemClickListener(object : TipDialog.OnTipItemClickListener {
                override fun sureClick() {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv?.encode("flag", 1)
                    
                    // 用户同意了协议，初始化应用并开始广告流程
                    startAdFlow()
                }

                // termsClick and userClick open the same PrivacyActivity and differ only in the
                // "type" parameter passed.
                override fun termsClick() {
                    val params = HashMap<String, String>()
                    params["type"] = "1"
                    ActivityNavigator.goToAc(this@WelcomeActivity, PrivacyActivity::class.java, params)
                }

                override fun userClick() {
                    val params = HashMap<String, String>()
                    params["type"] = "2"
                    ActivityNavigator.goToAc(this@WelcomeActivity, PrivacyActivity::class.java, params)
                }

                // The flag is not written on decline, so the dialog appears again on the next
                // launch.
                override fun cancelClick() {
                    // 用户不同意，退出应用
                    finish()
                }

            }).create(this)
    }

    /**
     * With the default 5, the loop waits 1000 ms five times, about 5 s, before navigating. The
     * coroutine runs in lifecycleScope, so it stops when the activity is destroyed.
     */
    private fun startCountdown(totalSeconds: Int = 5) {
        var remainingTime = totalSeconds

        countdownJob = lifecycleScope.launch {
            while (remainingTime > 0) {
                delay(1000)
                remainingTime--
            }
            goToMainActivity()
        }
    }

    /**
     * finish() removes this screen after MainActivity is started, so Back does not return here.
     */
    private fun goToMainActivity() {

        ActivityNavigator.goToAc(this,MainActivity::class.java)

        finish()
    }


    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun onDestroy() {
        // 清理广告资源
        SplashAdManager.resetAd()
        super.onDestroy()
        countdownJob?.cancel()
    }
}
