/*
 * Sets each request's User-Agent header to the JVM's http.agent property, replacing any existing
 * value; the !! throws if that property is unset.
 */
package com.lorvibex.data.api

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = System.getProperty("http.agent")
        val requestBuilder = chain.request().newBuilder().header("User-Agent", userAgent!!)
        return chain.proceed(requestBuilder.build())
    }
}
