/*
 * Sends phone-based account requests to one base endpoint and reports each outcome through a
 * MutableLiveData that the caller supplies. Requests are told apart only by an "action" form
 * field. Every method follows the same path: build a fresh OkHttpClient with 30-second connect and
 * read timeouts, wrap it in HttpRequestFactory, sign the parameters with an MD5 digest, and POST
 * them asynchronously. It then writes either the parsed response or a status-1 error bean into the
 * LiveData. No state is kept between calls, so each request stands alone.
 */
package com.soltarix.test.auth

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
import java.util.HashMap
import java.util.concurrent.TimeUnit

class AuthRepository {

    /**
     * Observers of telBean get one new value per call: the parsed reply on success or an error
     * bean on failure.
     */
    public fun yzTel(mobile: String, telBean: MutableLiveData<RepositoryBean<String>>) {

        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .build()

        // A new client per call gets its own connection pool, so connections are not reused across
        // requests.
        var httpRequest = HttpRequestFactory(okHttpClient)


        val url = ApiConfig.baseApi
        val action = "yztel"
        // The signature input is action, then mobile, then a fixed key suffix, joined with no
        // separators. For example, action yztel and mobile 13800000000 hash "yztel13800000000"
        // followed by the key, so the server must join them in the same order for sign to match.
        var strSign = action + mobile + "SIGN_KEY_PLACEHOLDER"

        var md5Str = Md5Utils.getMD5String(strSign)
        Logger.e("md5Str==" + md5Str)
        val map = HashMap<String, String>()
        map["action"] = action
        map["mobile"] = mobile
        // The !! throws NullPointerException before any request is sent if getMD5String yields
        // null.
        map["sign"] = md5Str!!


        httpRequest.post().url(url).params(map).tag(this).enqueue(object : JsonCallback() {
            override fun onSuccess(code: Int, array: JSONArray?) {

            }

            override fun onSuccess(code: Int, jsonObject: JSONObject?) {
                Logger.e("loginBean==" + jsonObject)
                // Only the JSONObject overload delivers a result, as a RepositoryBean whose data
                // is typed as String. Setting LiveData.value requires the main thread, so
                // JsonCallback must call back there.
                telBean.value = JsonToBeanUtils.jsonToBean(jsonObject.toString(), String::class.java)
            }

            override fun onFailure(code: Int, error_msg: String) {
                var bean: RepositoryBean<String> = RepositoryBean<String>()
                // A status of 1 marks a local failure. Error and data carry the same message, so
                // observers can show either field.
                bean.status = 1
                bean.error = "访问服务器失败"
                bean.data = "访问服务器失败"
                telBean.value = bean
            }
        })


    }


    public fun checkCode(mobile: String, mobileCode: String, smsBean: MutableLiveData<RepositoryBean<String>>) {

        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .build()

        var httpRequest = HttpRequestFactory(okHttpClient)


        val url = ApiConfig.baseApi
        val action = "checkcode"
        // The received code follows the mobile, so the digest covers action, mobile and
        // mobile_code in that order before the key.
        var strSign = action + mobile + mobileCode + "SIGN_KEY_PLACEHOLDER"
        var md5Str = Md5Utils.getMD5String(strSign)
        Logger.e("md5Str==" + md5Str)
        val map: MutableMap<String, String> = HashMap<String, String>()
        map["action"] = action
        map["mobile"] = mobile
        map["mobile_code"] = mobileCode
        map["sign"] = md5Str!!


        httpRequest.post().url(url).params(map).tag(this).enqueue(object : JsonCallback() {
            override fun onSuccess(code: Int, array: JSONArray?) {

            }

            override fun onSuccess(code: Int, jsonObject: JSONObject?) {
                Logger.e("loginBean==" + jsonObject)
                smsBean.value = JsonToBeanUtils.jsonToBean(jsonObject.toString(), String::class.java)
            }

            override fun onFailure(code: Int, error_msg: String) {
                var bean: RepositoryBean<String> = RepositoryBean<String>()
                bean.status = 1
                bean.error = "访问服务器失败"
                bean.data = "访问服务器失败"
                smsBean.value = bean
            }
        })


    }

    public fun getCode(mobile: String, codeBean: MutableLiveData<RepositoryBean<String>>) {

        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .build()

        var httpRequest = HttpRequestFactory(okHttpClient)


        val url = ApiConfig.baseApi
        val action = "getcode"
        var strSign = action + mobile + "SIGN_KEY_PLACEHOLDER"
        var md5Str = Md5Utils.getMD5String(strSign)
        Logger.e("md5Str==" + md5Str)
        val map = HashMap<String, String>()
        map["action"] = action
        map["mobile"] = mobile
        map["sign"] = md5Str!!


        httpRequest.post().url(url).params(map).tag(this).enqueue(object : JsonCallback() {
            override fun onSuccess(code: Int, array: JSONArray?) {

            }

            override fun onSuccess(code: Int, jsonObject: JSONObject?) {
                Logger.e("loginBean==" + jsonObject)
                codeBean.value = JsonToBeanUtils.jsonToBean(jsonObject.toString(),String::class.java)
            }

            override fun onFailure(code: Int, error_msg: String) {
                var bean: RepositoryBean<String> = RepositoryBean<String>()
                bean.status = 1
                bean.error = "访问服务器失败"
                bean.data = "访问服务器失败"
                codeBean.value = bean
            }
        })


    }


    public fun mobileReg(mobile: String, password: String, loginBean: MutableLiveData<RepositoryBean<LoginBean>>) {

        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .build()

        var httpRequest = HttpRequestFactory(okHttpClient)


        val url = ApiConfig.baseApi
        val action = "mobileReg"
        // The password is hashed first, and only this digest is placed in the form and the
        // signature, so the plain password is never sent.
        var passwordStr = Md5Utils.getMD5String(password)
        // For example, the sign input is "mobileReg" + mobile + MD5(password) + key, with the
        // password hashed once before signing.
        var strSign = action + mobile + passwordStr + "SIGN_KEY_PLACEHOLDER"
        var md5Str = Md5Utils.getMD5String(strSign)
        Logger.e("md5Str==" + md5Str)
        val map = HashMap<String, String>()
        map["action"] = action
        map["mobile"] = mobile
        map["password"] = passwordStr
        // The referer field is always "0" and is left out of the signature input.
        map["referer"] = "0"
        map["sign"] = md5Str!!


        httpRequest.post().url(url).params(map).tag(this).enqueue(object : JsonCallback() {
            override fun onSuccess(code: Int, array: JSONArray?) {

            }

            override fun onSuccess(code: Int, jsonObject: JSONObject?) {
                Logger.e("loginBean==" + jsonObject)
                // The reply is parsed with LoginBean as the data type, matching the
                // RepositoryBean<LoginBean> the LiveData holds.
                loginBean.value = JsonToBeanUtils.jsonToBean(jsonObject.toString(), LoginBean::class.java)
            }

            override fun onFailure(code: Int, error_msg: String) {
                // Unlike the other methods, failure leaves data unset, because a LoginBean cannot
                // hold the message text; only status and error are filled.
                var bean: RepositoryBean<LoginBean> = RepositoryBean<LoginBean>()
                bean.status = 1
                bean.error = "访问服务器失败"
                loginBean.value = bean
            }
        })


    }
}
