/*
 * Holds one episode as Gson reads it from JSON. Each property is bound to its snake_case key
 * through @SerializedName, so changing an annotation string changes which JSON field fills the
 * property.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only the last three properties have null defaults, so Kotlin callers may leave them out. opensAt
 * and changeToTicketAt stay raw strings and are not parsed here.
 */
data class FreemiumEpisodeEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("total_page_num")
    val totalPageNum: Int,
    @SerializedName("book_volume")
    val bookVolume: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("purchase_price")
    val purchasePrice: Int,
    @SerializedName("book_volume_image_url")
    val bookVolumeImageUrl: String,
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("updated")
    val updated: Boolean,
    @SerializedName("episode_type")
    val episodeType: EpisodeTypeEntity? = null,
    @SerializedName("opens_at")
    val opensAt: String? = null,
    @SerializedName("change_to_ticket_at")
    val changeToTicketAt: String? = null,
)
