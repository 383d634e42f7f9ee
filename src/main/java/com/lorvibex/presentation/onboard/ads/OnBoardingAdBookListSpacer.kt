/*
 * Draws a fixed 2 dp empty square; as a LazyGridItemScope extension it can only be called inside
 * lazy grid item content.
 */
package com.lorvibex.presentation.onboard.ads

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.OnBoardingAdBookListSpacer() {
    Spacer(modifier = Modifier.size(2.dp))
}
