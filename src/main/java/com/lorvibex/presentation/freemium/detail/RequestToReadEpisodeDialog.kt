/*
 * Sets the dialog UI state to the given read confirmation, storing null as well.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.common.ComicReadConfirmation

internal suspend fun FreemiumComicDetailViewModel.showReadConfirmation(comicReadConfirmation: ComicReadConfirmation?) {
    _dialogUiState.value = comicReadConfirmation
}
