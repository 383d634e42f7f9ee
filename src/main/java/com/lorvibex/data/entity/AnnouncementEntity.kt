/*
 * Holds one announcement's id, title and start time, with the start time kept as an unparsed
 * string.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class AnnouncementEntity(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("starts_at") val startsAt: String
)
