package com.lorvibex.bridevel

import java.io.IOException
import okhttp3.Request as A_2
import okhttp3.Response as F_2
import okhttp3.Interceptor as v_2

class AddCookiesInterceptor(private val cookies: List<String>) : v_2 {

    @Throws(IOException::class)
    override fun intercept(chain: v_2.Chain): F_2 {
        val builder: A_2.Builder = chain.request().newBuilder()
        // Each entry goes to the builder under the name "Cookie", in list order.
        cookies.forEach {
            builder.addHeader("Cookie", it)
        }

        return chain.proceed(builder.build())
    }

}
