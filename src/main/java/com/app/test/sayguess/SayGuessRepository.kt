/*
 * Fetches a category list, or the item list for one cid, from ApiConfig.baseApi. Each method
 * builds a fresh OkHttpClient with 30-second timeouts and posts only an action field, plus cid for
 * items, and returns at once. The paired callback later writes the parsed list or a failure bean
 * into the caller's MutableLiveData.
 */
package com.app.test.sayguess

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.SayGuessBean
import com.pelbemex.clparty.bean.SayGuessCategoryBean
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.config.ApiConfig
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 你说我猜
 * */
class SayGuessRepository {
    class CategoryCallback(private val liveData: MutableLiveData<RepositoryBean<List<SayGuessCategoryBean>>>) : JsonCallback() {
        /**
         * Array-shaped replies are ignored; the list is read only from a JSON object reply.
         */
        override fun onSuccess(statusCode: Int, array: JSONArray?) {

        }

        override fun onSuccess(statusCode: Int, json: JSONObject?) {
            Logger.e("SayGuessCategoryBean==$json")
            // The element type comes only from the explicit type argument, while
            // ArrayList::class.java names the container class.
            val bean = JsonToBeanUtils.jsonToBean<List<SayGuessCategoryBean>>(json.toString(), ArrayList::class.java)
            liveData.value = bean
        }

        override fun onFailure(statusCode: Int, errorMsg: String) {
            // Named arguments set only error and status, leaving data unset; status 1 marks the
            // failure.
            liveData.value = RepositoryBean(error = "访问服务器失败", status = 1)
        }
    }

    fun getCategoryList(categoryBean: MutableLiveData<RepositoryBean<List<SayGuessCategoryBean>>>) {
        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        val httpRequestFactory = HttpRequestFactory(client)

        val url = ApiConfig.baseApi

        val params: MutableMap<String, String> = HashMap()
        params["action"] = "Say_Guess"

        // Only the action field is sent, and unlike the account calls there is no sign field.
        httpRequestFactory.post().url(url).params(params).tag(this).enqueue(CategoryCallback(categoryBean))
    }

    /**
     * Same handling as CategoryCallback, for the item lists requested by getInfoList.
     */
    class InfoCallback(private val liveData: MutableLiveData<RepositoryBean<List<SayGuessBean>>>) : JsonCallback() {
        override fun onSuccess(statusCode: Int, array: JSONArray?) {

        }

        override fun onSuccess(statusCode: Int, json: JSONObject?) {
            Logger.e("SayGuessBean==$json")
            val bean = JsonToBeanUtils.jsonToBean<List<SayGuessBean>>(json.toString(), ArrayList::class.java)
            liveData.value = bean
        }

        override fun onFailure(statusCode: Int, errorMsg: String) {
            liveData.value = RepositoryBean(error = "访问服务器失败", status = 1)
        }
    }

    fun getInfoList(cid: String, infoBean: MutableLiveData<RepositoryBean<List<SayGuessBean>>>) {
        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        val httpRequestFactory = HttpRequestFactory(client)

        val url = ApiConfig.baseApi

        val params: MutableMap<String, String> = HashMap()
        params["action"] = "Say_Guess_list"
        // cid is sent exactly as given, including an empty string.
        params["cid"] = cid

        httpRequestFactory.post().url(url).params(params).tag(this).enqueue(InfoCallback(infoBean))
    }
}
