/*
 * Reports the member-info request to a LiveData of RepositoryBean<UserBean>. A failure sets status
 * 1 with a fixed error message, and a JSON object reply is logged and parsed into UserBean data.
 * Array replies are dropped.
 */
package com.soltarix.test.user

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.UserBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class MembershowCallback(
    private val userBean: MutableLiveData<RepositoryBean<UserBean>>
) : JsonCallback() {
    override fun onFailure(statusCode: Int, error_msg: String) {
        userBean.value = RepositoryBean(error = "访问服务器失败", status = 1)
    }

    override fun onSuccess(statusCode: Int, json: JSONObject?) {
        Logger.e("Membershow==$json")
        // Setting value directly notifies observers at once. LiveData allows this only on the main
        // thread.
        userBean.value = JsonToBeanUtils.jsonToBean(json.toString(), UserBean::class.java)
    }

    override fun onSuccess(statusCode: Int, response: JSONArray?) {
    }

}
