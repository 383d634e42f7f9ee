/*
 * Declares the Retrofit calls to the recommendation service as GET requests with query parameters.
 * One call fetches recommended items, and two report a click and a purchase back.
 */
package com.lorvibex.aigentrecommendation.api

import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Tag

interface AigentRecommendationApi {
    /**
     * Each list element becomes its own prod or cat parameter, and a null categoryIds leaves out
     * cat. A non-null tag lets CacheInterceptor make the response cacheable.
     */
    @GET("/pycre5/json/recommend")
    suspend fun getRecommendationItems(
        @Query("merch") merch: String,
        @Query("spec") spec: String,
        @Query("num") num: Int,
        @Query("cookie") cookie: String,
        @Query("prod") productId: List<String?>,
        @Query("cat") categoryIds: List<String>?,
        @Query("cust") customerId: String,
        @Tag tag: ResponseCacheEnabledTag?,
    ): AigentRecommendationItems

    /**
     * cref carries the rqid from an earlier recommendation response. The Unit result means the
     * response body is ignored.
     */
    @GET("/pycre5/click")
    suspend fun postRecommendationItemClicked(
        @Query("prod") productId: String,
        @Query("merch") merch: String,
        @Query("spec") spec: String,
        @Query("cookie") cookie: String,
        @Query("cref") rqid: String,
    )

    @GET("/pycre5/purchase")
    suspend fun postCoinUsed(
        @Query("prod") prod: String,
        @Query("merch") merch: String,
        @Query("sku") sku: String,
        @Query("order") order: String,
        @Query("qty") qty: Int,
        @Query("price") price: Int,
        @Query("cust") cust: String,
        @Query("cookie") cookie: String,
        @Query("device") device: String,
    )
}
