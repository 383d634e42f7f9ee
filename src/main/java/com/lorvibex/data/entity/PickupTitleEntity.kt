/*
 * Gson model of a pickup title identified by key, with image and link URLs and a type that
 * separates free titles from waiting-free ones.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PickupTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("title_type")
    val titleType: TitleType
) {
    enum class TitleType(val value: String) {
        @SerializedName("free")
        FREE("free"),

        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free")
    }
}
