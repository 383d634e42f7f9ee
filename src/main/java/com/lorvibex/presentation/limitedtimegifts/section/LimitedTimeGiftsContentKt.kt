/*
 * Chooses and frames the limited-time gift screen body from a LimitedTimeGiftsUiState. A
 * full-screen backdrop centers one rounded card vertically, and inside the card isExpired picks
 * the expired view or the normal view. The callbacks pass straight down: closeAction goes to the
 * expired view and onReceiveClick to the normal one.
 */
@file:JvmName("LimitedTimeGiftsContentKt")

package com.lorvibex.presentation.limitedtimegifts.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState

@Composable
fun LimitedTimeGiftsContent(
    modifier: Modifier = Modifier,
    uiState: LimitedTimeGiftsUiState,
    closeAction: () -> Unit,
    onReceiveClick: () -> Unit,
) {
    // fillMaxSize with Arrangement.Center keeps the card vertically centered whatever its height.
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxSize()
            .background(
                color = SemanticColor.backgroundVariant,
                shape = RectangleShape,
            ),
    ) {
        // Modifier order matters here. The first padding sits outside the background and leaves a
        // 16dp margin on each side. The second sits inside the background. Content therefore
        // starts 16 + 16 = 32dp from each screen edge and 24dp from the card's top and bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = SemanticColor.surface,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // isExpired is checked first, so in an expired state isReceived, itemType, itemCount
            // and campaignExpiredAt are ignored.
            if (uiState.isExpired) {
                LimitedTimeGiftsContentExpired(closeAction = { closeAction() })
            } else {
                LimitedTimeGiftsContentNormal(
                    campaignExpiredAt = uiState.campaignExpiredAt,
                    itemType = uiState.itemType,
                    itemCount = uiState.itemCount,
                    isReceived = uiState.isReceived,
                    onReceiveClick = { onReceiveClick() },
                )
            }
        }
    }
}
