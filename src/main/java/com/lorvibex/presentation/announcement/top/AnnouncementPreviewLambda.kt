/*
 * Renders one AnnouncementItem with fixed sample data, to preview how a single announcement looks.
 */
package com.lorvibex.presentation.announcement.top

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object AnnouncementPreviewLambda {
    @Composable
    operator fun invoke() {
        val announcement =
            Announcement(id = 1, title = "お知らせタイトル", startsAt = "2021/06/10")
        // A remembered no-op handler; the clicked id is thrown away.
        val onClick = remember { { _: Int -> } }
        AnnouncementItem(
            announcement = announcement,
            onItemClicked = onClick,
        )
    }
}
