/*
 * Declares the Retrofit endpoints of the main backend: registration and activation, password
 * changes, announcements, nonces, error-log upload, coin history and purchases, store book
 * purchases, daily bonus rewards, signed book URLs, Play Points exchange and user creation. Return
 * types vary by endpoint: Call for callers that execute or enqueue themselves, RxJava Single or
 * Completable for reactive chains, and a suspend function for coin history. Form-encoded POSTs
 * send their parameters as body fields, while GETs use query strings or path segments.
 */
package com.lorvibex.data.api

import com.lorvibex.data.entity.CoinHistoriesEntity
import com.lorvibex.data.entity.NewsCountEntity
import com.lorvibex.data.entity.NonceEntity
import com.lorvibex.data.entity.PurchaseStoreBookEntity
import com.lorvibex.data.entity.RequestDailyBonusRewardResultEntity
import com.lorvibex.data.entity.UserCoinEntity
import com.lorvibex.data.entity.UserEntity
import com.lorvibex.domain.value.RewardType
import json.BookPurchaseHistory
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface LorviBexApi {
    @GET(
        "/api/v1/user/book_purchase_histories.json",
    )
    /**
     * Returns a raw Call, so nothing is sent until the caller executes or enqueues it.
     */
    fun getBookPurchaseHistories(): Call<BookPurchaseHistory>

    @FormUrlEncoded
    @POST(
        "/api/v1/registration.json",
    )
    /**
     * All four values are sent as form fields, and the reply is parsed as a generic JsonObject
     * rather than a typed entity.
     */
    fun registrationWithType(
        @Field(value = "type") type: String,
        @Field(value = "account") account: String,
        @Field(value = "token") token: String,
        @Field(value = "token_secret") tokenSecret: String,
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST(
        "/api/v1/registration/account_activation.json",
    )
    fun accountActivation(
        @Field(value = "activation_key") activationKey: String,
        @Field(value = "activation_code") activationCode: String,
        @Field(value = "password") password: String,
    ): Completable

    @GET(
        "/api/v1/announcements.json",
    )
    fun getAnnouncement(
        @Query(value = "last_access_time") lastAccessTime: String,
    ): Single<NewsCountEntity>

    /**
     * Completable signals only completion or an error, with no response body.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/edit_password.json")
    fun editPassword(
        @Field("password") password: String,
        @Field("new_password") newPassword: String,
    ): Completable

    /**
     * Call<Void> discards the response body, so callers can read only the status and headers.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/reset_password.json")
    fun resetPassword(
        @Field("email") email: String,
    ): Call<Void>

    @POST(
        "/api/v1/user/generate/nonce",
    )
    /**
     * A POST with no parameters; the nonce is returned as NonceEntity.
     */
    fun getNonce(): Single<NonceEntity>

    /**
     * The caller builds the multipart part, including its form name and body.
     */
    @Multipart
    @POST("/api/v1/app_logs/upload_error_logs.json")
    fun uploadAppLog(@Part part: MultipartBody.Part): Completable

    @GET(
        "/api/v1/user/coin_histories.json",
    )
    /**
     * As a suspend call it returns the parsed body directly, and a non-2xx reply is thrown as an
     * HTTP exception.
     */
    suspend fun getCoinHistory(): CoinHistoriesEntity

    /**
     * Book IDs travel as one string field, so any list is joined into a single string before the
     * call.
     */
    @FormUrlEncoded
    @POST("/store_api/v1/user/purchase_books.json")
    fun purchaseStoreBook(
        @Field("book_ids") bookIds: String,
        @Field("point_count") pointCount: Int,
    ): Single<PurchaseStoreBookEntity>

    @FormUrlEncoded
    @POST(
        "/api/v1/user/request_daily_bonus_reward.json",
    )
    /**
     * The enum is converted by Retrofit's string conversion, which by default uses its toString.
     */
    fun requestLoginBonusReward(
        @Field("reward_type") rewardType: RewardType,
    ): Single<RequestDailyBonusRewardResultEntity>

    @GET(
        "/api/v1/book_titles/{key}/books/{book_id}/signed_url.json",
    )
    /**
     * Both path segments are filled from key and bookId, and each map entry is appended as a query
     * parameter.
     */
    fun getFreetimeBookContentsUrl(
        @Path(value = "key") key: String,
        @Path(value = "book_id") bookId: Int,
        @QueryMap queryMap: Map<String, String>,
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("/api/v1/user/purchase_coin.json")
    fun purchaseCoin(
        @Field(value = "product_id") productId: String,
        @Field(value = "order_id") orderId: String,
        @Field(value = "token") token: String,
    ): Single<UserCoinEntity>

    /**
     * Response<Unit> exposes the status and headers, so non-2xx replies are emitted to the caller
     * instead of failing the Single.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/exchange/play_points.json")
    fun exchangePlayPoints(
        @Field("product_id") productId: String,
        @Field("order_id") orderId: String,
        @Field("token") token: String,
    ): Single<Response<Unit>>

    /**
     * The Boolean is sent as the form field text true or false.
     */
    @FormUrlEncoded
    @POST("/api/v1/user.json")
    fun createUser(
        @Field("newcomer") newcomer: Boolean,
    ): Single<UserEntity>
}
