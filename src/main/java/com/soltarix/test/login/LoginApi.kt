/*
 * Builds and sends signed login requests for email and for mobile accounts. Each call creates its
 * own OkHttp client with 30-second connect and read timeouts, hashes the password with MD5, signs
 * the action, the account and the hashed password, and posts them as params to the shared base API
 * URL. The result arrives asynchronously through a callback that writes into the caller's
 * LiveData, so nothing is returned here and the caller must observe that LiveData.
 */
package com.soltarix.test.login

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.util.Md5Utils
import com.soltarix.test.config.ApiConfig
import com.soltarix.test.http.HttpRequestFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class LoginApi {

    /**
     * 邮箱登陆
     */
    fun emailLogin(email: String, passwordStr: String, loginBean: MutableLiveData<RepositoryBean<LoginBean>>) {
        val okHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS).build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val url = ApiConfig.baseApi
        val action  = "emailLogin"
        // Only this hash is put into the params, so the raw password is never sent; the same hash
        // also feeds the sign.
        val password  = Md5Utils.getMD5String(passwordStr)
        val md5Str  = Md5Utils.getMD5String("$action$email$password"  + "ElongWork")
        val map = HashMap<String, String>()
        map.put("action", action)
        map.put("email", email)
        map.put("password", password)
        map.put("sign", md5Str)
        httpRequestFactory.post().url(url).params(map).tag(this).enqueue(EmailLoginCallback(loginBean))
    }

    /**
     * 手机号登陆
     */
    fun mobileLogin(mobile: String, passwordStr: String, loginBean: MutableLiveData<RepositoryBean<LoginBean>>) {
        val okHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS).build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val url = ApiConfig.baseApi
        val action  = "mobileLogin"
        val password  = Md5Utils.getMD5String(passwordStr)
        // Same sign scheme as emailLogin, with the mobile number in place of the email.
        val md5Str  = Md5Utils.getMD5String("$action$mobile$password"  + "ElongWork")
        val map = HashMap<String, String>()
        map.put("action", action)
        map.put("mobile", mobile)
        map.put("password", password)
        map.put("sign", md5Str)

        httpRequestFactory.post().url(url).params(map).tag(this).enqueue(MobileLoginCallback(loginBean))
    }
}
