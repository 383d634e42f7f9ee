/*
 * Builds an ApiService for the given base URL. Requests go through a new OkHttpClient whose
 * AddCookiesInterceptor receives the cookie list, and responses are parsed with Gson.
 */
package com.lorvibex.bridevel

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    fun create(baseUrl: String, cookies: List<String>): ApiService {
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            OkHttpClient().newBuilder().apply {
                addInterceptor(AddCookiesInterceptor(cookies))
            }.build().let { client(it) }
            GsonConverterFactory.create(Gson()).let { addConverterFactory(it) }
        }.build().create(ApiService::class.java)
    }
}
