/*
 * Builds POST requests to ApiConfig.baseNewApi plus a caller's path, each on a new OkHttp client
 * with 30-second connect and read timeouts, and tags them with this object. getCommonOk returns
 * the unsent RequestCall so the caller sends it. getCommonOkCallback and getCommonOkForCallBack
 * enqueue the request at once and route the outcome through CommonResponseCallback. That wrapper
 * logs the JSON object answer and passes it to the caller's ResponseCallback, so callers always
 * read the result in onSuccess and check its status field.
 */
package com.soltarix.test.util

import android.annotation.SuppressLint
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.request.RequestCall
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.config.ApiConfig
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.TimeUnit

object HttpRequester {
    @SuppressLint("CheckResult")
    fun getCommonOk(path: String):RequestCall {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30*1000, TimeUnit.MILLISECONDS)
            .readTimeout(30*1000, TimeUnit.MILLISECONDS)
        val api = HttpRequestFactory(okHttpClient.build())
        val map = hashMapOf<String, String>()
        // Nothing is sent here; the empty map gives a request without body params until the caller
        // adds more or sends it.
        return api.post()
            .url(ApiConfig.baseNewApi+path)
            .params(map)
            .tag(this@HttpRequester)

    }

    @SuppressLint("CheckResult")
    fun getCommonOkCallback(path: String, callback: ResponseCallback?) {
        // Delegates with an empty map, so only the path varies.
        getCommonOkForCallBack(path,callback,hashMapOf())

    }
    @SuppressLint("CheckResult")
    fun getCommonOkForCallBack(path: String, callback: ResponseCallback?,params: HashMap<String, String>) {

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30*1000, TimeUnit.MILLISECONDS)
            .readTimeout(30*1000, TimeUnit.MILLISECONDS)
        val api = HttpRequestFactory(okHttpClient.build())
        // The full URL is kept in a local so the callback can log it next to the response.
        val url = ApiConfig.baseNewApi+path
        api.post()
            .url(url)
            .params(params)
            .tag(this@HttpRequester)
            .enqueue(CommonResponseCallback(url,callback))
    }

    /**
     * Adapts JsonCallback to ResponseCallback, with the URL held only for logging; a null callback
     * means results are dropped silently.
     */
    class CommonResponseCallback(private val url: String, private val callback: ResponseCallback?) : JsonCallback() {

        /** A failure reaches the callback as the server's error answer: status 1 and a message. */
        override fun onFailure(statusCode: Int,errorMsg: String) {
            callback?.onSuccess(statusCode, JSONObject().put("status", 1).put("error", "访问服务器失败"))
        }

        override fun onSuccess(statusCode: Int,array: JSONArray?) {

        }

        /**
         * Object answers are logged at error level with their URL, then forwarded unchanged, a
         * null obj included.
         */
        override fun onSuccess(statusCode: Int,obj: JSONObject?) {
            Logger.e("url:$url,response==$obj")
            callback?.onSuccess(statusCode,obj)
        }

    }

}
