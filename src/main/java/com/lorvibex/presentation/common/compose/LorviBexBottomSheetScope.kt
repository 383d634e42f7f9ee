package com.lorvibex.presentation.common.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receiver of a sheet's content, so the content can close its own sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class LorviBexBottomSheetScope(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) {
    fun dismiss() {
        scope.launch { sheetState.hide() }
    }
}
