/*
 * Gson model of an announcement: the text is required, and the type stays null when the key is
 * absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class TopInfoAnnouncementEntity(
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: Type? = null,
) {
    enum class Type(val value: String) {
        @SerializedName("important")
        IMPORTANT("important"),
        @SerializedName("genre")
        GENRE("genre"),
        @SerializedName("movie")
        MOVIE("movie"),
    }
}
