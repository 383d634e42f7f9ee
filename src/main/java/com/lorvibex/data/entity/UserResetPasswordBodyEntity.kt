package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * パスワード再設定のrequestBody
 */
data class UserResetPasswordBodyEntity(
    @SerializedName("email") val email: String,
)
