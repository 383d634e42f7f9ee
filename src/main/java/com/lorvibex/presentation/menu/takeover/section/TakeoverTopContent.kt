/*
 * Renders the takeover form as a scrolling column: a description, two code inputs and a submit
 * button, with a spinner centred on top while uiState.isAccepting is true. The typed values live
 * only in this composable's saveable state. They reach the caller only through a SubmitClicked
 * event that carries both strings.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.menu.takeover.TakeoverScreenEvent
import com.lorvibex.presentation.menu.takeover.TakeoverUiState

@Composable
fun TakeoverTopContent(
    uiState: TakeoverUiState,
    event: (TakeoverScreenEvent) -> Unit,
    modifier: Modifier,
) {
    // rememberSaveable keeps the typed codes across configuration changes. firstValue feeds the
    // takeover code field and secondValue the user code field.
    var firstValue by rememberSaveable { mutableStateOf("") }
    var secondValue by rememberSaveable { mutableStateOf("") }
    val localKeyboardController = LocalSoftwareKeyboardController.current
    // The Box lets the progress indicator sit centred over the column rather than being laid out
    // below it.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp,
                ),
        ) {
            TakeoverDescription()
            Spacer(modifier = Modifier.height(24.dp))
            TakeoverCodeInputSection(
                takeoverCode = firstValue,
                userCode = secondValue,
                onTakeoverCodeChanged = { firstValue = it },
                onUserCodeChanged = { secondValue = it },
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Submitting needs both fields non-empty and no request in flight. For example, "abc"
            // with "" gives false, and isAccepting set to true disables the button even when both
            // fields are filled. A field holding only spaces still counts as non-empty.
            val isEnabled = firstValue.isNotEmpty() &&
                secondValue.isNotEmpty() &&
                !uiState.isAccepting
            // The keyboard is hidden before the event is sent. If the controller is null, only the
            // event is sent.
            TakeoverSubmitButton(
                enabled = isEnabled,
                onSubmitClicked = {
                    localKeyboardController?.hide()
                    event(TakeoverScreenEvent.SubmitClicked(firstValue, secondValue))
                },
            )
        }

        if (uiState.isAccepting) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(alignment = Alignment.Center),
            )
        }
    }
}
