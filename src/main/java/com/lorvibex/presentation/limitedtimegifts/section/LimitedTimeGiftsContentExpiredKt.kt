/*
 * Renders the expired-gift state: a centered title above a full-width button whose only job is to
 * call closeAction. The caller's Modifier is applied only to the outer Column, and the caller
 * decides what closing means.
 */
@file:JvmName("LimitedTimeGiftsContentExpiredKt")

package com.lorvibex.presentation.limitedtimegifts.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun LimitedTimeGiftsContentExpired(
    modifier: Modifier = Modifier,
    closeAction: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.gift_expired_title),
            style = LorviBexTypography.LimitedTimeGifts.normal,
        )
        // A fixed 24dp gap separates the title from the button, the same step used between
        // sections in the normal view.
        Spacer(Modifier.height(24.dp))
        // The colors swap the usual pairing: the label uses SemanticColor.surface and the fill
        // uses SemanticColor.onSurface, so the button contrasts with the surface-colored card that
        // LimitedTimeGiftsContent places it in.
        Button(
            onClick = {
                closeAction()
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                contentColor = SemanticColor.surface,
                backgroundColor = SemanticColor.onSurface,
            ),
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            // The label reuses the title's text style, so both lines render alike.
            Text(
                text = stringResource(R.string.dialog_close),
                style = LorviBexTypography.LimitedTimeGifts.normal,
            )
        }
    }
}
