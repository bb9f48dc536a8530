/*
 * Submits user feedback to the server as a signed GET request and reports the outcome through a
 * LiveData. Faceback reads the saved login JSON from PreferenceStore to get the user id and token.
 * It signs the request with an MD5 digest and enqueues it with a FeedbackCallback, which posts
 * either the parsed response or an error bean. A login must be stored before Faceback is called.
 */
package com.soltarix.test.feedback

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.config.ApiConfig
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.util.Md5Utils
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class FeedbackApi {

    fun Faceback(contact: String, content: String, feedBackBean: MutableLiveData<RepositoryBean<String>>) {
        // A new client with 30-second connect and read timeouts is built on every call.
        val client = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()

        val factory = HttpRequestFactory(client)
        val url = ApiConfig.baseApi
        val json = PreferenceStore.getData("LoginBean", "")
        // This needs a stored login whose data is non-null, or the non-null assertions here and
        // below throw.
        val loginBean: RepositoryBean<LoginBean> = JsonToBeanUtils.jsonToBean(json, LoginBean::class.java)!!

        val cid = loginBean.data!!.id
        val token = loginBean.data!!.token

        // Request signature: MD5 of action, content, user id, token and a shared salt
        val strSign = "Faceback"+content+cid+token+"YOUR_SIGN_SALT"
        val md5Str = Md5Utils.getMD5String(strSign)
        Logger.e("cid==${cid}")
        Logger.e("md5Str==${md5Str}")
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "Faceback"
        params["contact"] = contact
        params["content"] = content
        params["c_uid"] = cid
        params["token"] = token
        // The sign is built from the same content, id and token that go into the params, joined in
        // a fixed order.
        params["sign"] = md5Str
        factory.get()
            .url(url)
            .params(params)
            .tag(this)
            .enqueue(FeedbackCallback(feedBackBean))
    }

    class FeedbackCallback(private val feedBackBean:MutableLiveData<RepositoryBean<String>>):JsonCallback() {
        override fun onSuccess(code: Int, jsonObject: JSONObject?) {
            Logger.e("feedBackBean==${jsonObject}")
            feedBackBean.value = JsonToBeanUtils.jsonToBean(jsonObject.toString(), String::class.java)
        }

        /**
         * JSON array responses are ignored, so the LiveData is not updated for them.
         */
        override fun onSuccess(code: Int, array: JSONArray?) {
        }

        /**
         * Failures are logged and reach feedBackBean as an error.
         */
        override fun onFailure(code: Int, error_msg: String) {
            Logger.e("onFailure==${error_msg}")
            feedBackBean.value = RepositoryBean(error = "访问服务器失败", status = 1)
        }

    }

}
