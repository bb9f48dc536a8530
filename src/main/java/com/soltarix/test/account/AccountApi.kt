/*
 * Sends four signed account requests (getemailcode, yzemail, checkcode and resetpwd), each as a
 * POST to the shared ApiConfig.baseApi endpoint. Every method builds its own client and request
 * factory, fills a parameter map with an action name and its inputs, and adds an MD5 sign over
 * those values plus a fixed key suffix. It then enqueues the call. Nothing is returned from these
 * methods: the matching callback class later writes a RepositoryBean into the MutableLiveData the
 * caller passes in.
 */
package com.soltarix.test.account

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.config.ApiConfig
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.request.RequestCall
import com.soltarix.test.util.Md5Utils
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import java.util.HashMap
import java.util.concurrent.TimeUnit

class AccountApi {
    /**
     * The call is asynchronous: it returns at once, and the outcome arrives later when
     * EmailCodeCallback sets codeBean.
     */
    fun getEmailCode(email: String, codeBean: MutableLiveData<RepositoryBean<String>>) {
        // A fresh client with 30-second connect and read timeouts is built on every call, so its
        // connection pool and settings are not shared with the other requests made here.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val baseApi = ApiConfig.baseApi


        //发送邮箱验证码
        val str = "getemailcode"
        val md5Str = Md5Utils.getMD5String("$str${email}YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")

        val params: MutableMap<String, String> = HashMap()
        params["action"] = str
        params["email"] = email
        // The !! throws NullPointerException if the hash helper returns null, and this happens
        // before any request is sent.
        params["sign"] = md5Str!!


        // The cast assumes url() hands back a RequestCall; any other builder type makes this line
        // throw ClassCastException.
        val requestCall = httpRequestFactory.post().url(baseApi) as RequestCall
        requestCall.params(params).tag(this).enqueue(EmailCodeCallback(codeBean))


    }

    fun yzEmail(email: String, telBean: MutableLiveData<RepositoryBean<String>>) {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val baseApi = ApiConfig.baseApi


        val str = "yzemail"
        // The signing scheme is the same as in getEmailCode and only the action differs, so the
        // two requests for one email carry different signs.
        val md5Str = Md5Utils.getMD5String("$str${email}YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")

        val params: MutableMap<String, String> = HashMap()
        params["action"] = str
        params["email"] = email

        params["sign"] = md5Str!!


        val requestCall = httpRequestFactory.post().url(baseApi) as RequestCall
        requestCall.params(params).tag(this).enqueue(EmailVerifyCallback(telBean))
    }

    fun checkCode(mobile: String, mobileCode: String, smsBean: MutableLiveData<RepositoryBean<String>>) {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val baseApi = ApiConfig.baseApi


        //验证验证码
        val str = "checkcode"
        // The mobile number and code are signed in the same order they are added below: action,
        // then mobile, then mobile_code, then the key.
        val md5Str = Md5Utils.getMD5String("$str$mobile${mobileCode}YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")

        var params: MutableMap<String, String> = HashMap()
        params["action"] = str
        params["mobile"] = mobile
        params["mobile_code"] = mobileCode
        params["sign"] = md5Str!!


        val requestCall = httpRequestFactory.post().url(baseApi) as RequestCall
        requestCall.params(params).tag(this).enqueue(CheckCodeCallback(smsBean))
    }


    fun emailReg(email: String, password: String, loginBean: MutableLiveData<RepositoryBean<LoginBean>>) {


        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val baseApi = ApiConfig.baseApi


        //邮箱重置密码
        val str = "resetpwdemail"

        // The password is hashed once here, and that hash, not the plain text, is both sent as the
        // password field and fed into the sign.
        val md5Str = Md5Utils.getMD5String(password)
        // The signed string starts with resetpwdemail, which is the action value resetpwd followed
        // by the type value email, both sent below. The email and the hashed password come next.
        val sign = Md5Utils.getMD5String("$str$email${md5Str}YOUR_SIGN_KEY")
        Logger.e("md5Str==$sign")

        val params: MutableMap<String, String> = HashMap()
        params["action"] = "resetpwd"
        params["type"] = "email"
        // Here the email goes under the username key, not under email as in the other requests.
        params["username"] = email
        params["password"] = md5Str
        params["sign"] = sign!!


        val requestCall = httpRequestFactory.post().url(baseApi) as RequestCall
        requestCall.params(params).tag(this).enqueue(EmailRegCallback(loginBean))
    }
}
