package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are required, non-null strings with no defaults.
 */
data class HomeBannersEntity(
    @b_2("name")
    val name: String,
    @b_2("url")
    val url: String,
    @b_2("image_url")
    val imageUrl: String,
)
