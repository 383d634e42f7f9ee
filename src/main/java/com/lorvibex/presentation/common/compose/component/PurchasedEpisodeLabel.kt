/*
 * Shows the category_comic_list_purchased_ticket_item string as small bold text in the text color,
 * with no parameters or modifier.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun PurchasedEpisodeLabel() {
    Text(
        text = stringResource(id = R.string.category_comic_list_purchased_ticket_item),
        color = colorResource(id = R.color.text),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold
    )
}
