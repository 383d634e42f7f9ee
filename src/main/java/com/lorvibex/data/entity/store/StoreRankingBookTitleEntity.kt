/*
 * Holds the title-level fields of one ranking entry as Gson reads them; image_url may be missing,
 * and imageUrl is then null.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreRankingBookTitleEntity(
    @SerializedName("title_id") val titleId: Int,
    @SerializedName("title_name") val titleName: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("image_url") val imageUrl: String? = null
)
