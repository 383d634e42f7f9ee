/*
 * Gson model for one title entry, with its key, image, link and new or updated-today flags.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class TopWaitingFreeBookTitleEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("title_type") val titleType: TitleType,
    @SerializedName("new_title") val newTitle: Boolean,
    @SerializedName("updated_today") val updatedToday: Boolean
) {
    /**
     * Gson matches the title_type string against each constant's SerializedName, not against
     * value, and only waiting_free is declared.
     */
    enum class TitleType(val value: String) {
        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free")
    }
}
