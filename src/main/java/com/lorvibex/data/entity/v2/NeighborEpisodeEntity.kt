/*
 * Holds one episode record read from JSON. Each property is bound to a snake_case key through
 * Gson's SerializedName, so the Kotlin names can differ from the wire names.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only episodeType and changeToTicketAt are nullable, and both default to null, so Kotlin callers
 * may omit them; every other property must be passed.
 */
data class NeighborEpisodeEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("total_page_num")
    val totalPageNum: Int,
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("book_volume_image_url")
    val bookVolumeImageUrl: String,
    @SerializedName("purchase_price")
    val purchasePrice: Int,
    @SerializedName("purchase_available")
    val purchaseAvailable: Boolean,
    @SerializedName("rental_available")
    val rentalAvailable: Boolean,
    @SerializedName("episode_type")
    val episodeType: EpisodeTypeEntity? = null,
    @SerializedName("change_to_ticket_at")
    val changeToTicketAt: String? = null,
)
