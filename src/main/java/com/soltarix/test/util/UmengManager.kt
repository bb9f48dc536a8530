/*
 * Configures the Umeng SDK: preInit turns on logging and pre-initializes with the app key and
 * channel, and init completes initialization.
 */
package com.soltarix.test.util

import android.content.Context
import com.umeng.commonsdk.UMConfigure

object UmengManager {

    const val UmengId:String = "YOUR_UMENG_APP_KEY"

    fun preInit(ctx:Context) {
        UMConfigure.setLogEnabled(true)
        UMConfigure.preInit(ctx, UmengId, "Umeng")
    }

    fun init(ctx:Context){
        UMConfigure.init(ctx, UmengId, "Umeng", 1,"")
    }

}
