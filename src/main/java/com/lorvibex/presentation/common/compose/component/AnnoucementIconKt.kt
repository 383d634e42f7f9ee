/*
 * Draws the announcement mail drawable at its intrinsic size, with no content description, so it
 * is treated as decorative.
 */
@file:JvmName("AnnoucementIconKt")

package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun AnnouncementIcon() {
    Image(
        painter = painterResource(id = R.drawable.ico_announcement_mail),
        contentDescription = null,
    )
}
