/*
 * Turns the server reply to the truth-or-dare request into a RepositoryBean on the given LiveData.
 * A failure becomes status 1 with a fixed error text, and a JSON object reply is parsed. A JSON
 * array reply is ignored.
 */
package com.soltarix.test.truedare

import androidx.lifecycle.MutableLiveData
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.TrueDareBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.callback.JsonCallback
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class TrueDareCallback(
    private val trueDareBean: MutableLiveData<RepositoryBean<MutableList<TrueDareBean>>>
) : JsonCallback() {
    override fun onFailure(statusCode: Int, error_msg: String) {
        trueDareBean.value = RepositoryBean(error = "访问服务器失败", status = 1)
    }

    override fun onSuccess(statusCode: Int, json: JSONObject?) {
        Logger.e("loginBean==$json")
        // The reply is parsed with ArrayList as the target class. A null json reaches the parser
        // as the text "null". LiveData allows setting value directly only on the main thread.
        trueDareBean.value =
            JsonToBeanUtils.jsonToBean(json.toString(), ArrayList::class.java)
    }

    override fun onSuccess(statusCode: Int, response: JSONArray?) {
    }

}
