/*
 * Shows a list of announcements inside one rounded, bordered and filled box, one row per item with
 * its type icon and message. Each row is preceded by a 4dp spacer, so the first row's 4dp adds to
 * the 8dp top padding for a 12dp top gap, matching the 12dp on the sides and bottom. An empty list
 * still draws the padded box with no rows.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.detail.Header
import com.lorvibex.presentation.freemium.detail.detail.component.AnnounceIcon

@Composable
fun Announcements(
    announcements: List<Header.AnnouncementItem>,
) {
    Column(
        modifier = Modifier
            .border(
                1.dp,
                color = colorResource(id = R.color.freemium_detail_section_body_bacground_color),
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = colorResource(id = R.color.solid_border),
                shape = RoundedCornerShape(4.dp),
            )
            .fillMaxWidth()
            .padding(12.dp, 8.dp, 12.dp, 12.dp),
    ) {
        // The rows are not keyed, so Compose matches them by position when the list changes.
        announcements.forEach { item ->
            Spacer(Modifier.height(4.dp))
            // Rows are vertically centred, so the icon lines up with the middle of the text even
            // when the message is taller than the icon.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AnnounceIcon(
                    announcementType = item.announcementType,
                )
                // The message comes from each item's buildMessage(), so its wording is decided by
                // the item, not here.
                Text(
                    text = item.buildMessage(),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.primary_text),
                )
            }
        }
    }
}
