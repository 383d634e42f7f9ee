/*
 * Draws the ticket read button for the comic read confirmation dialog through
 * ComicReadConfirmationDialogButton. The internal overload takes a modifier and styles its label
 * itself. The public overload takes onClick, pads 12dp horizontally and uses a ticket_bbk
 * background with an unstyled label.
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
 * Shares basic_red, 15sp and FontWeight.Bold with the free and sp medal buttons. Only the string
 * resource tells them apart.
 */
@Composable
internal fun ReadTicketDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_ticket_button),
            color = colorResource(R.color.basic_red),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Preview
@Composable
private fun PreviewReadTicketDialogButton() {
    // With `{}` as a trailing lambda, Kotlin resolves this call to the onClick overload, since the
    // internal overload's only parameter is a Modifier.
    ReadTicketDialogButton {}
}

@Composable
fun ReadTicketDialogButton(
    onClick: () -> Unit,
) {
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        color = colorResource(id = R.color.ticket_bbk),
        content = {
            Text(text = stringResource(id = R.string.read_with_ticket))
        },
        onClick = onClick,
    )
}
