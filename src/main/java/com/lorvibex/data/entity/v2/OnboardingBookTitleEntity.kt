/*
 * Holds one onboarding book title read by Gson, each property mapped to the JSON key in its
 * SerializedName annotation, with no nullable fields.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class OnboardingBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("tracking_id")
    val trackingId: String,
)
