/*
 * Draws the free medal read button for the comic read confirmation dialog through
 * ComicReadConfirmationDialogButton. The internal overload takes a modifier and shows a bold 15sp
 * basic_red label. The public overload takes onClick, adds 12dp horizontal padding and sets an
 * accent_bbk background.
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

@Composable
internal fun ReadFreeMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_free_medal_button),
            color = colorResource(R.color.basic_red),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Preview
@Composable
private fun PreviewReadFreeMedalDialogButton() {
    // The trailing lambda binds to onClick, so this previews the public overload; the internal
    // overload takes no function parameter.
    ReadFreeMedalDialogButton {}
}

@Composable
fun ReadFreeMedalDialogButton(
    onClick: () -> Unit,
) {
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        color = colorResource(id = R.color.accent_bbk),
        content = {
            Text(text = stringResource(id = R.string.read_with_free_medal))
        },
        onClick = onClick,
    )
}
