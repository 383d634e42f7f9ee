/*
 * Shows a modal dialog for a new-user mission achievement, with a banner on top and a panel below
 * it. The panel shows the achievement, an item description and a detail button, all driven by the
 * NewUserMissionAchieveUiState passed in. The dialog keeps no state of its own and forwards both
 * user actions to the caller's callbacks. A close button drawn over the top-right corner is the
 * only route to onDismissRequest.
 */
package com.lorvibex.presentation.newusermission.achieve

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.DialogCloseGrayButton
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.newusermission.ItemType
import com.lorvibex.presentation.newusermission.achieve.section.Achievement
import com.lorvibex.presentation.newusermission.achieve.section.DetailButton
import com.lorvibex.presentation.newusermission.achieve.section.ItemDescription
import com.lorvibex.presentation.newusermission.achieve.section.NewUserMissionDialogBanner

@Composable
fun NewUserMissionAchieveDialog(
    uiState: NewUserMissionAchieveUiState,
    onDismissRequest: () -> Unit,
    onDetailButtonClicked: () -> Unit,
) {
    // The dialog can only be closed with the close button
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // The width is capped at 400dp so the dialog does not stretch on wide screens. TopStart
        // alignment lets the close button be placed on its own with align.
        Box(
            modifier = Modifier.widthIn(max = 400.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The banner sits directly above the panel and spans the same width.
                NewUserMissionDialogBanner(modifier = Modifier.fillMaxWidth())
                // Only the bottom corners are rounded, so the panel's top edge meets the banner
                // above it without a rounded gap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = SemanticColor.backgroundVariant,
                            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                        )
                        .padding(horizontal = 22.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // missionDay is passed as clearDay. With the preview state this is day 1, an
                    // SP_MEDAL item and a count of 10.
                    Achievement(
                        clearDay = uiState.missionDay,
                        itemType = uiState.itemType,
                        itemCount = uiState.itemCount,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Only itemType is given here, so the description depends on the item kind and
                    // not on its count.
                    ItemDescription(itemType = uiState.itemType)
                    Spacer(modifier = Modifier.height(16.dp))
                    // The click is only forwarded to the caller, and the dialog does not close
                    // itself here.
                    DetailButton {
                        onDetailButtonClicked()
                    }
                }
            }
            // It is declared after the Column so it draws on top of it. The offset moves it 24dp
            // right and 24dp up, partly outside the Box's top-right corner.
            DialogCloseGrayButton(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .offset(24.dp, (-24).dp),
                onClick = { onDismissRequest() },
            )
        }
    }
}

/**
 * Renders the dialog inside the app theme with sample state and no-op callbacks.
 */
@Preview
@Composable
private fun NewUserMissionAchieveDialogPreview() {
    LorviBexTheme {
        NewUserMissionAchieveDialog(
            uiState = NewUserMissionAchieveUiState(
                missionDay = 1,
                itemType = ItemType.SP_MEDAL,
                itemCount = 10,
            ),
            onDismissRequest = { },
            onDetailButtonClicked = { },
        )
    }
}
