/*
 * Sends the request that sets the user's cnname. It loads the stored login response to get the
 * user id and token, signs action, cnname, id and token, and posts all four values to the base API
 * URL. CnNameCallback writes the result into the caller's LiveData.
 */
package com.soltarix.test.profile

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.Md5Utils
import com.soltarix.test.config.ApiConfig
import com.soltarix.test.http.HttpRequestFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class ProfileApi {
    fun setcnname(cnname: String, cnNameBean: MutableLiveData<RepositoryBean<String>>) {
        val okHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS).build()
        val httpRequestFactory = HttpRequestFactory(okHttpClient)
        val url = ApiConfig.baseApi
        val action  = "setcnname"
        val json = PreferenceStore.getData("LoginBean", "")
        // With no stored login it returns silently, so cnNameBean gets no value.
        if ("" == json) { //如果当前保存的没数据就退出方法
            return
        }
        val loginBean = JsonUtils.fromJson(json, LoginBean::class.java) as RepositoryBean<LoginBean>
        val c_uid = loginBean.data!!.id
        val token = loginBean.data!!.token


        // Here cnname comes before c_uid and token: action "setcnname", name "X", id "7" and token
        // "t" hash "setcnnameX7t" plus the fixed suffix.
        val md5Str  = Md5Utils.getMD5String("$action$cnname$c_uid$token"  + "ElongWork")

        val map = HashMap<String, String>()
        map.put("action", action)
        map.put("c_uid", c_uid)
        map.put("token", token)
        map.put("cnname", cnname)
        map.put("sign", md5Str)
        httpRequestFactory.post().url(url).params(map).tag(this).enqueue(CnNameCallback(cnNameBean))

    }
}
