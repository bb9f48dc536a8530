/*
 * Backs the profile page: Membershow hands mUserBean to UserApi, and the page reads the member's
 * details by observing that LiveData. toMarket and share start other apps from the activity passed
 * to each call, so the view model keeps no activity between calls.
 */
package com.pelbemex.clparty.ui.main.fragment.my

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.UserBean
import com.soltarix.test.user.UserApi
import com.soltarix.test.util.MarketUtil

class MyModel : ViewModel() {
    private val repository = UserApi()

    //个人信息
    val mUserBean: MutableLiveData<RepositoryBean<UserBean>> = MutableLiveData()

    fun Membershow() {
        // The answer comes back through mUserBean, not as a return value, so callers must observe
        // it before or after calling.
        repository.Membershow(mUserBean)
    }

    //应用市场评分
    fun toMarket(activity: Activity) {
        MarketUtil.openAppMarket(activity, activity.packageName)
    }

    //分享应用
    fun share(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The shared text is the app's name followed by the store URI for this package, so a
        // receiver gets a pointer to the listing.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " market://details?id=" + activity.packageName)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
    }
}
