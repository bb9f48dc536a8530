/*
 * Implemented by callers of RequestCall.enqueue, which picks the JSONObject or JSONArray overload
 * by the reply's first character and sends everything else to onFailure with the HTTP code, or -1
 * when there is none.
 */
package com.soltarix.test.callback

import org.json.JSONArray
import org.json.JSONObject

/**
 * The answer to one request, delivered on the main thread: the reply's JSON object or array with
 * the HTTP status code, or a failure (no connection, an HTTP error or a reply that is no JSON).
 */
abstract class JsonCallback {
    abstract fun onSuccess(statusCode: Int, json: JSONObject?)

    abstract fun onSuccess(statusCode: Int, array: JSONArray?)

    abstract fun onFailure(statusCode: Int, errorMsg: String)
}
