/*
 * Sends a POST to the base API with action, select and number form parameters, and hands the reply
 * to a LiveData through TrueDareCallback. Each call builds its own OkHttp client with 30-second
 * connect and read timeouts.
 */
package com.soltarix.test.truedare

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.TrueDareBean
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.config.ApiConfig
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class TrueDareApi {
    fun trueDare(
        select: String,
        number: String,
        trueDareBean: MutableLiveData<RepositoryBean<MutableList<TrueDareBean>>>
    ) {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(30000L, TimeUnit.MILLISECONDS)
            readTimeout(30000L, TimeUnit.MILLISECONDS)
        }.build()

        val requestFactory: HttpRequestFactory = HttpRequestFactory(okHttpClient)
        val httpUrl: String = ApiConfig.baseApi
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "Truth_Dare";
        params["select"] = select;
        params["number"] = number;
        // The request is asynchronous, so this method returns before any reply. The result reaches
        // callers only when the callback writes trueDareBean.
        requestFactory.post()
            .url(httpUrl)
            .params(params)
            .tag(this)
            .enqueue(TrueDareCallback(trueDareBean))
    }
}
