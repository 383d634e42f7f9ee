/*
 * One recommended book title as read by Gson: its key, title, image URL, description and list of
 * tags.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RecommendMedalBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("tags")
    val tags: List<String>,
)
