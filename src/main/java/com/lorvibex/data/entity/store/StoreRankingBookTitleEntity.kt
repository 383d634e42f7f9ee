package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Title-level subset of StoreNewReleaseEntity's fields; only image_url may be missing.
 */
data class StoreRankingBookTitleEntity(
    @JsonField("title_id") val titleId: Int,
    @JsonField("title_name") val titleName: String,
    @JsonField("author_name") val authorName: String,
    @JsonField("image_url") val imageUrl: String? = null
)
