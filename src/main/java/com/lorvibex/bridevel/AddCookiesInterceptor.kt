package com.lorvibex.bridevel

import java.io.IOException
import qe.A_2
import qe.F_2
import qe.v_2

class AddCookiesInterceptor(private val cookies: List<String>) : v_2 {

    @Throws(IOException::class)
    override fun intercept(chain: v_2.a_2): F_2 {
        val builder: A_2.a_2 = chain.D().c()
        // Each entry goes to the builder under the name "Cookie", in list order.
        cookies.forEach {
            builder.a("Cookie", it)
        }

        return chain.a(builder.b())
    }

}
