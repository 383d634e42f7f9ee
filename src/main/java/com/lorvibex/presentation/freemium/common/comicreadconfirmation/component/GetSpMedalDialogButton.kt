/*
 * Draws the sp medal button for the comic read confirmation dialog in two overloads, both handing
 * layout to ComicReadConfirmationDialogButton. The internal overload takes only a modifier and
 * fills the button with a white-tinted icon, a 4dp gap and a bold white 12sp label from a string
 * resource. The public overload takes onClick and shows a hardcoded literal label instead. A call
 * that names onClick, as the preview does, resolves to the public overload, because the internal
 * one has no such parameter.
 */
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun GetSpMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services announce no description for
            // the icon and read only the label.
            Icon(
                painter = painterResource(R.drawable.im_get_sp_medal),
                contentDescription = null,
                tint = Color.White,
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = stringResource(R.string.freemium_comic_read_confirmation_get_sp_medal_button),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun GetSpMedalDialogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: height(32.dp) comes before border, so the 1dp white border is
    // drawn around the 32dp-tall box. The arguments after the modifier are positional and must
    // follow ComicReadConfirmationDialogButton's parameter order.
    ComicReadConfirmationDialogButton(
        modifier
            .height(32.dp)
            .border(BorderStroke(1.dp, Color.White), RoundedCornerShape(6.dp)),
        colorResource(R.color.sp_medal_button_background),
        {
            Text(
                text = "無料",
                fontSize = 12.sp,
            )
        },
        onClick = onClick,
    )
}

@Preview
@Composable
fun PreviewGetSpMedalDialogButton() {
    GetSpMedalDialogButton(
        onClick = {},
    )
}
