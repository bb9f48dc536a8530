/*
 * Sets up process-wide services once at start: onCreate stores the app in AppHolder for static
 * access and rescales display density. It then initializes routing, logging, key-value storage,
 * analytics pre-init and crash reporting.
 */
package com.pelbemex.clparty.base

import android.annotation.SuppressLint
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.soltarix.test.util.UmengManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class MyBaseApplication : MultiDexApplication() {
    companion object AppHolder {
        @SuppressLint("StaticFieldLeak")
        lateinit var application: MyBaseApplication
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }


    fun initLogger() {
        // 初始化log工具
        val formatStrategy =
            PrettyFormatStrategy.newBuilder().showThreadInfo(false)
                .methodCount(0).methodOffset(7).tag("PRETTY_LOGGER")
                .build()
            // Logs show no thread info or call stack, under the PRETTY_LOGGER tag.
            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    /**
     * 调整屏幕适配
     * 以宽度为基准
     */

    fun adjustDensity(){
        val displays = resources.displayMetrics
        // Density becomes width in pixels over 360, so every screen is 360dp wide; for example,
        // 1080px gives density 3.
        displays.density=displays.widthPixels/360f
        resources.updateConfiguration(resources.configuration,displays)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other init so code reached from onCreate can already read application and
        // context.
        AppHolder.application = this;
        AppHolder.context = this;

        adjustDensity()

        ARouter.init(AppHolder.application)
        initLogger()
        MMKV.initialize(this)
        //预初始化
        UmengManager.preInit(this)
        CrashReport.initCrashReport(AppHolder.application, "YOUR_BUGLY_APP_ID", false)
    }
}
