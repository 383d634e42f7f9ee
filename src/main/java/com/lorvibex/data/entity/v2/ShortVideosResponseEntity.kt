package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * shortVideos is non-null but may still be an empty list.
 */
data class ShortVideosResponseEntity(
    @b_2("short_videos")
    val shortVideos: List<ShortVideoEntity>,
)
