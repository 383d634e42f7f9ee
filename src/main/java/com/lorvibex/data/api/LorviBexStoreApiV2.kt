/*
 * Declares Retrofit endpoints for per-user store actions under /store_api/v2/user. These cover
 * license codes and download resources for contents and content samples, paged purchase history,
 * and a form-encoded purchase request. Suspend methods return the parsed body. Single methods need
 * an RxJava3 call adapter. No state is shared between calls.
 */
package com.lorvibex.data.api

import com.lorvibex.data.entity.store.ContentDownloadResourceEntity
import com.lorvibex.data.entity.store.ContentLicenseKeyEntity
import com.lorvibex.data.entity.store.ContentSampleDownloadResourceEntity
import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import com.lorvibex.data.entity.store.StorePurchaseHistoriesEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

@Suppress("FunctionName")
interface LorviBexStoreApiV2 {

    /**
     * This method does not suspend, so its Single return type depends on a call adapter registered on
     * the Retrofit instance. content_id is encoded as one path segment.
     */
    @GET("/store_api/v2/user/contents/{content_id}/license_code")
    fun getLicenseCode(
        @Path("content_id") contentId: String
    ): Single<ContentLicenseKeyEntity>

    @GET("/store_api/v2/user/contents/{content_id}/download_resource")
    fun getPurchasedBookDownloadResource(
        @Path("content_id") contentId: String
    ): Single<ContentDownloadResourceEntity>

    @GET("/store_api/v2/user/content_samples/{content_sample_id}/download_resource")
    suspend fun getPurchasedSampleBookDownloadResource(
        @Path("content_sample_id") contentSampleId: String
    ): ContentSampleDownloadResourceEntity

    @GET("/store_api/v2/user/content_samples/{content_sample_id}/license_code")
    suspend fun getSampleLicenseCode(
        @Path("content_sample_id") contentSampleId: String
    ): ContentLicenseKeyEntity

    /**
     * Retrofit skips null values, so last_access_time and next_token are each left out when null.
     * The X-Api-Key header is not sent at all when apiKey is null.
     */
    @GET("/store_api/v2/user/book_purchase_histories")
    fun getStorePurchaseHistory(
        @Query("last_access_time") lastAccessTime: Long?,
        @Query("next_token") nextToken: String?,
        @Header("X-Api-Key") apiKey: String?,
    ): Single<StorePurchaseHistoriesEntity>

    /**
     * The body is sent as application/x-www-form-urlencoded. Every field is non-null, so all four
     * are always present. For example, price 300, coin 200 and point 100 send
     * price=300&coin_count=200&point_count=100 next to content_id.
     */
    @FormUrlEncoded
    @POST("/store_api/v2/user/purchase_books")
    fun purchaseStoreBook(
        @Field("content_id") contentId: String,
        @Field("price") price: Int,
        @Field("coin_count") coinCount: Int,
        @Field("point_count") pointCount: Int,
    ): Single<PurchaseStoreBookEntity>
}
