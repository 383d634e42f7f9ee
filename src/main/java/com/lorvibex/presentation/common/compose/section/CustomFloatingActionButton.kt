/*
 * Shows a floating action button with a caller-supplied icon while the tracked list is at its
 * start, and animates it away once the list scrolls past its first item. Visibility is derived
 * from the LazyListState, and both animations slide by a fixed 40 dp combined with a fade.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun CustomFloatingActionButton(
    modifier: Modifier,
    lazyState: LazyListState,
    iconResId: Int,
    onClick: () -> Unit,
)
{
    // Shown only while the first item of the list is the first visible one
    val isAtTop = remember {
        // derivedStateOf makes readers recompose only when this boolean flips, not on every index
        // change while scrolling.
        derivedStateOf { lazyState.firstVisibleItemIndex == 0 }
    }
    // Density converts the 40 dp slide into pixels, and keying the remembered offset lambdas on it
    // rebuilds them if density changes.
    val localDensity = LocalDensity.current

    AnimatedVisibility(
        visible = isAtTop.value,
        modifier = modifier,
        enter = slideInHorizontally(
            initialOffsetX = remember(localDensity) {
                { _: Int -> with(localDensity) { 40.dp.roundToPx() } }
            },
        )
                + fadeIn(),
        exit = slideOutHorizontally(
            targetOffsetX = remember(localDensity) {
                { _: Int -> with(localDensity) { 40.dp.roundToPx() } }
            },
        )
                + fadeOut(),
    ) {
        // The content description is a fixed literal rather than a string resource.
        FloatingActionButton(
            onClick = { onClick() },
            content = {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = "CustomFloatingActionButton",
                )
            },
        )
    }
}
