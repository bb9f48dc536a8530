/*
 * Sends the user to the app's store listing through an ACTION_VIEW intent on the store URI scheme.
 */
package com.soltarix.test.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object MarketUtil {
    /** Opens the app's page in a store; without a store app nothing happens. */
    fun openAppMarket(context: Activity, packageName: String) {
        try {
            // With no app for that URI startActivity throws ActivityNotFoundException, which is
            // caught and shown as a short toast.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.shortShow(context, "未找到应用市场")
        }
    }
}
