/*
 * One page of tag-search results for a single tag; nextPage is nullable and defaults to null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TagSearchBookTitlesEntity(
    @SerializedName("tag_id") val tagId: Int,
    @SerializedName("tag_name") val tagName: String,
    @SerializedName("book_titles") val bookTitles: List<TagSearchBookTitleEntity>,
    @SerializedName("next_page") val nextPage: Int? = null,
)
