/*
 * Wraps content in a pull-to-refresh box. The remembered state drives both the pull gesture and
 * the indicator, while the caller supplies isRefreshing and reacts to onRefresh. The two tags let
 * UI tests find the container and the indicator.
 */
@file:JvmName("SwipeRefreshLayoutKt")

package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

const val SwipeRefreshTag = "SwipeRefresh"
const val SwipeRefreshIndicatorTag = "SwipeRefreshIndicator"

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshEnabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
    )
    Box(
        modifier = modifier
            .testTag(SwipeRefreshTag)
            .pullRefresh(pullRefreshState, enabled = refreshEnabled),
    ) {
        // Content is drawn first, so the indicator, pinned to the top center, is drawn over it.
        content()
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .testTag(SwipeRefreshIndicatorTag)
                .align(Alignment.TopCenter),
            contentColor = MaterialTheme.colors.primary,
        )
    }
}
