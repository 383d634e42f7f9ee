/*
 * Draws the point history inside a scaffold with a top bar and picks one of three bodies from the
 * ui model: a loading view, an error view with a retry button, or the total points header above a
 * pager of the available, earned and used lists. Back and retry are not handled here; they are
 * passed up to the caller as callbacks.
 */
package com.lorvibex.presentation.menu.pointhistory

import com.lorvibex.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryHeader
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryPager

@Composable
fun PointHistoryScreen(
    uiModel: PointHistoryUiModel,
    onNavigationIconClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LorviBexTopAppBar(
                titleResId = R.string.app_point_text,
                onNavigationIconClicked = onNavigationIconClicked,
            )
        },
    ) { padding ->
        when {
            // Loading is checked first, so if isLoading and isError are both true the loading view
            // wins; the error view shows only once isLoading is false.
            uiModel.isLoading -> {
                LoadingScreen(loadingParams = padding)
            }
            uiModel.isError -> {
                ErrorScreen(
                    loadingParams = padding,
                    onErrorButtonClicked = onRetryButtonClicked,
                )
            }
            else -> {
                // The scaffold padding is applied here so the header and pager start below the top
                // bar.
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                ) {
                    PointHistoryHeader(
                        totalPointCountText = uiModel.totalPointCountText,
                    )
                    PointHistoryPager(
                        availableItems = uiModel.availableItems,
                        earnedItems = uiModel.earnedItems,
                        usedItems = uiModel.usedItems,
                    )
                }
            }
        }
    }
}
