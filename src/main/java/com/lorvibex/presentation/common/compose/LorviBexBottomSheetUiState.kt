package com.lorvibex.presentation.common.compose

/**
 * A state that LorviBexBottomSheetLayout shows as its sheet; null means no sheet.
 */
interface LorviBexBottomSheetUiState
