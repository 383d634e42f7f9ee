/*
 * Two screen variants, whose ordinals follow declaration order: DEFAULT 0, MOVIE_COMPLETE 1.
 */
package com.lorvibex.presentation.dailybonus

enum class DailyBonusScreenType {
    DEFAULT,
    MOVIE_COMPLETE,
}
