/*
 * Renders a footer block for opening the next episode. Its main part is a full-width flat button:
 * the first line reads as a re-read or a first-read label depending on hasRead, and the second
 * line joins the episode's short title and title. A tap hands nextEpisode.episodeNumber back
 * through onReadButtonClicked, so the caller decides what reading the episode means. When
 * showMovieWatchLabel is true, a centered MovieWatchLabel row is added below the button on the
 * same grey background.
 */
package com.lorvibex.presentation.freemium.common.footer.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.common.footer.component.MovieWatchLabel

@Composable
fun NextEpisodeSection(
    nextEpisode: FreemiumComicFooterUiModel.NextEpisode,
    hasRead: Boolean,
    showMovieWatchLabel: Boolean,
    onReadButtonClicked: (episodeNumber: Int) -> Unit,
) {
    // The padding has no top inset, so the button sits flush with the block's top edge. The sides
    // get 16dp and the bottom gets 12dp.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.lorviBex_grey_ef),
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Default and pressed elevation are both 0dp, so the button shows no shadow at rest or
        // when pressed. Neither Text sets its own color, so both take contentColor from the button
        // colors.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onReadButtonClicked.invoke(nextEpisode.episodeNumber) },
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.lorviBex_main_17),
                contentColor = colorResource(id = R.color.lorviBex_red)
            ),
            shape = RoundedCornerShape(2.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first line switches on hasRead alone. The label does not depend on anything
                // else in nextEpisode.
                Text(
                    text = if (hasRead) {
                        stringResource(id = R.string.re_read)
                    } else {
                        stringResource(id = R.string.read_comic)
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // Joined with one space. For example, shortTitle "Ep. 3" and title "The Gate" give
                // "Ep. 3 The Gate", cut to one line and ending in an ellipsis if it is too wide.
                Text(
                    text = "${nextEpisode.shortTitle} ${nextEpisode.title}",
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // When the flag is false, the Column holds only the button, and the 12dp bottom padding
        // follows the button directly.
        if (showMovieWatchLabel) {
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.lorviBex_grey_ef),
                        shape = RectangleShape
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                MovieWatchLabel()
            }
        }
    }
}
