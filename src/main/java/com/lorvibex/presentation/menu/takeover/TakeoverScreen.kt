/*
 * Renders the takeover flow as a stateless screen: it reads everything from TakeoverUiState and
 * reports each user action as a TakeoverScreenEvent through the single event callback, leaving all
 * state changes to the caller. An optional dialog is drawn over a Scaffold whose body is chosen by
 * uiState.status, and a one-shot effect reports the user-reset flag back as an event. The previews
 * at the end render the screen for several statuses with no-op event handling.
 */
package com.lorvibex.presentation.menu.takeover

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.menu.takeover.section.TakeoverCompleteContent
import com.lorvibex.presentation.menu.takeover.section.TakeoverErrorContent
import com.lorvibex.presentation.menu.takeover.section.TakeoverInProgressContent
import com.lorvibex.presentation.menu.takeover.section.TakeoverPartialCompleteContent
import com.lorvibex.presentation.menu.takeover.section.TakeoverTopBar
import com.lorvibex.presentation.menu.takeover.section.TakeoverTopContent

@Composable
fun TakeoverScreen(
    uiState: TakeoverUiState,
    event: (TakeoverScreenEvent) -> Unit
) {
    // The dialog shows only while dialogEvent is non-null. Dismissing it just sends DismissDialog,
    // so it stays on screen until the caller clears dialogEvent in the state.
    uiState.dialogEvent?.also { dialogEvent ->
        TakeoverDialog(
            event = dialogEvent,
            onDismissRequest = {
                event(TakeoverScreenEvent.DismissDialog)
            },
        )
    }

    // Sent from an effect rather than a click, so it fires once each time isUserReset becomes
    // true.
    if (uiState.isUserReset) {
        // Keyed on Unit, so changes to other state fields while isUserReset stays true do not
        // relaunch it or send UserReset twice.
        LaunchedEffect(Unit) {
            event(TakeoverScreenEvent.UserReset)
        }
    }

    // Using the IME insets as content insets makes the padding given to each body include the open
    // on-screen keyboard, keeping body content clear of it.
    Scaffold(
        contentWindowInsets = WindowInsets.ime,
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            TakeoverTopBar(
                onNavigationIconClicked = { event(TakeoverScreenEvent.NavigationIconClicked) },
                showBackButton = uiState.isShowNavigationIcon,
            )
        }
    ) { padding ->
        when (uiState.status) {
            // Each branch applies the Scaffold's padding so its body sits below the top bar and
            // above the keyboard; a new status needs its own branch here.
            TakeoverStatus.Loading -> LoadingScreen(modifier = Modifier.padding(padding))
            TakeoverStatus.InProgress -> {
                TakeoverInProgressContent(
                    onBackToMyPageClicked = { event(TakeoverScreenEvent.BackToMyPageClicked) },
                    modifier = Modifier
                        .padding(padding),
                )
            }

            TakeoverStatus.Completed -> {
                TakeoverCompleteContent(
                    onBackToMyPageClicked = { event(TakeoverScreenEvent.BackToMyPageClicked) },
                    modifier = Modifier
                        .padding(padding),
                )
            }

            // PartialCompleted and Error add an inquiry action next to the back action, while
            // InProgress and Completed offer only the back action.
            TakeoverStatus.PartialCompleted -> {
                TakeoverPartialCompleteContent(
                    onInquiryClicked = { event(TakeoverScreenEvent.InquiryClicked) },
                    onBackToMyPageClicked = { event(TakeoverScreenEvent.BackToMyPageClicked) },
                    modifier = Modifier
                        .padding(padding),
                )
            }

            TakeoverStatus.Error -> {
                TakeoverErrorContent(
                    onInquiryClicked = { event(TakeoverScreenEvent.InquiryClicked) },
                    onBackToMyPageClicked = { event(TakeoverScreenEvent.BackToMyPageClicked) },
                    modifier = Modifier
                        .padding(padding),
                )
            }

            // Only this branch hands over the whole uiState and the raw event callback, so events
            // raised by that content reach the caller unchanged.
            TakeoverStatus.Idle -> {
                TakeoverTopContent(
                    uiState = uiState,
                    event = event,
                    modifier = Modifier
                        .padding(padding),
                )
            }
        }
    }
}

/**
 * Every preview passes a no-op event lambda, so clicks and the reset effect do nothing; this one
 * uses the default TakeoverUiState with whatever status its defaults give.
 */
@Preview
@Composable
private fun PreviewTakeoverScreen() {
    LorviBexTheme {
        TakeoverScreen(
            uiState = TakeoverUiState(),
            event = {},
        )
    }
}

@Preview
@Composable
private fun PreviewTakeoverScreenInProgress() {
    LorviBexTheme {
        TakeoverScreen(
            uiState = TakeoverUiState(
                status = TakeoverStatus.InProgress,
            ),
            event = {},
        )
    }
}

@Preview
@Composable
private fun PreviewTakeoverScreenCompleted() {
    LorviBexTheme {
        TakeoverScreen(
            uiState = TakeoverUiState(
                status = TakeoverStatus.Completed,
            ),
            event = {},
        )
    }
}

@Preview
@Composable
private fun PreviewTakeoverScreenPartialCompleted() {
    LorviBexTheme {
        TakeoverScreen(
            uiState = TakeoverUiState(
                status = TakeoverStatus.PartialCompleted,
            ),
            event = {},
        )
    }
}

@Preview
@Composable
private fun PreviewTakeoverScreenError() {
    LorviBexTheme {
        TakeoverScreen(
            uiState = TakeoverUiState(
                status = TakeoverStatus.Error,
            ),
            event = {},
        )
    }
}
