/*
 * Receives the setcnname response, logs the raw JSON, and posts the body parsed as a
 * RepositoryBean of String into the LiveData. On failure it posts a bean with status 1 and a fixed
 * error message instead.
 */
package com.soltarix.test.profile

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class CnNameCallback(val data: MutableLiveData<RepositoryBean<String>>): JsonCallback() {
    override fun onSuccess(code: Int, json: JSONObject?) {
        Logger.e("Membershow==$json")
        data.value = JsonToBeanUtils.jsonToBean(json.toString(), String::class.java)
    }

    /**
     * JSON array responses leave the LiveData unchanged.
     */
    override fun onSuccess(code: Int, response: JSONArray?) {}
    override fun onFailure(code: Int, error_msg: String) {
        val bean = RepositoryBean<String>()
        bean.status = 1
        bean.error = "访问服务器失败"
        data.value = bean
    }
}
