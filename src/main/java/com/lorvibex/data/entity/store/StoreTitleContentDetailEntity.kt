package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("content_name")
    val contentName: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("regular_price")
    val regularPrice: Int,
    @SerializedName("publish_start_date")
    val publishStartDate: String,
    @SerializedName("publish_end_date")
    val publishEndDate: String,
    @SerializedName("volume_no")
    val volumeNo: Int,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("title_info")
    val titleInfo: StoreTitleContentDetailTitleInfoEntity,
    @SerializedName("other_volume_contents")
    val otherVolumeContents: List<StoreTitleContentDetailOtherVolumeContentEntity>,
    @SerializedName("store_ranking")
    val storeRanking: List<StoreTitleContentDetailStoreRankingEntity>,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("read_period_content")
    val readPeriodContent: StoreTitleContentDetailReadPeriodContentEntity? = null,
)
