/*
 * Gson maps the linked accounts per provider key, one nullable string each; null means absent or
 * JSON null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UserRegisteredAccountsEntity(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("twitter")
    val twitter: String? = null,
    @SerializedName("facebook")
    val facebook: String? = null,
    @SerializedName("siwa")
    val siwa: String? = null
)
