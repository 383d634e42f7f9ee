/*
 * Gson-mapped home banner carrying a name, a url and an image url, all read as strings.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreHomeBannersEntity(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("image_url") val imageUrl: String
)
