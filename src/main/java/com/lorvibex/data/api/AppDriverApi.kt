/*
 * Declares one Retrofit suspend GET that fills the site_id path segment and six query parameters,
 * including a digest, and parses the response body into AppDriverEntity.
 */
package com.lorvibex.data.api

import com.lorvibex.data.dto.AppDriverEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppDriverApi {

    @GET(
        "6/1/reward_push/v2/images/{site_id}",
    )
    suspend fun getAppDriver(
        @Path("site_id") siteId: Int,
        @Query("media_id") mediaId: Int,
        @Query("identifier") deviceId: String,
        @Query("appfrom") appfrom: String,
        @Query("ifa") ifa: String,
        @Query("count") count: Int,
        @Query("digest") digest: String,
    ): AppDriverEntity
}
