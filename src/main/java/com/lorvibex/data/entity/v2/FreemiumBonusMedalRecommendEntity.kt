package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field is nullable or defaulted, unlike recoveryAt and bannerUrl.
 */
data class FreemiumBonusMedalRecommendEntity(
    @b_2("key")
    val key: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("title")
    val title: String,
    @b_2("last_read_flag")
    val lastReadFlag: Boolean,
)
