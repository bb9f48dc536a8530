/*
 * Extends RequestCall with a list of files and swaps the form body for a multipart one: the text
 * params go first in insertion order, then the files in the order they were added.
 */
package com.soltarix.test.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A multipart POST: one text part per param and one part per added file. */
class UploadRequest(client: OkHttpClient) : RequestCall(client, false) {
    private val files = ArrayList<Triple<String, String, ByteArray>>()

    /**
     * Overridden only to return UploadRequest, so addFile can follow params in one chain.
     */
    override fun params(params: Map<String, String>): UploadRequest {
        super.params(params)
        return this
    }

    fun addFile(name: String, filename: String, content: ByteArray): UploadRequest {
        files.add(Triple(name, filename, content))
        return this
    }

    override fun body(): RequestBody {
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach { (name, value) -> multipart.addFormDataPart(name, value) }
        files.forEach { (name, filename, content) ->
            multipart.addFormDataPart(name, filename, content.toRequestBody("image/jpeg".toMediaType()))
        }
        return multipart.build()
    }
}
