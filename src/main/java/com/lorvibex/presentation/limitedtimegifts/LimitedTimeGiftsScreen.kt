/*
 * Renders the limited-time gift screen from a single immutable LimitedTimeGiftsUiState and reports
 * user actions only as LimitedTimeGiftsEvent values through viewEvent, so the composable keeps no
 * state of its own. A Scaffold keeps the top bar with the title and close button visible in every
 * state. The body shows exactly one of the loading screen, the error screen or the gift content.
 * Three previews render the content with sample data.
 */
package com.lorvibex.presentation.limitedtimegifts

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsContent
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsTopBar

/**
 * The top bar's close button and the content's close action both send OnFinished, so the caller
 * handles a single exit path.
 */
@Composable
fun LimitedTimeGiftsScreen(
    uiState: LimitedTimeGiftsUiState,
    viewEvent: (LimitedTimeGiftsEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            LimitedTimeGiftsTopBar(
                title = uiState.title,
                closeAction = {
                    viewEvent(LimitedTimeGiftsEvent.OnFinished)
                },
            )
        },
    ) { padding ->
        when {
            // Loading is checked before error, so when both flags are true the loading screen
            // wins, and the gift content appears only when both are false.
            uiState.isLoading -> {
                LoadingScreen()
            }
            uiState.isError -> {
                // Retry is reported as an event and leaves the state unchanged here; the screen
                // leaves the error branch only when the caller clears isError.
                ErrorScreen(
                    onErrorButtonClicked = {
                        viewEvent(LimitedTimeGiftsEvent.OnRetry)
                    },
                )
            }
            else -> {
                // Only this branch applies the Scaffold padding, which keeps the content below the
                // top bar. isReceived, isExpired and dialogState reach the content through the
                // whole uiState rather than as separate parameters.
                LimitedTimeGiftsContent(
                    modifier = Modifier.padding(padding),
                    uiState = uiState,
                    closeAction = {
                        viewEvent(LimitedTimeGiftsEvent.OnFinished)
                    },
                    onReceiveClick = {
                        viewEvent(LimitedTimeGiftsEvent.OnReceiveClicked)
                    },
                )
            }
        }
    }
}

/**
 * Each preview passes a no-op viewEvent, so taps in the preview do nothing.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LimitedTimeGiftsScreenPreview() {
    LorviBexTheme {
        LimitedTimeGiftsScreen(
            uiState = LimitedTimeGiftsUiState(
                isLoading = false,
                isError = false,
                isExpired = false,
                isReceived = false,
                title = "【ふつう】\\n　Ｌｉｎｅ公式友だち限定色紙",
                campaignExpiredAt = "2023-08-01T00:00:00+09:00",
                itemType = LimitedTimeGiftsUiState.ItemType.POINT,
                itemCount = 3,
            ),
            viewEvent = {},
        )
    }
}

/**
 * This preview differs from the first only in isReceived being true.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LimitedTimeGiftsScreenReceivedPreview() {
    LorviBexTheme {
        LimitedTimeGiftsScreen(
            uiState = LimitedTimeGiftsUiState(
                isLoading = false,
                isError = false,
                isExpired = false,
                isReceived = true,
                title = "【ふつう】\\n　Ｌｉｎｅ公式友だち限定色紙",
                campaignExpiredAt = "2023-08-01T00:00:00+09:00",
                itemType = LimitedTimeGiftsUiState.ItemType.POINT,
                itemCount = 3,
            ),
            viewEvent = {},
        )
    }
}

/**
 * This preview differs from the first only in isExpired being true, with isReceived still false.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LimitedTimeGiftsScreenExpiredPreview() {
    LorviBexTheme {
        LimitedTimeGiftsScreen(
            uiState = LimitedTimeGiftsUiState(
                isLoading = false,
                isError = false,
                isExpired = true,
                isReceived = false,
                title = "【ふつう】\\n　Ｌｉｎｅ公式友だち限定色紙",
                campaignExpiredAt = "2023-08-01T00:00:00+09:00",
                itemType = LimitedTimeGiftsUiState.ItemType.POINT,
                itemCount = 3,
            ),
            viewEvent = {},
        )
    }
}
