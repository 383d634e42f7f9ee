/*
 * Gson parses a response that carries only a login-bonus remaining count.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LoginBonusRemainingCountEntity(
    @SerializedName("remaining_count") val remainingCount: Int
)
