/*
 * Gson model of one title inside a free feature, holding its id, names, free volume count and
 * image URL.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class StoreFreeFeatureTitleEntity(
    @SerializedName("title_id")
    val titleId: Int,

    @SerializedName("title_name")
    val titleName: String,

    @SerializedName("author_name")
    val authorName: String,

    @SerializedName("free_volume_count")
    val freeVolumeCount: Int,

    @SerializedName("image_url")
    val imageUrl: String
)
