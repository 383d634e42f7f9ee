/*
 * An OkHttp interceptor that appends .webp to the last path segment of requests to a fixed set of
 * asset hosts, leaving other requests unchanged.
 */
package com.lorvibex.data.utils

import okhttp3.Interceptor
import okhttp3.Response

class WebpRequestTransformer : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val url = request.url
        val pathSegSize = url.pathSegments.size

        if (pathSegSize > 0 && WEBP_SUPPORTED_HOSTS.contains(url.host)) {
            val lastPathStr = url.pathSegments.last()
            val builder = request.newBuilder()
            val newUrl = url.newBuilder()
                .setPathSegment(pathSegSize - 1, "${lastPathStr}.webp")
                .build()
            val newRequest = builder.url(newUrl).build()
            return chain.proceed(newRequest)
        }

        return chain.proceed(request)
    }

    companion object {
        private val WEBP_SUPPORTED_HOSTS = listOf(
            "dev-assets.comicreader.example",
            "st-assets.comicreader.example",
            "assets.comicreader.example",
            "dev-store-thumbnail.comicstore.example",
            "st-store-thumbnail.comicstore.example",
            "store-thumbnail.comicreader.example"
        )
    }
}
