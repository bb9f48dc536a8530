// Stand-in for the Pangle mediation classes (an ad service, not rebuilt): the called members only.
package com.bytedance.sdk.openadsdk.mediation.ad

open class MediationSplashRequestInfo(val adnName: String, val slotId: String, val appId: String, val appKey: String)

class MediationAdSlot private constructor(val splashRequestInfo: MediationSplashRequestInfo?) {
    class Builder {
        private var info: MediationSplashRequestInfo? = null
        fun setMediationSplashRequestInfo(info: MediationSplashRequestInfo) = apply { this.info = info }
        fun build() = MediationAdSlot(info)
    }
}
