/*
 * Gson-decoded one-time login response: a URL, a token and an expiry time, all required strings.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class OneTimeLoginTokenResponseEntity(
    @SerializedName("url")
    val url: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("expires_at")
    val expiresAt: String
)
