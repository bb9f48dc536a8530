/*
 * Sends account requests (email registration, email code request, SMS code check and email
 * verification) to the single ApiConfig.baseApi endpoint, choosing the operation by the action
 * form field. Each public method builds its own OkHttpClient with 30-second connect and read
 * timeouts and wraps it in HttpRequestFactory. It signs the call with an MD5 over the action text,
 * the request fields in order and a fixed suffix, then enqueues an asynchronous POST. Nothing is
 * returned: a nested JsonCallback subclass later writes the parsed reply, or a failure bean, into
 * the MutableLiveData the caller passed in.
 */
package com.app.test.account

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.util.Md5Utils
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.config.ApiConfig
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Holds no fields, so every call is independent and the methods can be used in any order.
 */
class AccountRepository {
    /**
     * 邮箱注册
     */
    fun emailReg(email: String, password: String, loginBean: MutableLiveData<RepositoryBean<LoginBean>>) {
        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        val httpRequestFactory = HttpRequestFactory(client)

        val baseUrl = ApiConfig.baseApi
        // The password is hashed once here, and that hash, not the plain text, is both sent as the
        // password field and fed into the signature.
        val newPwd = Md5Utils.getMD5String(password)
        val md5Str = Md5Utils.getMD5String("emailReg$email$newPwd" + "YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "emailReg"
        params["email"] = email
        params["password"] = newPwd
        params["referer"] = "0"
        params["sign"] = md5Str

        // Returns at once; the result reaches loginBean later through EmailRegCallback.
        httpRequestFactory.post().url(baseUrl).params(params).tag(this).enqueue(EmailRegCallback(loginBean))

    }

    fun getEmailCode(email: String, codeBean: MutableLiveData<RepositoryBean<String>>) {

        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        val httpRequestFactory = HttpRequestFactory(client)

        val baseUrl = ApiConfig.baseApi
        // Uses the same lower-case action text as the action field below, e.g. MD5("getemailcode"
        // + email + suffix).
        val md5Str = Md5Utils.getMD5String("getemailcode$email" + "YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "getemailcode"
        params["email"] = email
        params["sign"] = md5Str

        httpRequestFactory.post().url(baseUrl).params(params).tag(this).enqueue(EmailCodeCallback(codeBean))
    }

    /**
     * 校验手机验证码
     */
    fun checkCode(mobile: String, mobileCode: String, smsBean: MutableLiveData<RepositoryBean<String>>) {
        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        val httpRequestFactory = HttpRequestFactory(client)

        val baseUrl = ApiConfig.baseApi
        // Signs action, mobile and code in that order with no separators; mobile 138 with code
        // 1234 gives MD5("checkcode1381234" + suffix).
        val md5Str = Md5Utils.getMD5String("checkcode$mobile$mobileCode" + "YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "checkcode"
        params["mobile"] = mobile
        params["mobile_code"] = mobileCode
        params["sign"] = md5Str

        httpRequestFactory.post().url(baseUrl).params(params).tag(this).enqueue(CheckCodeCallback(smsBean))

    }

    /**
     * 验证邮箱
     */
    fun yzEmail(email: String, telBean: MutableLiveData<RepositoryBean<String>>) {

        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        val httpRequestFactory = HttpRequestFactory(client)

        val baseUrl = ApiConfig.baseApi
        // Same signing scheme as getEmailCode, with the action yzemail.
        val md5Str = Md5Utils.getMD5String("yzemail$email" + "YOUR_SIGN_KEY")
        Logger.e("md5Str==$md5Str")
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "yzemail"
        params["email"] = email
        params["sign"] = md5Str

        httpRequestFactory.post().url(baseUrl).params(params).tag(this).enqueue(EmailVerifyCallback(telBean))

    }

    class EmailRegCallback(private val liveData: MutableLiveData<RepositoryBean<LoginBean>>) : JsonCallback() {
        /**
         * Replies that arrive as a JSON array do nothing, so observers get no update for them.
         */
        override fun onSuccess(statusCode: Int, array: JSONArray?) {

        }

        override fun onSuccess(statusCode: Int, json: JSONObject?) {
            Logger.e("loginBean==$json")
            // A null json becomes the text "null" through Kotlin's nullable toString before
            // parsing; the result is assigned with value, which LiveData only accepts on the main
            // thread.
            liveData.value = JsonToBeanUtils.jsonToBean(json.toString(), LoginBean::class.java)
        }

        /**
         * Every failure, whatever statusCode or errorMsg, becomes status 1 with a fixed error
         * text. Observers therefore tell failure from a reply by status, and the incoming message
         * is not passed on.
         */
        override fun onFailure(statusCode: Int, errorMsg: String) {
            var bean = RepositoryBean<LoginBean>()
            bean.status = 1
            bean.error = "访问服务器失败"
            liveData.value = bean
        }
    }

    class EmailCodeCallback(private val liveData: MutableLiveData<RepositoryBean<String>>) : JsonCallback() {
        override fun onSuccess(statusCode: Int, array: JSONArray?) {

        }

        override fun onSuccess(statusCode: Int, json: JSONObject?) {
            Logger.e("loginBean==$json")
            liveData.value = JsonToBeanUtils.jsonToBean(json.toString(), String::class.java)
        }

        /**
         * Unlike EmailRegCallback, data also carries the failure text, so observers that read only
         * data still see it.
         */
        override fun onFailure(statusCode: Int, errorMsg: String) {
            var bean = RepositoryBean<String>()
            bean.status = 1
            bean.error = "访问服务器失败"
            bean.data = "访问服务器失败"
            liveData.value = bean
        }
    }

    /**
     * Delivers the checkCode reply to smsBean, with the same failure bean as EmailCodeCallback.
     */
    class CheckCodeCallback(private val liveData: MutableLiveData<RepositoryBean<String>>) : JsonCallback() {
        override fun onSuccess(statusCode: Int, array: JSONArray?) {

        }

        override fun onSuccess(statusCode: Int, json: JSONObject?) {
            Logger.e("loginBean==$json")
            liveData.value = JsonToBeanUtils.jsonToBean(json.toString(), String::class.java)
        }

        override fun onFailure(statusCode: Int, errorMsg: String) {
            var bean = RepositoryBean<String>()
            bean.status = 1
            bean.error = "访问服务器失败"
            bean.data = "访问服务器失败"
            liveData.value = bean
        }
    }

    /**
     * Same handling as EmailCodeCallback, for yzEmail replies.
     */
    class EmailVerifyCallback(private val liveData: MutableLiveData<RepositoryBean<String>>) : JsonCallback() {
        override fun onSuccess(statusCode: Int, array: JSONArray?) {

        }

        override fun onSuccess(statusCode: Int, json: JSONObject?) {
            Logger.e("loginBean==$json")
            liveData.value = JsonToBeanUtils.jsonToBean(json.toString(), String::class.java)
        }

        override fun onFailure(statusCode: Int, errorMsg: String) {
            var bean = RepositoryBean<String>()
            bean.status = 1
            bean.error = "访问服务器失败"
            bean.data = "访问服务器失败"
            liveData.value = bean
        }
    }
}
