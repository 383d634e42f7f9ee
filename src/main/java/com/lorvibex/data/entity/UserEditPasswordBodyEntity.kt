/*
 * Request body carrying a new password under the JSON key "password".
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserEditPasswordBodyEntity(
    @SerializedName("password")
    val password: String
)
