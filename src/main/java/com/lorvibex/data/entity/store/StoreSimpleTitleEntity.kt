/*
 * Gson model pairing a title's id and name with its image URL, which is declared non-null.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreSimpleTitleEntity(
    @SerializedName("title_id")
    val titleId: Int,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("image_url")
    val imageUrl: String
)
