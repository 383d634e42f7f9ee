package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every account field defaults to null, so missing accounts stay null.
 */
data class UserRegisteredAccountsEntity(
    @b_2("email") val email: String? = null,
    @b_2("twitter") val twitter: String? = null,
    @b_2("facebook") val facebook: String? = null,
    @b_2("siwa") val siwa: String? = null,
)
