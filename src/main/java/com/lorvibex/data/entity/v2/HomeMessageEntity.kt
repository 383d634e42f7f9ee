package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * opensAt and closesAt are kept as raw strings and not parsed here; only closesAt is optional.
 */
data class HomeMessageEntity(
    @b_2("name")
    val name: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("url")
    val url: String,
    @b_2("opens_at")
    val opensAt: String,
    @b_2("position")
    val position: Int,
    @b_2("closes_at")
    val closesAt: String? = null,
)
