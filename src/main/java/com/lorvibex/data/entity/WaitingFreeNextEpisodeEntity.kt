/*
 * Holds the next episode as Gson reads it, with each property bound to its snake_case JSON key.
 * Unlike WaitingFreeEpisodeEntity, it has no book volume number or opening time, and no property
 * is nullable.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeNextEpisodeEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("total_page_num")
    val totalPageNum: Int,
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("episode_type")
    val episodeType: EpisodeType,
    @SerializedName("book_volume_image_url")
    val bookVolumeImageUrl: String,
) {
    /**
     * This is a separate copy of the episode type constants, so its values are a different type
     * from WaitingFreeEpisodeEntity.EpisodeType even when the strings match.
     */
    enum class EpisodeType(val value: String) {
        @SerializedName("free")
        FREE("free"),
        @SerializedName("normal")
        NORMAL("normal"),
        @SerializedName("coin")
        COIN("coin"),
    }
}
