/*
 * Shows the icon for an announcement by mapping each AnnouncementType to one icon composable from
 * the shared component set, drawing nothing else around it.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.component.AnnouncementIcon
import com.lorvibex.presentation.common.compose.component.CompletedIcon
import com.lorvibex.presentation.common.compose.component.DeadLineIcon
import com.lorvibex.presentation.common.compose.component.MovieIcon
import com.lorvibex.presentation.common.compose.component.NextReleaseDateIcon
import com.lorvibex.presentation.common.compose.component.SerializationDayIcon
import com.lorvibex.presentation.common.compose.component.TicketItemAnnouncementIcon
import com.lorvibex.presentation.freemium.detail.AnnouncementType

@Composable
fun AnnounceIcon(announcementType: AnnouncementType) {
    // Each branch emits exactly one icon, so the caller sets the size and position.
    when (announcementType) {
        AnnouncementType.CLOSE_DATE -> DeadLineIcon()
        // Premium tickets and time-saving items share the same ticket icon, so on screen the two
        // cannot be told apart by icon alone.
        AnnouncementType.PREMIUM_TICKET, AnnouncementType.SAVING_TIME_ITEM -> TicketItemAnnouncementIcon()
        AnnouncementType.COMPLETED -> CompletedIcon()
        AnnouncementType.ANNOUNCEMENT -> AnnouncementIcon()
        AnnouncementType.NEXT_RELEASE_DATE -> NextReleaseDateIcon()
        AnnouncementType.SERIALIZATION_DAY -> SerializationDayIcon()
        AnnouncementType.MOVIE -> MovieIcon()
    }
}
