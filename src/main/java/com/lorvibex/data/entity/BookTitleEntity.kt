/*
 * Carries one title entry of a listing as read from JSON by Gson, mapping snake_case keys to
 * properties. shortDescription and announcement are nullable with null defaults, so Kotlin callers
 * may leave them out.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class BookTitleEntity(
    @SerializedName("title_type") val titleType: String,
    @SerializedName("title_id") val titleId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("new_title") val newTitle: Boolean,
    @SerializedName("updated_today") val updatedToday: Boolean,
    @SerializedName("short_description") val shortDescription: String? = null,
    @SerializedName("announcement") val announcement: TopInfoAnnouncementEntity? = null,
)
