/*
 * Holds the detail of one episode as Gson reads it, with each property bound to a snake_case JSON
 * key through SerializedName. Plain fields describe the episode and its book. Nested entity types
 * carry the medal, ticket and sell models, the previous and next episodes, campaign data and
 * related titles. TitleStatus maps the title_status string to a constant. The class only carries
 * data and has no logic beyond what a data class generates.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Properties up to rentalAvailable have no default, so code that builds this class must pass them;
 * the nullable ones after them default to null and can be left out.
 */
data class FreemiumEpisodeDetailEntity(
  @SerializedName("id")
  val id: Int,
  @SerializedName("short_title")
  val shortTitle: String,
  @SerializedName("episode_title")
  val episodeTitle: String,
  @SerializedName("total_page_num")
  val totalPageNum: Int,
  @SerializedName("episode_number")
  val episodeNumber: Int,
  @SerializedName("comments_count")
  val commentsCount: Int,
  @SerializedName("key")
  val key: String,
  @SerializedName("price")
  val price: Int,
  @SerializedName("author_name")
  val authorName: String,
  @SerializedName("title_status")
  val titleStatus: TitleStatus,
  /**
   * 広告を表示しないか
   */
  @SerializedName("disable_ad")
  val disableAd: Boolean,
  @SerializedName("book_title")
  val bookTitle: String,
  @SerializedName("cover_image_url")
  val coverImageUrl: String,
  @SerializedName("pickup_titles")
  val pickupTitles: List<PickupTitleEntity>,
  @SerializedName("secret_key")
  val secretKey: String,
  @SerializedName("webtoon")
  val webtoon: Boolean,
  @SerializedName("purchase_price")
  val purchasePrice: Int,
  // 購入可否フラグ
  @SerializedName("purchase_available")
  val purchaseAvailable: Boolean,
  // レンタル可否フラグ
  @SerializedName("rental_available")
  val rentalAvailable: Boolean,
  @SerializedName("episode_type")
  val episodeType: EpisodeTypeEntity? = null,
  @SerializedName("change_to_ticket_at")
  val changeToTicketAt: String? = null,
  @SerializedName("publisher_name")
  val publisherName: String? = null,
  @SerializedName("medal_model")
  val medalModel: MedalModel1Entity? = null,
  @SerializedName("ticket_model")
  val ticketModel: TicketModelEntity? = null,
  @SerializedName("sell_model")
  val sellModel: SellModelEntity? = null,
  @SerializedName("previous_episode")
  val previousEpisode: NeighborEpisodeEntity? = null,
  @SerializedName("next_episode")
  val nextEpisode: NeighborEpisodeEntity? = null,
  @SerializedName("lead_link")
  val leadLink: FreemiumBookTitleLeadLinkEntity? = null,
  @SerializedName("recommend_genre_id")
  val recommendGenreId: Int? = null,
  @SerializedName("first_read_mission")
  val firstReadMission: FirstReadMissionEntity? = null,
  @SerializedName("freemium_book_titles_webtoon_titles")
  val freemiumBookTitlesWebtoonTitles: List<FreemiumBookTitlesWebtoonTitleEntity>? = null,
  @SerializedName("promotion_point_back_event")
  val promotionPointBackEvent: PromotionPointBackEventEntity? = null,
) {
  // The value string repeats each constant's JSON name, so code can get the wire string back from
  // a constant. Gson matches the SerializedName on each constant when parsing, so the two must
  // change together.
  enum class TitleStatus(val value: String) {
    @SerializedName("complete")
    COMPLETE("complete"),
    @SerializedName("incomplete")
    INCOMPLETE("incomplete"),
    /**
     * A new status needs a constant with a matching annotation and value, and every exhaustive
     * when expression over TitleStatus must then handle it.
     */
    @SerializedName("serial")
    SERIAL("serial"),
  }

}
