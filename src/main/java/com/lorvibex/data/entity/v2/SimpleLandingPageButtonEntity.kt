package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both url and text are non-null and have no default.
 */
data class SimpleLandingPageButtonEntity(
    @JsonName("url")
    val url: String,
    @JsonName("text")
    val text: String,
)
