package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SpMedalIcon

/**
 * Unlike the other icon buttons, this one uses the shared SpMedalIcon and a 2dp gap instead of
 * 4dp.
 */
@Composable
internal fun LoginBonusButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SpMedalIcon()

            Spacer(modifier = Modifier.width(2.dp))

            // No fontWeight is set, so the weight comes from the surrounding text style rather
            // than FontWeight.m.
            Text(
                text = stringResource(R.string.freemium_free_card_doushiyouka),
                color = colorResource(R.color.theme_main),
                fontSize = 14.sp,
            )
        }
    }
}
