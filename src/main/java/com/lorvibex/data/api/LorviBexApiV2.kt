/*
 * Declares the Retrofit interface through which the app calls version-2 server endpoints. These
 * cover episode reading and purchasing, browsing and purchase histories, login, missions,
 * comments, bonuses, points and items. Requests come in three styles. Suspend functions return the
 * converted body or throw. RxJava Single or Completable sources send nothing until subscribed.
 * Form-encoded POST, PUT or PATCH calls leave any null @Field value out of the body. Paths that
 * start with a slash are resolved against the host of the base URL, replacing any path the base
 * URL carries.
 */
package com.lorvibex.data.api

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.BulkPurchaseEpisodesEntity
import com.lorvibex.data.entity.v2.ComebackMissionAchievableStepsEntity
import com.lorvibex.data.entity.v2.ComebackMissionAchievementEntity
import com.lorvibex.data.entity.v2.ComebackMissionStatusEntity
import com.lorvibex.data.entity.v2.CurrentUserMissionEntity
import com.lorvibex.data.entity.v2.DailyBonusEntity
import com.lorvibex.data.entity.v2.DailyBonusRemainingCountEntity
import com.lorvibex.data.entity.v2.FirstReadMissionLogsAchievementEntity
import com.lorvibex.data.entity.v2.FirstReadMissionLogsExistEntity
import com.lorvibex.data.entity.v2.FreemiumBonusMedalCountEntity
import com.lorvibex.data.entity.v2.FreemiumBonusMedalRecommendEntity
import com.lorvibex.data.entity.v2.FreemiumBookBrowsingHistoryEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity
import com.lorvibex.data.entity.v2.FreemiumRereadEpisodeEntity
import com.lorvibex.data.entity.v2.FreemiumTitlePurchaseHistoriesEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftReceiveEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftShowEntity
import com.lorvibex.data.entity.v2.LoginBonusEntity
import com.lorvibex.data.entity.v2.LoginBonusRemainingCountEntity
import com.lorvibex.data.entity.v2.MangatoteTakeoverExecuteResponseEntity
import com.lorvibex.data.entity.v2.MangatoteTakeoverStatusResponseEntity
import com.lorvibex.data.entity.v2.MedalReadEpisodeEntity
import com.lorvibex.data.entity.v2.MedalUsableMovieCountEntity
import com.lorvibex.data.entity.v2.MissionTaskWithProgressEntity
import com.lorvibex.data.entity.v2.MissionWithProgressEntity
import com.lorvibex.data.entity.v2.NewUserMissionLogAchievementEntity
import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity
import com.lorvibex.data.entity.v2.NewUserMissionV2AchievementEntity
import com.lorvibex.data.entity.v2.NewUserMissionV2StatusEntity
import com.lorvibex.data.entity.v2.PresentBoxItemEntity
import com.lorvibex.data.entity.v2.PromotionPointBackEventCheckEntryEntity
import com.lorvibex.data.entity.v2.ReadEpisodeEntity
import com.lorvibex.data.entity.v2.ReceiveFreemiumBonusMedalCountEntity
import com.lorvibex.data.entity.v2.RewardReceiveResultEntity
import com.lorvibex.data.entity.v2.SearchFreemiumTitlePurchaseHistoriesEntity
import com.lorvibex.data.entity.v2.SellReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketStatusEntity
import com.lorvibex.data.entity.v2.TicketUsableMovieCountEntity
import com.lorvibex.data.entity.v2.UseItemResultEntity
import com.lorvibex.data.entity.v2.UserEntity
import com.lorvibex.data.entity.v2.UserPointCountEntity
import com.lorvibex.data.entity.v2.UserPointHistoriesEntity
import com.lorvibex.data.entity.v2.UsersItemsPremiumTicketsCountEntity
import com.lorvibex.data.entity.v2.UsersItemsPremiumTicketsHistoriesEntity
import com.lorvibex.data.entity.v2.UsersItemsTimeSavingsCountEntity
import com.lorvibex.data.entity.v2.UsersItemsTimeSavingsHistoriesEntity
import com.lorvibex.data.entity.v2.UsersItemsTimeSavingsUseItemEntity
import com.lorvibex.domain.value.LoginType

interface LorviBexApiV2 {

    /**
     * Each list element becomes its own episode_numbers[] pair. For example, [3, 4] with coinCount
     * 20 encodes as episode_numbers[]=3&episode_numbers[]=4&coin_count=20. An empty list sends no
     * episode pairs, and a null pointCount or event id is left out rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/freemium_api/v2/users/book_titles/{key}/bulk_purchase_episodes")
    suspend fun bulkPurchaseEpisodes(
        @Path("key") key: String,
        @Field("episode_numbers[]") episodeNumbers: List<Int>,
        @Field("coin_count") coinCount: Int,
        @Field("point_count") pointCount: Int?,
        @Field("promotion_point_back_event_id") promotionPointBackEventId: Int?,
    ): BulkPurchaseEpisodesEntity

    /**
     * The body must be a JSON array to convert into the list. A suspend call throws when
     * conversion fails or the status is not 2xx.
     */
    @GET("/freemium_api/v2/users/book_browsing_histories")
    suspend fun findReadComics(): List<FreemiumBookBrowsingHistoryEntity>

    /**
     * Retrofit URL-encodes the key as one path segment, so a slash inside the key is escaped
     * rather than adding a segment.
     */
    @GET("/freemium_api/v2/users/book_titles/{key}/read_episodes.json")
    suspend fun findReadEpisodes(
        @Path("key") key: String
    ): List<ReadEpisodeEntity>

    /**
     * Nothing is sent until the Completable is subscribed. The keys travel as repeated keys[]
     * query pairs, and an empty list issues the delete with no keys.
     */
    @DELETE("/freemium_api/v2/users/book_browsing_histories/bulk_delete")
    fun deleteBookBrowsingHistories(
        @Query("keys[]") keys: List<String>,
    ): Completable

    // region 認証
    @FormUrlEncoded
    @POST("/api/v2/user/login.json")
    fun login(
        @Field("type") type: LoginType,
        @Field("account") account: String,
        @Field("password") password: String?,
        @Field("token") token: String?,
        @Field("token_secret") tokenSecret: String?,
    ): Single<UserEntity>

    /**
     * Shares UserEntity with login. For login, the LoginType field is sent as the registered
     * string converter renders it, which is toString() when no converter handles that type.
     */
    @GET("/api/v2/user.json")
    fun getUser(): Single<UserEntity>

    /**
     * This POST has no parameters, so Retrofit sends an empty body. The Unit return discards any
     * response body, while a non-2xx status still throws HttpException.
     */
    @POST("/api/v2/user/resign")
    suspend fun resignUserAccount()

    // endregion 認証

    // region メダル読み放題
    @GET("/freemium_api/v2/users/medal/usable_movie_count.json")
    suspend fun findMedalUsableMovieCount(): MedalUsableMovieCountEntity

    /**
     * The defaults let callers pass only key, episode_number and read_type. The three payment
     * fields are then null and left out of the form. The ticket and sell read calls use the same
     * field set.
     */
    @FormUrlEncoded
    @POST("/freemium_api/v2/users/medal/read_episode.json")
    suspend fun readMedalEpisode(
        @Field("key") key: String,
        @Field("episode_number") episodeNumber: Int,
        @Field("read_type") readType: String,
        @Field("coin_count") coinCount: Int? = null,
        @Field("point_count") pointCount: Int? = null,
        @Field("promotion_point_back_event_id") promotionPointBackEventId: Int? = null
    ): MedalReadEpisodeEntity

    /**
     * Returns the same entity type as readMedalEpisode, so a status check and a read are parsed by
     * one model. Being a GET, the key and episode number go in the query string.
     */
    @GET("/freemium_api/v2/users/medal/episode_rental_status.json")
    suspend fun findMedalEpisodeRentalStatus(
        @Query("key") key : String,
        @Query("episode_number") episodeNumber : Int
    ): MedalReadEpisodeEntity

    // endregion メダル読み放題

    // region チケット読み放題
    @FormUrlEncoded
    @POST("/freemium_api/v2/users/ticket/read_episode.json")
    suspend fun readTicketEpisode(
        @Field("key") key: String,
        @Field("episode_number") episodeNumber: Int,
        @Field("read_type") readType: String,
        @Field("coin_count") coinCount: Int? = null,
        @Field("point_count") pointCount: Int? = null,
        @Field("promotion_point_back_event_id") promotionPointBackEventId: Int? = null
    ): TicketReadEpisodeEntity

    /**
     * Unlike the medal count, this count is requested per title key.
     */
    @GET("/freemium_api/v2/users/ticket/usable_movie_count.json")
    suspend fun findTicketUsableMovieCount(
        @Query("key") key : String
    ): TicketUsableMovieCountEntity

    /**
     * The title key is required and always sent as a query parameter.
     */
    @GET("/freemium_api/v2/users/ticket/ticket_status.json")
    suspend fun findTicketStatus(
        @Query("key") key : String
    ): TicketStatusEntity


    /**
     * Mirrors the medal rental-status call but parses into the ticket read entity that
     * readTicketEpisode also returns.
     */
    @GET("/freemium_api/v2/users/ticket/episode_rental_status.json")
    suspend fun findTicketEpisodeRentalStatus(
        @Query("key") key : String,
        @Query("episode_number") episodeNumber : Int
    ): TicketReadEpisodeEntity

    // endregion チケット読み放題

    // region 購入情報

    @GET("/freemium_api/v2/users/title_purchase_histories")
    suspend fun findTitlePurchaseHistories(
        @Query("next_token") nextToken: String?,
        @Query("sort_type") sortType: String
    ): FreemiumTitlePurchaseHistoriesEntity

    @GET("/freemium_api/v2/users/title_purchase_histories/search")
    suspend fun searchTitlePurchaseHistoriesByKeyword(
        @Query("keyword") keyword: String
    ): SearchFreemiumTitlePurchaseHistoriesEntity

    /**
     * Sends the mission key as a form field, while judgeFirstReadMission sends the same key as a
     * query parameter.
     */
    @FormUrlEncoded
    @POST("/freemium_api/v2/users/first_read_mission_logs/achievement")
    suspend fun firstReadMissionLogsAchievement(
        @Field("mission_key") missionKey: String,
    ): FirstReadMissionLogsAchievementEntity

    /**
     * With no leading slash, Retrofit appends this path to the base URL's path instead of
     * replacing it. The final URL therefore depends on how the base URL ends.
     */
    @GET("freemium_api/v2/users/first_read_mission_logs/exist")
    suspend fun judgeFirstReadMission(
        @Query("mission_key") missionKey : String
    ): FirstReadMissionLogsExistEntity

    // endregion 購入情報

    // region フリーミアムボーナス勲章
    @GET("/freemium_api/v2/users/bonus_medal_counts/receivable.json")
    suspend fun judgeReceivableBonusMedal(): BonusMedalReceivableEntity

    /**
     * The key goes in the form body; with no key the method would fail Retrofit's
     * at-least-one-field rule.
     */
    @FormUrlEncoded
    @POST("/freemium_api/v2/users/bonus_medal_counts/receive.json")
    suspend fun receiveBonusMedal(
        @Field("key") key: String
    ) : ReceiveFreemiumBonusMedalCountEntity
    // endregion フリーミアムボーナス勲章

    // region MissionStateV2
    @GET("/api/v2/new_user_mission_v2_steps")
    suspend fun getNewUserMissionV2Steps(
        @Header("X-Api-Key") apiKey: String?
    ): NewUserMissionV2StatusEntity

    /**
     * This POST sends an empty body and names no step, unlike the comeback mission achievement
     * call, which posts a step number.
     */
    @POST("/api/v2/new_user_mission_v2_steps")
    suspend fun fetchNewUserMissionV2StepAchievement(): NewUserMissionV2AchievementEntity

    /**
     * Pairs with fetchNewUserMissionLogAchievement below: this GET reads status, and that POST
     * records an achievement.
     */
    @GET("/api/v2/new_user_mission_logs")
    suspend fun getNewUserMissionLogs(
        @Header("X-Api-Key") apiKey: String?
    ): NewUserMissionLogStatusEntity

    /**
     * Takes no parameters, so the POST body is empty.
     */
    @POST("/api/v2/new_user_mission_logs")
    suspend fun fetchNewUserMissionLogAchievement(): NewUserMissionLogAchievementEntity

    /**
     * A null apiKey omits the X-Api-Key header entirely.
     */
    @GET("/api/v2/users/comeback_mission_steps")
    suspend fun getComebackMissionSteps(
        @Header("X-Api-Key") apiKey: String?
    ): ComebackMissionStatusEntity

    /**
     * Carries no header parameter, unlike getComebackMissionSteps.
     */
    @GET("/api/v2/users/comeback_mission_achievable_steps")
    suspend fun achievableComebackMissionStep(): ComebackMissionAchievableStepsEntity

    /**
     * The step is always sent, as an integer rendered in the form body.
     */
    @FormUrlEncoded
    @POST("/api/v2/users/comeback_mission_steps")
    suspend fun fetchComebackMissionStepAchievement(
        @Field("step") step: Int,
    ): ComebackMissionAchievementEntity

    /**
     * Its result type differs from joinMission's MissionWithProgressEntity, so current-mission and
     * join responses are parsed by separate models.
     */
    @GET("/api/v2/users/missions/current")
    suspend fun fetchCurrentMissionWithProgress(
        @Header("X-Api-Key") apiKey: String?
    ): CurrentUserMissionEntity

    /**
     * The mission id is posted as a form field, not placed in the path.
     */
    @FormUrlEncoded
    @POST("/api/v2/users/missions/join")
    suspend fun joinMission(
        @Field("mission_id") missionId: Int
    ): MissionWithProgressEntity

    /**
     * The task id fills the path, and the POST carries an empty body because there are no fields.
     */
    @POST("/api/v2/users/missions/tasks/{task_id}/rewards")
    suspend fun receiveMissionTaskReward(
        @Path("task_id") taskId: Int
    ): RewardReceiveResultEntity

    /**
     * PATCH sends the task id in the path and the title key and episode number in the form body.
     * All three are non-null, so all are always sent.
     */
    @FormUrlEncoded
    @PATCH("/api/v2/users/missions/tasks/{task_id}")
    suspend fun updateMissionTask(
        @Path("task_id") taskId: Int,
        @Field("book_title_key") bookTitleKey: String,
        @Field("episode_number") episodeNumber: Int
    ): MissionTaskWithProgressEntity
    // endregion MissionStateV2

    // region コミュニケーション
    @FormUrlEncoded
    @POST("/freemium_api/v2/book_titles/{book_title_key}/episodes/{episode_number}/comments.json")
    fun postComment(
        @Path("book_title_key") bookTitleKey: String,
        @Path("episode_number") episodeNumber: Int,
        @Field("message") message: String
    ): Single<FreemiumEpisodeCommentEntity>

    /**
     * Nothing is sent until the Completable is subscribed, and the POST body is empty.
     */
    @POST("/freemium_api/v2/comments/{comment_id}/report.json")
    fun reportComment(
        @Path("comment_id") commentId: String
    ): Completable

    /**
     * PUT with only a path parameter sends an empty body. The Unit return discards the response,
     * but a non-2xx status still throws.
     */
    @PUT("/freemium_api/v2/comments/{comment_id}/like.json")
    suspend fun likeComment(
        @Path("comment_id") commentId: String
    )
    // endregion コミュニケーション

    @FormUrlEncoded
    @POST("/freemium_api/v2/users/sell/read_episode.json")
    suspend fun readSellEpisode(
        @Field("key") key: String,
        @Field("episode_number") episodeNumber: Int,
        @Field("read_type") readType: String,
        @Field("coin_count") coinCount: Int? = null,
        @Field("point_count") pointCount: Int? = null,
        @Field("promotion_point_back_event_id") promotionPointBackEventId: Int? = null
    ) : SellReadEpisodeEntity


    /**
     * Returns the same entity type as readSellEpisode, matching the medal and ticket status/read
     * pairs.
     */
    @GET("/freemium_api/v2/users/sell/episode_rental_status.json")
    suspend fun findSellEpisodeRentalStatus(
        @Query("key") key: String,
        @Query("episode_number") episodeNumber: Int,
    ) : SellReadEpisodeEntity

    // region リワード
    @GET("/api/v2/user/daily_bonus")
    suspend fun getDailyBonus(
        @Query("date_of_call") dateOfCall: String,
        @Query("number_of_call") numberOfCall: Int
    ): DailyBonusEntity

    /**
     * Takes no parameters; the response converts into DailyBonusRemainingCountEntity.
     */
    @GET("/api/v2/user/daily_bonus_remaining_count")
    suspend fun getDailyBonusRemainCount(): DailyBonusRemainingCountEntity

    /**
     * The method is not form-encoded, so the idempotency key is carried in the URL query rather
     * than the POST body. Because it is non-null, it is always sent.
     */
    @POST("/api/v2/users/login_bonus")
    suspend fun requestLoginBonus(
        @Query("idempotency_key") idempotencyKey: String
    ): LoginBonusEntity

    /**
     * Same shape as the daily bonus remaining-count call, but under the users path.
     */
    @GET("/api/v2/users/login_bonus_remaining_count")
    suspend fun getLoginBonusRemainCount(): LoginBonusRemainingCountEntity

    /**
     * The body must be a JSON array to convert into the list.
     */
    @GET("/api/v2/user/items")
    suspend fun getPresentBoxItems() : List<PresentBoxItemEntity>

    /**
     * The range key is sent as the only form field of the PUT.
     */
    @FormUrlEncoded
    @PUT("/api/v2/user/use_item")
    suspend fun usePresentBoxItem(
        @Field("range_key") rangeKey: String
    ) : UseItemResultEntity

    /**
     * Retrofit URL-encodes the code as a single path segment.
     */
    @GET("/api/v2/users/limited_time_gifts/{code}")
    suspend fun getLimitedTimeGiftsInfo(
        @Path("code") code: String
    ) : LimitedTimeGiftShowEntity

    /**
     * Uses the same code path segment as getLimitedTimeGiftsInfo, with an empty POST body.
     */
    @POST("/api/v2/users/limited_time_gifts/{code}/receive")
    suspend fun receiveLimitedTimeGifts(
        @Path("code") code: String
    ) : LimitedTimeGiftReceiveEntity

    // endregion リワード

    // region ポイント
    @GET("/api/v2/user/point_count")
    fun fetchTotalPointCount(
        @Header("X-Api-Key") apiKey: String?
    ) : Single<UserPointCountEntity>

    /**
     * Takes no paging token, unlike the premium-ticket and time-saving history calls.
     */
    @GET("/api/v2/user/point_histories")
    suspend fun fetchUserPointHistories() : UserPointHistoriesEntity

    /**
     * Returns the body as a String, which needs a registered converter able to produce String.
     * Otherwise, building this method fails.
     */
    @GET("/api/v2/users/promotion_point_back_events/{id}")
    suspend fun pointBackEventPage(
        @Path("id") id: Int
    ) : String

    /**
     * The id fills the path and the key goes in the query, so both are visible in the URL.
     */
    @GET("/api/v2/users/promotion_point_back_events/{id}/check_entry")
    suspend fun checkPointBackEventEntry(
        @Path("id") id: Int,
        @Query("key") key: String
    ) : PromotionPointBackEventCheckEntryEntity
    // endregion ポイント

    @GET("/api/v2/users/items/premium_tickets/count")
    suspend fun fetchPremiumTicketCount(
        @Header("X-Api-Key") apiKey: String?
    ): UsersItemsPremiumTicketsCountEntity

    /**
     * A null nextToken omits the next_token parameter, so the request carries no query parameters.
     */
    @GET("/api/v2/users/items/premium_tickets/histories")
    suspend fun fetchPremiumTicketHistory(
        @Query("next_token") nextToken: String?
    ): UsersItemsPremiumTicketsHistoriesEntity

    // region 時短アイテム
    @GET("/api/v2/users/items/time_savings/count")
    suspend fun fetchSavingTimeItemCount(
        @Header("X-Api-Key") apiKey: String?
    ): UsersItemsTimeSavingsCountEntity

    /**
     * Paged like fetchPremiumTicketHistory: a null nextToken sends no next_token parameter.
     */
    @GET("/api/v2/users/items/time_savings/histories")
    suspend fun fetchSavingTimeItemHistory(
        @Query("next_token") nextToken: String?
    ): UsersItemsTimeSavingsHistoriesEntity

    /**
     * The title key is the single form field of this PUT.
     */
    @FormUrlEncoded
    @PUT("/api/v2/users/items/time_savings/use_item")
    suspend fun useSavingTimeItem(
        @Field("book_title_key") bookTitleKey: String
    ): UsersItemsTimeSavingsUseItemEntity
     // endregion 時短アイテム

    // region フリーミアムボーナスメダル
    @GET("/freemium_api/v2/users/bonus_medal_counts.json")
    fun fetchBonusMedalCount(
        @Header("X-Api-Key") apiKey: String?
    ): Single<FreemiumBonusMedalCountEntity>

    /**
     * The key is a required query parameter, and the JSON array body converts into the list.
     */
    @GET("/freemium_api/v2/users/bonus_medal_recommends")
    suspend fun getBonusMedalRecommends(
        @Query("key") key: String
    ): List<FreemiumBonusMedalRecommendEntity>

    // endregion フリーミアムボーナスメダル

    @FormUrlEncoded
    @POST("/freemium_api/v2/users/book_titles/{key}/reread_episode.json")
    suspend fun rereadEpisode(
        @Path("key") key : String,
        @Field("episode_number") episodeNumber: Int
    ) : FreemiumRereadEpisodeEntity

    /**
     * Takes no parameters; pairs with executeMangatoteTakeover below.
     */
    @GET("/api/v2/users/mangatote_takeover/status")
    suspend fun getMangatoteTakeoverStatus(): MangatoteTakeoverStatusResponseEntity

    /**
     * Both codes are non-null form fields, so both are always posted.
     */
    @FormUrlEncoded
    @POST("/api/v2/users/mangatote_takeover/execute")
    suspend fun executeMangatoteTakeover(
        @Field("user_code") userCode: String,
        @Field("entry_code") entryCode: String,
    ): MangatoteTakeoverExecuteResponseEntity

    /**
     * The token is the only form field, and the Unit return discards any response body.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/register_fcm_token.json")
    suspend fun registerFcmToken(@Field("fcm_token") fcmToken: String)
}
