/*
 * Gson wrapper that parses the short_videos JSON array into ShortVideoEntity items.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ShortVideosResponseEntity(
    @SerializedName("short_videos")
    val shortVideos: List<ShortVideoEntity>,
)
