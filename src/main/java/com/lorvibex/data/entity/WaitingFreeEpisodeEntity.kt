/*
 * Holds one episode as Gson reads it from JSON, with each property bound to its snake_case key by
 * @SerializedName. The nested enum turns the episode_type string into a constant, and opensAt is
 * the only nullable property, left null when the key is missing or null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeEpisodeEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("total_page_num")
    val totalPageNum: Int,
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("book_volume")
    val bookVolume: Int,
    @SerializedName("episode_type")
    val episodeType: EpisodeType,
    @SerializedName("book_volume_image_url")
    val bookVolumeImageUrl: String,
    @SerializedName("opens_at")
    val opensAt: String? = null,
) {
    enum class EpisodeType(val value: String) {
        @SerializedName("free")
        FREE("free"),
        @SerializedName("normal")
        NORMAL("normal"),
        @SerializedName("coin")
        COIN("coin"),
    }
}
