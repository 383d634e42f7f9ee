/*
 * Wraps a Material modal bottom sheet so that its visibility follows a nullable uiState: a
 * non-null state shows the sheet and renders sheetContent with that state, and null hides it. A
 * back press hides a visible sheet, and hidden visibility is reported through onBottomSheetHidden
 * so the caller can clear its state. The sheet content and the effects share one sheet state and
 * one coroutine scope.
 */
package com.lorvibex.presentation.common.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : LorviBexBottomSheetUiState> LorviBexBottomSheetLayout(
    modifier: Modifier = Modifier,
    uiState: T? = null,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = when (uiState) {
            // The initial value is read only when the state is first remembered, so a sheet whose
            // state already exists starts Expanded without an opening animation.
            null -> ModalBottomSheetValue.Hidden
            else -> ModalBottomSheetValue.Expanded
        },
    ),
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = MaterialTheme.colors.surface,
    sheetContent: @Composable LorviBexBottomSheetScope.(uiState: T) -> Unit,
    onBottomSheetHidden: () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The long-running effect below calls the newest callback without restarting when the caller
    // passes a new lambda.
    val currentOnBottomSheetHidden by rememberUpdatedState(newValue = onBottomSheetHidden)

    // hide the sheet on back press while it is visible
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch {
            sheetState.hide()
        }
    }

    // notify the caller whenever the sheet becomes hidden
    LaunchedEffect(key1 = sheetState) {
        // snapshotFlow emits the current value first, so a sheet that starts hidden triggers the
        // callback once; distinctUntilChanged then drops repeated values.
        snapshotFlow { sheetState.isVisible }
            .distinctUntilChanged()
            .collect { isVisible ->
                if (!isVisible) {
                    currentOnBottomSheetHidden()
                }
            }
    }

    // show or hide the sheet to follow uiState
    when (uiState) {
        null -> {
            if (sheetState.isVisible) {
                // The effect starts when this branch enters composition and is cancelled if the
                // sheet becomes visible first.
                LaunchedEffect(key1 = sheetState) {
                    sheetState.hide()
                }
            }
        }
        else -> {
            if (!sheetState.isVisible) {
                LaunchedEffect(key1 = sheetState) {
                    sheetState.show()
                }
            }
        }
    }

    // Gives sheetContent the same sheet state and scope, and is rebuilt only when either one
    // changes.
    val bottomSheetScope = remember(key1 = scope, key2 = sheetState) {
        LorviBexBottomSheetScope(sheetState = sheetState, scope = scope)
    }
    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState) {
                // Keeps a placeholder in the sheet slot while there is no state to render.
                null -> Box(modifier = Modifier.height(Dp.Unspecified))
                else ->
                    sheetContent.invoke(bottomSheetScope, uiState)
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetElevation = elevation,
        sheetBackgroundColor = backgroundColor,
        content = content,
    )
}
