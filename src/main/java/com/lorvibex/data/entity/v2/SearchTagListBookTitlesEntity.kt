package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list is non-nullable and holds bare tag names as strings.
 */
data class SearchTagListBookTitlesEntity(
    @b_2("tag_names") val tagNames: List<String>,
)
