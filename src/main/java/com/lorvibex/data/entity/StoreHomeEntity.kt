/*
 * Gson model of the whole store home payload, nesting the genre, feature and book title models;
 * ranking titles and new books share one book title model.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreHomeEntity(
    @SerializedName("ranking_book_titles") val rankingBookTitles: List<StoreHomeBookTitleEntity>,
    @SerializedName("genre_book_titles") val genreBookTitles: List<StoreHomeGenreBookTitleEntity>,
    @SerializedName("new_books") val newBooks: List<StoreHomeBookTitleEntity>,
    @SerializedName("features") val features: List<StoreHomeFeatureEntity>,
    @SerializedName("pickups") val pickups: List<PickupEntity>,
    @SerializedName("home_banners") val homeBanners: List<StoreHomeBannersEntity>
)
