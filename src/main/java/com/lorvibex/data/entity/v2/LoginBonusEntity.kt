/*
 * Gson parses a login-bonus response holding the SP medal count and remaining count.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LoginBonusEntity(
    @SerializedName("sp_medal_count") val spMedalCount: Int,
    @SerializedName("remaining_count") val remainingCount: Int
)
