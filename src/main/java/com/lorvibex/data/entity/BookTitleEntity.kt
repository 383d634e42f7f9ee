package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * shortDescription and announcement default to null and may be omitted; all other fields are
 * required and non-null.
 */
data class BookTitleEntity(
    @b_2("title_type") val titleType: String,
    @b_2("title_id") val titleId: Int,
    @b_2("name") val name: String,
    @b_2("url") val url: String,
    @b_2("image_url") val imageUrl: String,
    @b_2("new_title") val newTitle: Boolean,
    @b_2("updated_today") val updatedToday: Boolean,
    @b_2("short_description") val shortDescription: String? = null,
    @b_2("announcement") val announcement: TopInfoAnnouncementEntity? = null,
)
