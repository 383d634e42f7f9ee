/*
 * Holds spMedalCount and remainingCount together as one immutable login bonus result.
 */
package com.lorvibex.domain.model

data class LoginBonusRewardResult(val spMedalCount: Int, val remainingCount: Int)
