/*
 * Declares one callback taking a status code and a JSON object that may be null.
 */
package com.soltarix.test.util

import org.json.JSONObject

/** Receives the JSON object that HttpRequester got back. */
abstract class ResponseCallback {
    abstract fun onSuccess(statusCode: Int, jsonObject: JSONObject?)
}
