/*
 * Wraps the "announcements" array of a response as a list of AnnouncementEntity.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class AnnouncementsTitlesEntity(
    @field:SerializedName("announcements") val announcements: List<AnnouncementEntity>
)
