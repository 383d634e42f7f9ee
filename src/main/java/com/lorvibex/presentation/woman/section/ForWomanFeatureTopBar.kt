/*
 * Draws a top bar holding a back arrow whose background and arrow colours fade between two looks
 * as a list scrolls. On each recomposition, the list's first visible item index sets a
 * HeaderState, and one transition animates both colours toward that state's targets over 500 ms.
 * While the first item is still at the top, the bar is transparent with a white arrow. Once it
 * scrolls away, the bar turns white and the arrow red.
 */
package com.lorvibex.presentation.woman.section

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.zIndex
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BackArrow

@Composable
fun ForWomanFeatureTopBar(
    lazyState: LazyListState,
    onNavigationIconClicked: () -> Unit,
) {
    var headerState by remember { mutableStateOf(HeaderState.INVISIBLE) }
    // Wrapping the index in derivedStateOf means readers are notified only when the index value
    // actually changes, not on every scroll offset change.
    val firstVisibleItemIndex by remember { derivedStateOf { lazyState.firstVisibleItemIndex } }

    // Index 0 means the first list item is still at the top, so the bar stays invisible; index 1
    // or more makes it visible.
    headerState = if (firstVisibleItemIndex > 0) {
        HeaderState.VISIBLE
    } else {
        HeaderState.INVISIBLE
    }

    val transition = updateTransition(targetState = headerState, label = "headerStateTransition")
    val headerColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 500) }, label = "headerColor"
    ) { state ->
        when (state) {
            HeaderState.INVISIBLE -> Color.Transparent
            HeaderState.VISIBLE -> Color.White
        }
    }
    val arrowColor by transition.animateColor(
        transitionSpec = {
            tween(durationMillis = 500)
        }, label = "arrowColor"
    ) { state ->
        when (state) {
            HeaderState.INVISIBLE -> Color.White
            HeaderState.VISIBLE -> colorResource(id = R.color.red)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(headerColor)
            .zIndex(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackArrow(
            color = arrowColor,
            onNavigationIconClicked = onNavigationIconClicked,
        )
    }
}
