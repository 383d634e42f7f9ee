/*
 * OkHttp interceptor that adds each configured string as a separate Cookie header to every
 * outgoing request.
 */
package com.lorvibex.bridevel

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor

class AddCookiesInterceptor(private val cookies: List<String>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        cookies.forEach {
            // addHeader appends, keeping any Cookie headers already present.
            builder.addHeader("Cookie", it)
        }

        return chain.proceed(builder.build())
    }

}
