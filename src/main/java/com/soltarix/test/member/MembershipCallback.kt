/*
 * Receives the Membershow response, logs the raw JSON at error level, and posts it parsed as a
 * RepositoryBean of UserBean into the LiveData. A failure posts an error bean with status 1, and
 * array bodies are ignored.
 */
package com.soltarix.test.member

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.UserBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class MembershipCallback(val userBean: MutableLiveData<RepositoryBean<UserBean>>): JsonCallback() {
    override fun onSuccess(code: Int, json: JSONObject?) {
        Logger.e("Membershow==$json")
        userBean.value = JsonToBeanUtils.jsonToBean(json.toString(), UserBean::class.java)
    }

    override fun onSuccess(code: Int, response: JSONArray?) {}
    /**
     * The HTTP code and the server's error_msg are discarded here.
     */
    override fun onFailure(code: Int, error_msg: String) {
        userBean.value = RepositoryBean(error = "访问服务器失败", status = 1)
    }
}
