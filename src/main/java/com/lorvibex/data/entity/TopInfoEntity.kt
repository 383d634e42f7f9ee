/*
 * Gson model of one response. Each @SerializedName key maps to a list of entity models, to the
 * single campaign banner object or to one of a few optional sections. The magazine fields are
 * typed Any, so they hold Gson's generic maps, lists, strings or numbers.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection without running this constructor. A key missing from the JSON
 * therefore leaves its field null whatever the declared type, and the = null defaults apply only
 * when Kotlin code builds the object.
 */
data class TopInfoEntity(
    @SerializedName("ad_books") val adBooks: List<AdBookEntity>,
    @SerializedName("free_features") val freeFeatures: List<FreeFeatureEntity>,
    @SerializedName("new_free_book_titles") val newFreeBookTitles: List<NewFreeBookTitlesEntity>,
    @SerializedName("free_book_titles") val freeBookTitles: List<TopFreeBookTitlesEntity>,
    @SerializedName("waiting_free_book_titles") val waitingFreeBookTitles: List<TopWaitingFreeBookTitleEntity>,
    @SerializedName("store_features") val storeFeatures: List<TopStoreFeatureEntity>,
    @SerializedName("store_top_features") val storeTopFeatures: List<StoreTopFeatureEntity>,
    @SerializedName("store_ranking_book_titles") val storeRankingBookTitles: List<StoreRankingBookTitleEntity>,
    @SerializedName("pickups") val pickups: List<PickupEntity>,
    @SerializedName("campaign_banner") val campaignBanner: CampaignBannerEntity,
    @SerializedName("free_feature_banners") val freeFeatureBanners: List<FreeFeatureBannerEntity>,
    @SerializedName("home_banners") val homeBanners: List<HomeBannersEntity>,
    @SerializedName("original_book_titles") val originalBookTitles: List<OriginalBookTitleEntity>,
    @SerializedName("ranking_free_book_titles") val rankingFreeBookTitles: RankingFreeBookTitlesEntity? = null,
    @SerializedName("magazine_book_titles") val magazineBookTitles: Any? = null,
    @SerializedName("popular_magazine_book_titles") val popularMagazineBookTitles: List<Any>? = null,
    @SerializedName("announcement") val announcement: AnnouncementEntity? = null,
)
