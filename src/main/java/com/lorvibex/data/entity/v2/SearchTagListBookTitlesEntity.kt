/*
 * Holds the tag_names string list that Gson reads from JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SearchTagListBookTitlesEntity(
    @SerializedName("tag_names") val tagNames: List<String>,
)
