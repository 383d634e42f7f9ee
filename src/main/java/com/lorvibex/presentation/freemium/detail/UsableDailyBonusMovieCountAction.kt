/*
 * Ignores its Boolean argument and returns the daily bonus movie count from the view model's
 * service.
 */
package com.lorvibex.presentation.freemium.detail

internal class UsableDailyBonusMovieCountAction(
    private val model: FreemiumComicDetailViewModel
) : suspend (Boolean) -> Int {
    override suspend fun invoke(param: Boolean): Int {
        return model.dailyBonusMovieService.findDailyBonusMovieCount()
    }
}
