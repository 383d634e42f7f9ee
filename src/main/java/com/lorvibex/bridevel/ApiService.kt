package com.lorvibex.bridevel

import retrofit2.Response as D_2
import retrofit2.http.GET as f_2
import retrofit2.http.Url as y_2
import okhttp3.ResponseBody as G_2

interface ApiService {

    @f_2
    suspend fun downloadData(@y_2 url: String): D_2<G_2>

}
