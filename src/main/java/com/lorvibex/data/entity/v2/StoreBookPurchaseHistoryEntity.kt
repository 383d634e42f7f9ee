package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The last four properties default to null, so callers may omit them; every other property must
 * always be given. Dates and times stay as unparsed strings, so any ordering or comparison needs
 * parsing first.
 */
data class StoreBookPurchaseHistoryEntity(
    @b_2("user_id")
    val userId: String,
    @b_2("title")
    val title: String,
    @b_2("coin_count")
    val coinCount: Int,
    @b_2("date")
    val date: String,
    @b_2("mddc_id")
    val mddcId: String,
    @b_2("version")
    val version: String,
    @b_2("created_at")
    val createdAt: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("dl_limit")
    val dlLimit: Int,
    @b_2("rental")
    val rental: Boolean,
    @b_2("permit_end")
    val permitEnd: String,
    @b_2("book_title_id")
    val bookTitleId: String,
    @b_2("book_title_name")
    val bookTitleName: String,
    @b_2("book_title_hiragana")
    val bookTitleHiragana: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("volume")
    val volume: Int,
    @b_2("image_url")
    val imageUrl: String? = null,
    @b_2("download_start_time")
    val downloadStartTime: String? = null,
    @b_2("download_end_time")
    val downloadEndTime: String? = null,
    @b_2("rental_limit_date")
    val rentalLimitDate: String? = null
)
