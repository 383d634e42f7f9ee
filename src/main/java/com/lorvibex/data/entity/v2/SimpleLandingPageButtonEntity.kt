/*
 * Gson model pairing a landing page button's JSON url with its text.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SimpleLandingPageButtonEntity(
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: String,
)
