/*
 * Gson model of one closed title; each field maps by the snake_case name in its annotation.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class ClosedTitleEntity(
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("key") val key: String,
    @SerializedName("hash_tag") val hashTag: String,
    @SerializedName("one_shot") val oneShot: Boolean
)
