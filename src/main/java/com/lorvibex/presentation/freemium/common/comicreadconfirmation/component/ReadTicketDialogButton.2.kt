package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Preview
@Composable
private fun PreviewReadTicketDialogButton() {
    ReadTicketDialogButton {}
}

/**
 * Ticket variant. The container colour and the label are its only differences from its siblings,
 * and onClick carries every action.
 */
@Composable
fun ReadTicketDialogButton(
    onClick: () -> Unit,
) {
    // The 12dp horizontal padding matches the other read buttons. Change them together to keep
    // them consistent.
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        containerColor = colorResource(id = R.color.ticket_bbk),
        content = {
            Text(text = stringResource(id = R.string.read_with_ticket))
        },
        onClick = onClick,
    )
}
