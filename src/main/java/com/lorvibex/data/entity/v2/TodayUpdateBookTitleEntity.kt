package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * One title of book_titles/today_update_list.json. updateDate is a plain date string; revenueType
 * is null when the response leaves it out.
 */
data class TodayUpdateBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
    @SerializedName("new_flag")
    val newFlag: Boolean,
    @SerializedName("update_flag")
    val updateFlag: Boolean,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("update_date")
    val updateDate: String,
)
