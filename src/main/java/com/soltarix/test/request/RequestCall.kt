/*
 * Builds and sends one OkHttp request: url, params and tag are set by chained calls, request turns
 * them into a GET with a query string or a POST whose body comes from the overridable body, and
 * enqueue sends it. Every answer is parsed and handed to the JsonCallback through a main-looper
 * Handler, so callbacks can touch views. Params keep insertion order, and a name given twice keeps
 * the later value.
 */
package com.soltarix.test.request

import android.os.Handler
import android.os.Looper
import com.soltarix.test.callback.JsonCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * One request: its address, its params and a tag, sent by enqueue. The answer reaches the callback
 * on the main thread.
 */
open class RequestCall(private val client: OkHttpClient, private val isGet: Boolean) {
    private var url = ""
    protected val params = LinkedHashMap<String, String>()
    private var tag: Any? = null

    open fun url(url: String): RequestCall {
        this.url = url
        return this
    }

    open fun params(params: Map<String, String>): RequestCall {
        this.params.putAll(params)
        return this
    }

    fun tag(tag: Any): RequestCall {
        this.tag = tag
        return this
    }

    protected open fun body(): RequestBody {
        val form = FormBody.Builder()
        params.forEach { (name, value) -> form.add(name, value) }
        return form.build()
    }

    private fun request(): Request {
        val builder = Request.Builder().tag(tag)
        if (isGet) {
            // toHttpUrl throws IllegalArgumentException on an empty or malformed url, which
            // enqueue turns into onFailure(-1).
            val query = url.toHttpUrl().newBuilder()
            params.forEach { (name, value) -> query.addQueryParameter(name, value) }
            builder.url(query.build()).get()
        } else {
            // Request.Builder.url also throws IllegalArgumentException on a bad address, caught
            // the same way.
            builder.url(url).post(body())
        }
        return builder.build()
    }

    fun enqueue(callback: JsonCallback) {
        val main = Handler(Looper.getMainLooper())
        // Building the request is the one step that can fail before sending; the error is posted,
        // not thrown, so the callback still arrives on the main thread.
        val call = try {
            client.newCall(request())
        } catch (e: IllegalArgumentException) {
            main.post { callback.onFailure(-1, e.message ?: "") }
            return
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures, timeouts and cancellations have no HTTP code, so -1 is used;
                // the message falls back to the exception's text.
                main.post { callback.onFailure(-1, e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                // The body is read here on OkHttp's thread and use closes the response; a code
                // outside 200 to 299 leaves body null.
                val body = response.use { if (it.isSuccessful) it.body?.string()?.trim() else null }
                main.post {
                    try {
                        when {
                            // Example: a 404 gives a null body and onFailure(404, its status
                            // message); a 200 whose body is an HTML page fails with that page's
                            // text.
                            body == null -> callback.onFailure(code, response.message)
                            body.startsWith("{") -> callback.onSuccess(code, JSONObject(body))
                            body.startsWith("[") -> callback.onSuccess(code, JSONArray(body))
                            else -> callback.onFailure(code, body)
                        }
                    } catch (e: JSONException) {
                        // A body that starts with a bracket or brace but does not parse lands here
                        // with the parser's message.
                        callback.onFailure(code, e.message ?: "")
                    }
                }
            }
        })
    }
}
