package com.soltarix.test.http

import com.soltarix.test.request.RequestCall
import com.soltarix.test.request.UploadRequest
import okhttp3.OkHttpClient

/** Builds the app's requests on one OkHttp client. */
class HttpRequestFactory(private val client: OkHttpClient) {
    /** A form POST. */
    fun post(): RequestCall = RequestCall(client, false)

    /** A GET with the params in the query string. */
    fun get(): RequestCall = RequestCall(client, true)

    /** A multipart POST: the params as text parts, then the files. */
    fun upload(): UploadRequest = UploadRequest(client)
}
