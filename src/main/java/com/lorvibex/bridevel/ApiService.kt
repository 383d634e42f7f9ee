/*
 * Retrofit GET call to a caller-supplied URL, returning the raw, unparsed body.
 */
package com.lorvibex.bridevel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import okhttp3.ResponseBody

interface ApiService {

    @GET
    suspend fun downloadData(@Url url: String): Response<ResponseBody>

}
