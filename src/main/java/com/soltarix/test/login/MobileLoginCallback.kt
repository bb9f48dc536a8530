/*
 * Turns the mobile login response into a LiveData update: a JSON object body is parsed into a
 * RepositoryBean of LoginBean, and array bodies are ignored.
 */
package com.soltarix.test.login

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import org.json.JSONArray
import org.json.JSONObject

class MobileLoginCallback(val loginBean: MutableLiveData<RepositoryBean<LoginBean>>): JsonCallback() {
    override fun onSuccess(code: Int, json: JSONObject?) {
        loginBean.value = JsonToBeanUtils.jsonToBean(json.toString(), LoginBean::class.java)
    }

    override fun onSuccess(code: Int, response: JSONArray?) {}
    override fun onFailure(code: Int, error_msg: String) {
        // Status 1 marks failure; the HTTP code and error_msg are discarded, so observers only see
        // this fixed message.
        loginBean.value = RepositoryBean(error = "访问服务器失败", status = 1)
    }
}
