/*
 * Delivers the avatar upload outcome to a LiveData of RepositoryBean<String>. A failure is logged
 * and reported as status 1 with a fixed error text. A JSON object reply is logged and parsed with
 * String as the data class. An array reply leaves the LiveData unchanged.
 */
package com.soltarix.test.user

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class AvatarUpCallback(
    private val avatarUpBean: MutableLiveData<RepositoryBean<String>>
) : JsonCallback() {
    override fun onFailure(statusCode: Int, error_msg: String) {
        Logger.e("Membershow==$error_msg")
        val bean = RepositoryBean<String>()
        bean.status = 1
        bean.error = "访问服务器失败"
        avatarUpBean.value = bean
    }

    override fun onSuccess(statusCode: Int, json: JSONObject?) {
        Logger.e("Membershow==$json")
        // A null reply reaches the parser as the text "null".
        avatarUpBean.value = JsonToBeanUtils.jsonToBean(json.toString(), String::class.java)
    }

    override fun onSuccess(statusCode: Int, response: JSONArray?) {
    }

}
