/*
 * An OkHttp interceptor that changes the caching headers only for requests carrying
 * ResponseCacheEnabledTag. All other requests pass through unchanged.
 */
package com.lorvibex.aigentrecommendation.api

import okhttp3.Interceptor
import okhttp3.Response

// Lets responses to tagged requests be cached for a day.
internal class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (request.tag(ResponseCacheEnabledTag::class.java) != null) {
            val response = chain.proceed(request)
            response.newBuilder().apply {
                removeHeader("pragma")
                header("Cache-Control", "public, max-age=86400")
            }.build()
        } else {
            chain.proceed(request)
        }
    }
}
