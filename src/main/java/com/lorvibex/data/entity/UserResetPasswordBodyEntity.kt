package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * パスワード再設定のrequestBody
 */
data class UserResetPasswordBodyEntity(
    @b_2("email") val email: String,
)
