/*
 * Shows the movie_watch_label drawable as a fixed image with no parameters and the literal content
 * description "MovieWatchLabel".
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun MovieWatchLabel() {
    Image(
        painter = painterResource(id = R.drawable.movie_watch_label),
        contentDescription = "MovieWatchLabel",
    )
}
