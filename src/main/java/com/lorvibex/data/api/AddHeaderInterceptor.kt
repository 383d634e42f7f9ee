/*
 * Adds default headers to every outgoing OkHttp request. The User-Agent is set to "Android" when
 * the request has none or an empty one, and the stored API key is sent under X-Api-Key when the
 * key is non-empty and the request has no such header.
 */
package com.lorvibex.data.api

import android.content.Context
import com.lorvibex.data.prefs.AppPrefs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

private const val USER_AGENT = "User-Agent"

private const val API_KEY = "X-Api-Key"

class AddHeaderInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newRequest = original.newBuilder()

        if (original.header(USER_AGENT).isNullOrEmpty()) {
            newRequest.header(USER_AGENT, "Android")
        }

        // The !! throws a NullPointerException before the request proceeds if no key is stored.
        val apiKey = AppPrefs.get(context).apiKey!!
        if (apiKey.isNotEmpty() && original.header(API_KEY) == null) {
            newRequest.header(API_KEY, apiKey)
        }

        return chain.proceed(newRequest.build())
    }
}
