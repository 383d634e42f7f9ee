package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName string, not the property name, is tied to signedUrl.
 */
data class FreeBookSignedUrlEntity(
    @field:SerializedName("signed_url") val signedUrl: String,
)
