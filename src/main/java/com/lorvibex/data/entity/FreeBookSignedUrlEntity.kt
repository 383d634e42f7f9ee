package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 string, not the property name, is tied to signedUrl.
 */
data class FreeBookSignedUrlEntity(
    @field:b_2("signed_url") val signedUrl: String,
)
