package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * One notice of book_titles/browsing_history_announcements.json; opensAt and closesAt are plain
 * date strings.
 */
data class BrowsingHistoryAnnouncementEntity(
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
)
