/*
 * Adds shared parameters to each request before passing it down the chain. GET requests take every
 * entry of the injected map as a URL query parameter, while other methods get the fixed ver and
 * app pair in their body, either as extra multipart parts or as form-urlencoded text placed before
 * the original body.
 */
package com.lorvibex.data.api

import com.lorvibex.data.di.qualifier.QueryParams
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class RequestInterceptor @Inject constructor(
    @QueryParams private val queryParametersProvider: Provider<Map<String, String>>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = if (request.method.equals("GET", true)) {
            val url = request.url
            val newUrlBuilder = url.newBuilder().apply {
                // The map is fetched from the provider on each GET, so changes to it show up on
                // later requests.
                queryParametersProvider.get().forEach { (key, value) ->
                    // クエリパラメータに既に存在しているかどうかを判定する。
                    val existParameter = url.queryParameter(key)

                    // A key already present with a blank value gets a second entry, since
                    // addQueryParameter appends rather than replaces.
                    if (existParameter.isNullOrBlank()) {
                        addQueryParameter(key, value)
                    }
                }
            }.build()

            request.newBuilder().url(newUrlBuilder).build()
        } else {
            val requestBody = request.body
            if (requestBody is MultipartBody) { // multipart形式
                // The copy is forced to FORM type whatever the original subtype was, with the
                // original parts first and the fixed pair last.
                val builder = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    requestBody.parts.forEach { part -> addPart(part) }
                }
                    .addParameters()
                    .build()
                request.newBuilder().method(request.method, builder).build()
            } else {
                // それ以外は x-www-form-urlencodedとする
                val buffer = Buffer()
                // The pair is written first, so a body a=1 becomes ver=5.7.3&app=android&a=1; a
                // null body leaves just the pair, with no & written.
                FormBody.Builder()
                    .addParameters()
                    .build()
                    .writeTo(buffer)
                if (requestBody != null) {
                    buffer.write("&".toByteArray())
                    requestBody.writeTo(buffer)
                }
                val newRequestBody = buffer.readUtf8().toRequestBody(
                    contentType = "application/x-www-form-urlencoded;charset=UTF-8".toMediaType(),
                )

                request.newBuilder().method(request.method, newRequestBody).build()
            }
        }
        return chain.proceed(newRequest)
    }

    private fun MultipartBody.Builder.addParameters(): MultipartBody.Builder {
        addFormDataPart("ver", "5.7.3")
        addFormDataPart("app", "android")
        return this
    }

    private fun FormBody.Builder.addParameters(): FormBody.Builder {
        add("ver", "5.7.3")
        add("app", "android")
        return this
    }
}
