package com.lorvibex.data.entity

import fa.b_2

/**
 * パスワード再設定のrequestBody
 */
data class UserResetPasswordBodyEntity(
    @b_2("email") val email: String,
)
