/*
 * Draws the new-volume screen from a NewVolumeUiState and keeps no state of its own. Every user
 * action goes up as a NewVolumeEvent through onEvent. A Scaffold holds a title bar and, only when
 * volumes exist, a footer with coin and point counts. The body shows one of four views: loading,
 * error, empty or the volume list.
 */
package com.lorvibex.presentation.newvolume

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.EmptyScreen
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.newvolume.section.NewVolumeLazyList
import com.lorvibex.presentation.store.common.section.StoreFooter
import com.lorvibex.presentation.store.top.newvolume.NewVolume

@Composable
fun NewVolumeScreen(
    uiState: NewVolumeUiState,
    onEvent: (NewVolumeEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            LorviBexTopAppBar(
                title = stringResource(id = R.string.topbar_title_new_volume),
                onNavigationIconClicked = {
                    onEvent(NewVolumeEvent.NavigationIconClicked)
                },
            )
        },
        bottomBar = {
            if (uiState.newVolumes.isNotEmpty()) {
                // The footer depends only on newVolumes, not on the flags, so it stays visible
                // during loading or error if the list still holds items.
                StoreFooter(
                    coinCount = uiState.coinCount,
                    pointCount = uiState.pointCount,
                    onAddCoinsButtonClicked = {
                        onEvent(NewVolumeEvent.CoinPurchaseButtonClicked)
                    },
                )
            }
        },
    ) { contentPadding ->
        when {
            // Branches are checked in order, so with isLoading and isError both true only the
            // loading screen shows.
            uiState.isLoading -> {
                LoadingScreen()
            }

            uiState.isError -> {
                // Retry is only reported upward; the screen does not reload by itself.
                ErrorScreen(onErrorButtonClicked = { onEvent(NewVolumeEvent.RetryButtonClicked) })
            }

            uiState.isEmpty -> {
                EmptyScreen {
                    Text(text = stringResource(id = R.string.new_volume_empty_message))
                }
            }

            else -> {
                // Only this branch applies contentPadding, which keeps items clear of the top and
                // bottom bars.
                NewVolumeLazyList(
                    modifier = Modifier.padding(contentPadding),
                    newVolumes = uiState.newVolumes,
                    onItemClicked = { volume: NewVolume ->
                        onEvent(NewVolumeEvent.ItemClicked(volume))
                    },
                    onPurchaseButtonClicked = { volume: NewVolume ->
                        onEvent(NewVolumeEvent.PurchaseButtonClicked(volume))
                    },
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NewVolumeScreenPreview() {
    LorviBexTheme {
        // The default state has every flag false and an empty list, so the preview falls through
        // to an empty list with no footer.
        NewVolumeScreen(
            uiState = NewVolumeUiState(),
            onEvent = {},
        )
    }
}
