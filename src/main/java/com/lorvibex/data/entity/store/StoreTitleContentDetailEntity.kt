package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailEntity(
    @b_2("content_id")
    val contentId: String,
    @b_2("short_description")
    val shortDescription: String,
    @b_2("content_name")
    val contentName: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("price")
    val price: Int,
    @b_2("regular_price")
    val regularPrice: Int,
    @b_2("publish_start_date")
    val publishStartDate: String,
    @b_2("publish_end_date")
    val publishEndDate: String,
    @b_2("volume_no")
    val volumeNo: Int,
    @b_2("is_new")
    val isNew: Boolean,
    @b_2("title_info")
    val titleInfo: StoreTitleContentDetailTitleInfoEntity,
    @b_2("other_volume_contents")
    val otherVolumeContents: List<StoreTitleContentDetailOtherVolumeContentEntity>,
    @b_2("store_ranking")
    val storeRanking: List<StoreTitleContentDetailStoreRankingEntity>,
    @b_2("image_url")
    val imageUrl: String? = null,
    @b_2("read_period_content")
    val readPeriodContent: StoreTitleContentDetailReadPeriodContentEntity? = null,
)
