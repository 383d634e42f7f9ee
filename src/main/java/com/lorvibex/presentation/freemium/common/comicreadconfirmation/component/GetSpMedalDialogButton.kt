package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvibex.R

/**
 * The same row layout as CommentReadDialogButton, with a different icon and label.
 */
@Composable
internal fun GetSpMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no size modifier, the icon takes the drawable's intrinsic size, and the row
            // height follows that drawable.
            Icon(
                painter = painterResource(R.drawable.im_get_sp_medal),
                contentDescription = null,
                tint = Color.d,
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = stringResource(R.string.freemium_comic_read_confirmation_get_sp_medal_button),
                color = Color.d,
                fontSize = 12.sp,
                fontWeight = FontWeight.m,
            )
        }
    }
}
