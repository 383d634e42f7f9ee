/*
 * Ignores its Boolean argument and returns the saving-time item count fetched through the view
 * model's service on each call.
 */
package com.lorvibex.presentation.freemium.detail

internal class SavingTimeItemCountLambda(
    private val viewModel: FreemiumComicDetailViewModel
): suspend (Boolean) -> Int {
    override suspend fun invoke(value: Boolean) = viewModel.savingTimeItemService.fetchSavingTimeItemCountOnceDaily()
}
