/*
 * Gson model for a top announcement: its text and an optional type.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TopBookTitleAnnouncementEntity(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Type? = null,
) {
    enum class Type(val value: String) {
        /**
         * SerializedName makes Gson match the lowercase JSON values; an unknown value leaves type
         * null.
         */
        @SerializedName("important")
        IMPORTANT("important"),

        @SerializedName("genre")
        GENRE("genre"),

        @SerializedName("movie")
        MOVIE("movie"),
    }
}
