/*
 * Draws a compact text button whose colors come from the caller, labelled with the
 * add_ticket_or_spmedal string resource. SpMedalGetButton and TicketItemGetButton both build on
 * it, each supplying its own colors and click handler.
 */
package com.lorvibex.fragments.menu.compose.item.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun AddItemButton(
    buttonColors: ButtonColors,
    onClick: () -> Unit,
) {
    // The caller's onClick is passed straight through. RoundedCornerShape(3) is a percentage, so
    // the corners round by 3% of the button's smaller side.
    TextButton(
        onClick = onClick,
        shape = RoundedCornerShape(3),
        colors = buttonColors,
        contentPadding = PaddingValues(10.dp, 8.dp, 10.dp, 8.dp)
    ) {
        Text(
            text = stringResource(R.string.add_ticket_or_spmedal),
            fontSize = 12.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
        )
    }
}
