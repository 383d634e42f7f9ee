package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the last three properties have defaults, so callers may omit them; opensAt and
 * changeToTicketAt stay unparsed strings, not time values.
 */
data class FreemiumEpisodeEntity(
    @b_2("id")
    val id: Int,
    @b_2("short_title")
    val shortTitle: String,
    @b_2("episode_number")
    val episodeNumber: Int,
    @b_2("episode_title")
    val episodeTitle: String,
    @b_2("total_page_num")
    val totalPageNum: Int,
    @b_2("book_volume")
    val bookVolume: Int,
    @b_2("price")
    val price: Int,
    @b_2("purchase_price")
    val purchasePrice: Int,
    @b_2("book_volume_image_url")
    val bookVolumeImageUrl: String,
    @b_2("comments_count")
    val commentsCount: Int,
    @b_2("updated")
    val updated: Boolean,
    @b_2("episode_type")
    val episodeType: EpisodeTypeEntity? = null,
    @b_2("opens_at")
    val opensAt: String? = null,
    @b_2("change_to_ticket_at")
    val changeToTicketAt: String? = null,
)
