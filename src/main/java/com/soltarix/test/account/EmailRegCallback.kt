/*
 * Delivers the reply to the resetpwd request sent by AccountApi.emailReg as a
 * RepositoryBean<LoginBean>, on the LiveData given at construction.
 */
package com.soltarix.test.account

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.util.JsonToBeanUtils
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class EmailRegCallback : JsonCallback {
    val data: MutableLiveData<RepositoryBean<LoginBean>>

    constructor(data: MutableLiveData<RepositoryBean<LoginBean>>) {
        this.data = data
    }

    /**
     * Unlike the String callbacks, a failure sets only status 1 and the error message; data keeps
     * the new bean's default.
     */
    override fun onFailure(code: Int, errorMsg: String) {
        val bean = RepositoryBean<LoginBean>()
        bean.status = 1
        bean.error = "访问服务器失败"
        data.value = bean
    }

    override fun onSuccess(code: Int, jsonObject: JSONObject?) {

        Logger.e("loginBean==$jsonObject")
        val resultBean =
            JsonToBeanUtils.jsonToBean<LoginBean>(jsonObject.toString(), LoginBean::class.java)
        // Assigning value calls LiveData's setValue, which must happen on the main thread.
        data.value = resultBean
    }

    override fun onSuccess(code: Int, array: JSONArray?) {}

}
