/*
 * Handles the log-off reply by only logging a JSON object response. Failures and array replies do
 * nothing, so no result is reported back.
 */
package com.soltarix.test.user

import com.soltarix.test.callback.JsonCallback
import com.orhanobut.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class LogOffCallback : JsonCallback() {
    override fun onFailure(statusCode: Int, error_msg: String) {
    }

    override fun onSuccess(statusCode: Int, json: JSONObject?) {
        Logger.e("loginBean==$json")
    }

    override fun onSuccess(statusCode: Int, response: JSONArray?) {
    }

}
