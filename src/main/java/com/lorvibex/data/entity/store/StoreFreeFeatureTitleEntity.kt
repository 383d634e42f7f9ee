/*
 * Gson-mapped title inside a free feature, with numeric id, name, author, count of free volumes
 * and a non-optional image link.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreFreeFeatureTitleEntity(
    @SerializedName("title_id") val titleId: Int,
    @SerializedName("title_name") val titleName: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("free_volume_count") val freeVolumeCount: Int,
    @SerializedName("image_url") val imageUrl: String
)
