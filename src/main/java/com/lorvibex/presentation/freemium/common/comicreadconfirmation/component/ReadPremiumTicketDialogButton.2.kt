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
private fun PreviewReadPremiumTicketDialogButton() {
    ReadPremiumTicketDialogButton {}
}

/**
 * Premium-ticket variant of the read button. It differs from its siblings only in its yellow
 * container colour and its label, and it leaves every action to onClick.
 */
@Composable
fun ReadPremiumTicketDialogButton(
    onClick: () -> Unit,
) {
    // The 12dp horizontal padding is shared with the other read buttons, so changing it here alone
    // would make them differ.
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        containerColor = colorResource(id = R.color.sublabelYellow),
        content = {
            Text(text = stringResource(id = R.string.read_with_premium_ticket))
        },
        onClick = onClick,
    )
}
