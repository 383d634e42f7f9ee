/*
 * Gathers each section of the store home response into one object that Gson fills from JSON. Every
 * field is nullable with a null default, so callers must handle a section that is absent.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * The three ranking lists share StoreTitleEntity, while the genre section nests a separate title
 * list inside each genre.
 */
data class StoreHomeEntity(
    @SerializedName("ranking_store_titles")
    val rankingStoreTitles: List<StoreTitleEntity>? = null,
    @SerializedName("media_ranking_score_titles")
    val mediaRankingScoreTitles: List<StoreTitleEntity>? = null,
    @SerializedName("amazia_ranking_score_titles")
    val amaziaRankingScoreTitles: List<StoreTitleEntity>? = null,
    @SerializedName("genre_store_titles")
    val genreStoreTitles: List<StoreHomeGenreBookTitleEntity>? = null,
    @SerializedName("new_store_contents")
    val newStoreContents: List<StoreHomeBookContentEntity>? = null,
    @SerializedName("features")
    val features: List<StoreFeatureDetailEntity>? = null,
    @SerializedName("home_banners")
    val homeBanners: List<StoreHomeBannersEntity>? = null,
    @SerializedName("header_pr_banner")
    val headerPrBanner: StorePrBannerEntity? = null,
    @SerializedName("middle_pr_banner")
    val middlePrBanner: StorePrBannerEntity? = null,
)
