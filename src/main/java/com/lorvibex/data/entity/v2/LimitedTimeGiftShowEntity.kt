/*
 * Gson model of a limited-time gift to show: title, item type and amount, campaign expiry, and
 * whether it was already received.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftShowEntity(
    @SerializedName("display_title")
    val displayTitle: String,
    @SerializedName("item_type")
    val itemType: LimitedTimeGiftItemTypeEntity,
    @SerializedName("item_amount")
    val itemAmount: Int,
    @SerializedName("campaign_expires_at")
    val campaignExpiresAt: String,
    @SerializedName("already_received")
    val alreadyReceived: Boolean,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String? = null,
)
