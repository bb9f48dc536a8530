/*
 * Issues the user requests (member info, avatar upload and log-off), each reading the saved login
 * from PreferenceStore under the "LoginBean" key and sending its user id. Every method builds a
 * fresh OkHttp client with 30-second timeouts and an HttpRequestFactory, then enqueues an
 * asynchronous request whose callback handles the reply. When no login is stored, each method
 * returns at once without touching its LiveData, so observers receive nothing. Calls therefore
 * only do work after a login has been saved.
 */
package com.soltarix.test.user

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.UserBean
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.http.HttpRequestFactory
import com.soltarix.test.request.UploadRequest
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.Md5Utils
import com.soltarix.test.config.ApiConfig
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class UserApi {

    fun Membershow(userBean: MutableLiveData<RepositoryBean<UserBean>>) {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(30000L, TimeUnit.MILLISECONDS)
            readTimeout(30000L, TimeUnit.MILLISECONDS)
        }.build()

        val requestFactory: HttpRequestFactory = HttpRequestFactory(okHttpClient)
        val httpUrl: String = ApiConfig.baseApi
        // The empty string is the default for a missing entry and stops the request below.
        val jsonLoginBean: String = PreferenceStore.getData("LoginBean", "")
        if (jsonLoginBean == "") {
            return
        }
        // The stored JSON is parsed with LoginBean as the data class and cast to RepositoryBean. A
        // stored bean whose data is null makes the !! below throw.
        val loginBean = JsonUtils.fromJson(jsonLoginBean, LoginBean::class.java) as RepositoryBean<LoginBean>
        val c_uid = loginBean.data!!.id
        val token = loginBean.data!!.token
        // Request signature: MD5 of action, user id, token and salt
        val strSign = "Membershow$c_uid$token" + "SIGN_SALT"
        val signV = Md5Utils.getMD5String(strSign)
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "Membershow";
        params["c_uid"] = c_uid;
        params["token"] = token;
        params["sign"] = signV;
        // The reply arrives later through MembershowCallback, which writes userBean.
        requestFactory.post()
            .url(httpUrl)
            .params(params)
            .tag(this)
            .enqueue(MembershowCallback(userBean))
    }

    /**
     * Uploads the avatar bytes as a file part named avatar with file name CLIcon.jpg to
     * ApiConfig.upImg, after the same stored-login check as the other calls.
     */
    fun avatarUp(
        avatar: ByteArray,
        avatarUpBean: MutableLiveData<RepositoryBean<String>>
    ) {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(30000L, TimeUnit.MILLISECONDS)
            readTimeout(30000L, TimeUnit.MILLISECONDS)
        }.build()

        val requestFactory: HttpRequestFactory = HttpRequestFactory(okHttpClient)
        val httpUrl: String = ApiConfig.upImg

        val jsonLoginBean: String = PreferenceStore.getData("LoginBean", "")
        if (jsonLoginBean == "") {
            return
        }
        val loginBean = JsonUtils.fromJson(jsonLoginBean, LoginBean::class.java) as RepositoryBean<LoginBean>
        val c_uid = loginBean.data!!.id
        val token = loginBean.data!!.token
        // The signature is computed but not sent with the upload
        val strSign = "avatarUp$c_uid$token" + "SIGN_SALT"
        val signV = Md5Utils.getMD5String(strSign)
        val params: MutableMap<String, String> = HashMap()
        // upload() yields a request whose url() result is cast back to UploadRequest so that
        // params and addFile can be chained. Only c_uid is sent as a form field, with no action or
        // token.
        params["c_uid"] = c_uid;
        (requestFactory.upload()
            .url(httpUrl) as UploadRequest)
            .params(params)
            .addFile("avatar","CLIcon.jpg",avatar)
            .tag(this)
            .enqueue(AvatarUpCallback(avatarUpBean))
    }

    /**
     * Sends action logOff with the stored id and token and no signature. LogOffCallback only logs
     * the reply.
     */
    fun logOff(userBean: MutableLiveData<RepositoryBean<UserBean>>) {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(30000L, TimeUnit.MILLISECONDS)
            readTimeout(30000L, TimeUnit.MILLISECONDS)
        }.build()

        val requestFactory: HttpRequestFactory = HttpRequestFactory(okHttpClient)
        val httpUrl: String = ApiConfig.baseApi

        val jsonLoginBean: String = PreferenceStore.getData("LoginBean", "")
        if (jsonLoginBean == "") {
            return
        }
        // Both id and token are read through data!!, so a saved login without data throws here.
        val loginBean = JsonUtils.fromJson(jsonLoginBean, LoginBean::class.java) as RepositoryBean<LoginBean>
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "logOff";
        params["c_uid"] = loginBean.data!!.id
        params["token"] = loginBean.data!!.token
        requestFactory.post()
            .url(httpUrl)
            .params(params)
            .tag(this)
            .enqueue(LogOffCallback())
    }


}
