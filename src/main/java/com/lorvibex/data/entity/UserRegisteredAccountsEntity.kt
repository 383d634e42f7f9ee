/*
 * Gson-mapped holder of a user's registered email, twitter, facebook and siwa values; any may be
 * null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserRegisteredAccountsEntity(
    @SerializedName("email") val email: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("siwa") val siwa: String? = null,
)
