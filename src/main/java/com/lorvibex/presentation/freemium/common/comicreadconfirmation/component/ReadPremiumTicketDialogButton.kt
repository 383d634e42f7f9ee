/*
 * Draws the premium ticket read button for the comic read confirmation dialog, with both overloads
 * delegating to ComicReadConfirmationDialogButton. The internal overload takes a modifier and
 * shows a basic_orange label. The public overload takes onClick, pads 12dp horizontally and fills
 * the button with sublabelYellow.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Uses 14sp and FontWeight.SemiBold, where the other text-only buttons use 15sp and FontWeight.Bold, so its
 * label renders smaller.
 */
@Composable
internal fun ReadPremiumTicketDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_premium_button),
            color = colorResource(R.color.basic_orange),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Preview
@Composable
private fun PreviewReadPremiumTicketDialogButton() {
    // The trailing lambda selects the onClick overload, because the internal one accepts no
    // function argument.
    ReadPremiumTicketDialogButton {}
}

@Composable
fun ReadPremiumTicketDialogButton(
    onClick: () -> Unit,
) {
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        color = colorResource(id = R.color.sublabelYellow),
        content = {
            Text(text = stringResource(id = R.string.read_with_premium_ticket))
        },
        onClick = onClick,
    )
}
