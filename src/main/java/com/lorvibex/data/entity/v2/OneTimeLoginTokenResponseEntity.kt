package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are non-null; expiresAt is kept as a plain string.
 */
data class OneTimeLoginTokenResponseEntity(
    @b_2("url")
    val url: String,
    @b_2("token")
    val token: String,
    @b_2("expires_at")
    val expiresAt: String
)
