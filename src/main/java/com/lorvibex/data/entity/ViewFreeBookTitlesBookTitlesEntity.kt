/*
 * Gson maps one book entry from JSON; the @field: target puts each SerializedName on the backing
 * field Gson reads, binding snake_case keys to these properties.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class ViewFreeBookTitlesBookTitlesEntity(
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("author_name")
    val authorName: String,
    @field:SerializedName("image_url")
    val imageUrl: String,
)
