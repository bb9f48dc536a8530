/*
 * Collects Android app and device helpers: version name and code from the package manager, a
 * foreground check over running processes, and a special-character regex test. It also offers a
 * reboot that shows a toast and, two seconds later on the main looper, runs reboot through su.
 * Lookup failures are printed, not thrown, so callers get defaults such as an empty name or code
 * 0.
 */
package com.soltarix.test.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.widget.Toast
import com.orhanobut.logger.Logger
import java.io.DataOutputStream
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

object SystemUtils {

    /**
     * 获取App版本名
     *
     * @param context 上下文
     */
    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 监测app是否在前台
     */
    fun isRunningForeground(context: Context) : Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager;
        val appProcessInfos = am.runningAppProcesses;
        // 枚举进程
        for (appProcessInfo in appProcessInfos) {
            // A process counts only if it has foreground importance and its name equals this app's
            // process name; the first such match returns true.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName == context.applicationInfo.processName) {
                    Logger.d("有我们的App");
                    return true;
                }
            }
        }
        return false;
    }

    fun isSpecialChar(str:String):Boolean{
        // The class holds ASCII and full-width punctuation plus space, underscore, newline,
        // carriage return and tab. find() is true if any one occurs anywhere, so "a b" matches
        // while "ab" does not.
        val regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\n" +
                "\r" +
                "\t]"
        val p: Pattern = Pattern.compile(regEx)
        val m: Matcher = p.matcher(str)
        return m.find()
    }

    /**
     * 获取App版本码
     * @param context 上下文
     */
    fun packageCode(context: Context): Int {
        val manager: PackageManager = context.getPackageManager()
        var code = 0
        try {
            val info: PackageInfo = manager.getPackageInfo(context.getPackageName(), 0)
            code = info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return code
    }

    /**
     * 提示后延迟2秒重启系统
     */
    fun rebootSystem(context: Context) {
        Toast.makeText(context, "系统正在重启中，请稍等！", Toast.LENGTH_SHORT).show()
        // Posting to the context's main looper delays the reboot by 2000 ms, so the toast is shown
        // before the device reboots.
        Handler(context.mainLooper).postDelayed({ rebootDevice() }, 2000)
    }

    /**
     * 通过su执行reboot命令重启设备
     */
    fun rebootDevice() {
        var os: DataOutputStream? = null
        try {
            val process: Process = Runtime.getRuntime().exec("su")
            os = DataOutputStream(process.outputStream)
            os.flush()
            // Commands go to the su shell's standard input, and each ends in a newline so the
            // shell runs it: reboot first, then exit.
            os.writeBytes("reboot\n")
            os.flush()
            os.writeBytes("exit\n")
            os.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Runs even after a failure; os is still null if exec threw before the stream was
                // created.
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
