/*
 * Draws the cancel row of a comic read confirmation dialog: a full-width box with a
 * ripple-clickable label taken from a string resource. It keeps no state of its own beyond the
 * interaction source and reports taps only through onClick. The preview renders it with a no-op
 * callback.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun ComicReadConfirmationDialogCancelButton(
    onClick: () -> Unit
) {
    // remember keeps one interaction source across recompositions, so ripple state is not lost
    // when the button redraws.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.chip_background),
                shape = RoundedCornerShape(
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp
                )
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.cm_dialog_cancel),
            modifier = Modifier.padding(vertical = 12.dp),
            color = colorResource(id = R.color.text_over_background),
            fontSize = 15.sp,
            fontWeight = FontWeight(600)
        )
    }
}

@Preview
@Composable
private fun ComicReadConfirmationDialogCancelButtonPreview() {
    ComicReadConfirmationDialogCancelButton(
        onClick = {}
    )
}
