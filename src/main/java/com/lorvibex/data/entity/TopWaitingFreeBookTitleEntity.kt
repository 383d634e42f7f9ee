package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * newTitle and updatedToday are separate flags, so one title can carry both.
 */
data class TopWaitingFreeBookTitleEntity(
    @b_2("key") val key: String,
    @b_2("title") val title: String,
    @b_2("image_url") val imageUrl: String,
    @b_2("url") val url: String,
    @b_2("title_type") val titleType: TitleType,
    @b_2("new_title") val newTitle: Boolean,
    @b_2("updated_today") val updatedToday: Boolean
) {
    enum class TitleType(val value: String) {
        /**
         * The string in the annotation and the value are kept in step by hand, so a rename must
         * change both.
         */
        @b_2("waiting_free")
        WAITING_FREE("waiting_free")
    }
}
