/*
 * Defines the cap that DailyBonusScreenUiState's counters subtract from.
 */
@file:JvmName("DailyBonusScreenUiStateKt")

package com.lorvibex.presentation.dailybonus

internal const val MAX_CM_COUNT = 5
