package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * A LazyColumn that calls onReachedBottom each time its last item comes into view.
 */
@Composable
fun PageableLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onReachedBottom: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
    reinvokeOnReachedBottom(state, onReachedBottom)
}

@Composable
internal fun reinvokeOnReachedBottom(state: LazyListState, onReachedBottom: () -> Unit) {
    val currentOnReachedBottom by rememberUpdatedState(onReachedBottom)
    LaunchedEffect(state) {
        snapshotFlow { isLastItemVisible(state) to state.layoutInfo.totalItemsCount }
            .distinctUntilChanged()
            .filter { it.first }
            .collect { currentOnReachedBottom() }
    }
}

internal fun isLastItemVisible(state: LazyListState): Boolean {
    val info = state.layoutInfo
    val last = info.visibleItemsInfo.lastOrNull() ?: return false
    return last.index == info.totalItemsCount - 1
}
