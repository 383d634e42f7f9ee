/*
 * Describes the JSON of a store book detail, which Gson maps onto these properties through the
 * SerializedName keys. The three lists nest further entity types for store contents, store titles
 * and features, and the four trailing properties are nullable for keys that may be absent.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * When Gson builds this class from JSON, it sets the fields directly rather than calling the
 * constructor, so the Kotlin defaults are not applied; a missing key leaves its field null, even
 * for a non-null type.
 */
data class StoreBookDetailEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("magazine_name")
    val magazineName: String,
    @SerializedName("content_name")
    val contentName: String,
    @SerializedName("author_names")
    val authorNames: List<String>,
    @SerializedName("price")
    val price: Int,
    @SerializedName("publish_start_date")
    val publishStartDate: String,
    @SerializedName("publish_end_date")
    val publishEndDate: String,
    @SerializedName("read_period_content_flag")
    val readPeriodContentFlag: Boolean,
    @SerializedName("volume_no")
    val volumeNo: Int,
    @SerializedName("store_contents")
    val storeContents: List<StoreContentEntity>,
    @SerializedName("author_store_titles")
    val authorStoreTitles: List<StoreTitleEntity>,
    @SerializedName("features")
    val features: List<StoreFeatureDetailEntity>,
    @SerializedName("title_id")
    val titleId: Int? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("sample_cont_format_id")
    val sampleContFormatId: String? = null,
)
