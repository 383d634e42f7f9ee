/*
 * Shows the messages that appear when the viewer opens, choosing what to draw from an immutable
 * list of message types. A first-read mission entry replaces everything else. Otherwise, the first
 * mission progress message and the bonus medal message are stacked 16dp apart. Each message passes
 * its own type to onDismiss, so the caller can drop it from the list.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.presentation.bonusmedal.message.BonusMedalMessageScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ViewerOpenedMessageScreen(
    messages: ImmutableList<ViewerOpenedMessageType>,
    onDismiss: (ViewerOpenedMessageType) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first-read mission message is shown on its own
            if (messages.any { it is ViewerOpenedMessageType.FirstReadMission }) {
                FirstReadMissionMessageScreen {
                    onDismiss(ViewerOpenedMessageType.FirstReadMission)
                }
            } else {
                // Only the first Mission in list order is drawn. Any other Mission is not shown
                // while that one stays in the list.
                messages.filterIsInstance<ViewerOpenedMessageType.Mission>()
                    .firstOrNull()
                    ?.also {
                        MissionTaskProgressMessageScreen(it.mission) {
                            // This passes the Mission instance itself, with its payload, so the
                            // caller can tell which entry was dismissed.
                            onDismiss(it)
                        }
                    }
                // The bonus medal is drawn whether or not a mission message is present.
                if (messages.any { it is ViewerOpenedMessageType.BonusMedal }) {
                    BonusMedalMessageScreen {
                        onDismiss(ViewerOpenedMessageType.BonusMedal)
                    }
                }
            }
        }
    }
}

@Composable
fun ViewerOpenedMessageScreenPreview() {
    val type = MissionRewardType.SP_MEDAL
    val message = MissionTaskProgressMessage(
        type,
        5,
        5,
        2,
    )
    // BonusMedal comes first in this list, yet the mission still renders above it, because the
    // code fixes the order.
    ViewerOpenedMessageScreen(
        messages = persistentListOf(
            ViewerOpenedMessageType.BonusMedal,
            ViewerOpenedMessageType.Mission(message),
        ),
        onDismiss = {},
    )
}
