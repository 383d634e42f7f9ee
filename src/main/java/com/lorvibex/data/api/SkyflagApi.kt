/*
 * Retrofit call that GETs the offer list for a token, parsed into OfferEntity items; os is sent as
 * 1 unless given.
 */
package com.lorvibex.data.api

import com.lorvibex.data.dto.OfferEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface SkyflagApi {
    @GET("/external/offer/list")
    suspend fun getOfferAdvertisement(
        @Query("token") token: String,
        @Query("os") os: Int = 1,
    ): List<OfferEntity>
}
