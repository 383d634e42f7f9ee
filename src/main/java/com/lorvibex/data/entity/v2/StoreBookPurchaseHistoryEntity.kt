/*
 * Holds one entry of a store book purchase history as read with Gson, with each property bound to
 * a snake_case JSON key through its SerializedName annotation. Dates and times stay as raw
 * strings, so any parsing or comparison happens wherever these values are used.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson creates instances without running this constructor.
 * The null defaults therefore do not fill absent keys; Gson leaves those fields null itself.
 */
data class StoreBookPurchaseHistoryEntity(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("mddc_id")
    val mddcId: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("dl_limit")
    val dlLimit: Int,
    @SerializedName("rental")
    val rental: Boolean,
    @SerializedName("permit_end")
    val permitEnd: String,
    @SerializedName("book_title_id")
    val bookTitleId: String,
    @SerializedName("book_title_name")
    val bookTitleName: String,
    @SerializedName("book_title_hiragana")
    val bookTitleHiragana: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("volume")
    val volume: Int,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("download_start_time")
    val downloadStartTime: String? = null,
    @SerializedName("download_end_time")
    val downloadEndTime: String? = null,
    @SerializedName("rental_limit_date")
    val rentalLimitDate: String? = null
)
