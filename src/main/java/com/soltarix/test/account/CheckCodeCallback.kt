/*
 * Turns the server's reply to the checkcode request into a RepositoryBean<String>. It publishes
 * that bean through the LiveData handed in by AccountApi.checkCode, or publishes a fixed failure
 * bean when the request fails.
 */
package com.soltarix.test.account

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.util.JsonToBeanUtils
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class CheckCodeCallback : JsonCallback {
    val data: MutableLiveData<RepositoryBean<String>>

    constructor(data: MutableLiveData<RepositoryBean<String>>) {
        this.data = data
    }

    /**
     * A failure produces status 1 with the same fixed message in both error and data, so observers
     * reading either field see it.
     */
    override fun onFailure(code: Int, errorMsg: String) {
        val bean = RepositoryBean<String>()
        bean.status = 1
        bean.error = "访问服务器失败"
        bean.data = "访问服务器失败"
        data.value = bean
    }

    override fun onSuccess(code: Int, jsonObject: JSONObject?) {

        Logger.e("checkCode==$jsonObject")
        val resultBean =
            JsonToBeanUtils.jsonToBean<String>(jsonObject.toString(), String::class.java)
        data.value = resultBean
    }

    /**
     * A top-level JSON array reply is ignored and leaves the LiveData unchanged.
     */
    override fun onSuccess(code: Int, array: JSONArray?) {}

}
