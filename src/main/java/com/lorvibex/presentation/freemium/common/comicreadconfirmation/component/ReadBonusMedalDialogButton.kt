/*
 * Draws the bonus medal read button for the comic read confirmation dialog through
 * ComicReadConfirmationDialogButton, with both overloads internal to the module. The modifier
 * overload shows a bold 15sp basic_pink label. The onClick overload fixes 12dp horizontal padding
 * and a red1 background, and shows a bold 13sp white label from a different string resource.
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
internal fun ReadBonusMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_boms_button),
            color = colorResource(R.color.basic_pink),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
internal fun ReadBonusMedalDialogButton(
    onClick: () -> Unit,
) {
    // Arguments are named here, unlike in the GetSpMedal and LoginBonus buttons, so their order
    // need not match the callee's parameter list.
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        color = colorResource(id = R.color.red1),
        content = {
            Text(
                text = stringResource(id = R.string.common_comic_read_pay_with_bonus_medal),
                color = colorResource(id = R.color.white),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        onClick = onClick,
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewReadBonusMedalDialogButton() {
    ReadBonusMedalDialogButton(
        onClick = {},
    )
}
