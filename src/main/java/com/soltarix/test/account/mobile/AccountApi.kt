/*
 * Sends four signed POST requests to ApiConfig.baseApi and reports each outcome through a
 * MutableLiveData that the caller supplies. Each public method builds its own OkHttpClient with
 * 30-second connect and read timeouts. It then computes an MD5 sign from the action word, the
 * request values and a fixed salt, and enqueues the request with a private JsonCallback subclass
 * bound to that LiveData. On a JSON object response, the callback converts the body to a
 * RepositoryBean through JsonToBeanUtils. On failure it posts a bean with status 1 and a fixed
 * message.
 */
package com.soltarix.test.account.mobile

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

class AccountApi {

    /**
     * Turns the response into a RepositoryBean<String>; on failure, error and data both carry the
     * same fixed message, so observers reading either field get text.
     */
    private class GetCodeCallback(val liveData:MutableLiveData<RepositoryBean<String>>):JsonCallback(){
        override fun onSuccess(code: Int, obj: JSONObject?) {
            Logger.e("loginBean=="+obj)
            // Concatenating with "" turns a null body into the text "null" before parsing, rather
            // than throwing here.
            liveData.value = JsonToBeanUtils.jsonToBean<String>(""+obj, String::class.java)
        }

        /**
         * An array body leaves the LiveData untouched, so its observers get no update at all.
         */
        override fun onSuccess(code: Int, array: JSONArray?) {
        }

        override fun onFailure(code: Int, error_msg: String) {
            val bean = RepositoryBean<String>()
            // Status 1 is the value every callback in this class sets on its failure path.
            bean.status =1
            bean.error = "访问服务器失败"
            bean.data = "访问服务器失败"
            liveData.value = bean
        }
    }

    private class YzTelCallback(val liveData:MutableLiveData<RepositoryBean<String>>):JsonCallback(){
        override fun onSuccess(code: Int, obj: JSONObject?) {
            Logger.e("loginBean=="+obj)
            liveData.value = JsonToBeanUtils.jsonToBean<String>("$obj", String::class.java)
        }

        override fun onSuccess(code: Int, array: JSONArray?) {
        }

        override fun onFailure(code: Int, error_msg: String) {
            val bean = RepositoryBean<String>()
            bean.status =1
            bean.error = "访问服务器失败"
            bean.data = "访问服务器失败"
            liveData.value = bean
        }
    }

    /**
     * On failure only status and error are set, because data here is a LoginBean and a message
     * string cannot go there.
     */
    private class MobileRegCallback(val liveData:MutableLiveData<RepositoryBean<LoginBean>>):JsonCallback(){
        override fun onSuccess(code: Int, obj: JSONObject?) {
            Logger.e("loginBean=="+obj)
            liveData.value = JsonToBeanUtils.jsonToBean<LoginBean>("$obj", LoginBean::class.java)
        }

        override fun onSuccess(code: Int, array: JSONArray?) {
        }

        override fun onFailure(code: Int, error_msg: String) {
            val bean = RepositoryBean<LoginBean>()
            bean.status =1
            bean.error = "访问服务器失败"
            liveData.value = bean
        }
    }

    private class CheckCodeCallback(val liveData:MutableLiveData<RepositoryBean<String>>):JsonCallback(){
        override fun onSuccess(code: Int, obj: JSONObject?) {
            Logger.e("loginBean=="+obj)
            liveData.value = JsonToBeanUtils.jsonToBean<String>("$obj", String::class.java)
        }

        override fun onSuccess(code: Int, array: JSONArray?) {
        }

        override fun onFailure(code: Int, error_msg: String) {
            val bean = RepositoryBean<String>()
            bean.status =1
            bean.error = "访问服务器失败"
            bean.data = "访问服务器失败"
            liveData.value = bean
        }
    }
    fun getCode(mobile:String, codeBean:MutableLiveData<RepositoryBean<String>>) {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(httpClient)
        val request = httpRequestFactory.post().url(ApiConfig.baseApi)
        // Sign example: for mobile 13800000000 the hashed text is "getcode13800000000" followed by
        // the salt.
        var md5Str = Md5Utils.getMD5String("getcode"+mobile+"YOUR_SIGN_SALT")
        Logger.e("md5Str=="+md5Str)
        val params = HashMap<String, String>()
        params["action"] = "getcode"
        params["mobile"] = mobile
        params["sign"] = md5Str
        // The request is enqueued asynchronously, so this method returns before the LiveData
        // receives any value.
        request.params(params).tag(this).enqueue(GetCodeCallback(codeBean))
    }

    //通过手机号重置密码
    fun mobileReg(mobile:String, password:String, loginBean:MutableLiveData<RepositoryBean<LoginBean>>) {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(httpClient)
        val request = httpRequestFactory.post().url(ApiConfig.baseApi)
        // The password is hashed once, and that same hash is both sent and fed into the sign, so
        // the raw password never goes into params.
        var passwordStr = Md5Utils.getMD5String(password)
        // The sign prefix "resetpwdmobile" is the action "resetpwd" followed by the type "mobile",
        // then the number, the password hash and the salt.
        var md5Str = Md5Utils.getMD5String("resetpwdmobile"+mobile+passwordStr+"YOUR_SIGN_SALT")
        Logger.e("md5Str=="+md5Str)
        val params = HashMap<String, String>()
        params["action"] = "resetpwd"
        params["type"] = "mobile"
        // Here the number goes under the key username, while the other three requests send it
        // under mobile.
        params["username"] = mobile
        params["password"] = passwordStr
        params["sign"] = md5Str
        request.params(params).tag(this).enqueue(MobileRegCallback(loginBean))
    }

    //验证手机号
    fun yzTel(mobile:String, telBean:MutableLiveData<RepositoryBean<String>>) {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(httpClient)
        val request = httpRequestFactory.post().url(ApiConfig.baseApi)
        var md5Str = Md5Utils.getMD5String("yztel"+mobile+"YOUR_SIGN_SALT")
        Logger.e("md5Str=="+md5Str)
        val params = HashMap<String, String>()
        params["action"] = "yztel"
        params["mobile"] = mobile
        params["sign"] = md5Str
        request.params(params).tag(this).enqueue(YzTelCallback(telBean))
    }

    //验证验证码
    fun checkCode(mobile:String, mobileCode:String, smsBean:MutableLiveData<RepositoryBean<String>>) {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val httpRequestFactory = HttpRequestFactory(httpClient)
        val request = httpRequestFactory.post().url(ApiConfig.baseApi)
        // The sign covers the number and then the entered code, in the same order as the params
        // below.
        var md5Str = Md5Utils.getMD5String("checkcode"+mobile+mobileCode+"YOUR_SIGN_SALT")
        Logger.e("md5Str=="+md5Str)
        val params = HashMap<String, String>()
        params["action"] = "checkcode"
        params["mobile"] = mobile
        params["mobile_code"] = mobileCode
        params["sign"] = md5Str
        request.params(params).tag(this).enqueue(CheckCodeCallback(smsBean))
    }
}
