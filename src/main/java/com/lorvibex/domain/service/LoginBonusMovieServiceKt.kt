/*
 * Hour boundaries, in 24-hour time, of the morning and evening login bonus slots.
 */
@file:JvmName("LoginBonusMovieServiceKt")

package com.lorvibex.domain.service

internal const val LOGIN_BONUS_EVENING_HOUR = 19

internal const val LOGIN_BONUS_MORNING_HOUR = 7
