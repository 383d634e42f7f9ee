package com.lorvibex.presentation.common.compose

/**
 * Marks a UI state that a screen shows as a dialog.
 */
interface LorviBexDialogUiState
