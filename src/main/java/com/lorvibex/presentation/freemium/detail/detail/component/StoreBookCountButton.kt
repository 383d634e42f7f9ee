/*
 * Shows a full-width outlined button whose label contains the total store book count, and passes
 * taps to the caller. The count is used only to build the label text.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import com.lorvibex.R

@Composable
fun StoreBookCountButton(
    totalStoreBookCount: Int,
    onAllStoreBookClicked: () -> Unit,
) {
    // Padding comes before height, so the 44dp sets the inner button height and the slot is 16 +
    // 44 + 12 = 72dp tall. fillMaxWidth then fills the width left after the 8dp side insets.
    val modifier = Modifier
        .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 12.dp)
        .height(44.dp)
        .fillMaxWidth()
    OutlinedButton(
        onClick = { onAllStoreBookClicked() },
        modifier = modifier,
    ) {
        // The count is passed as a format argument to the string resource, so a value of 12 is
        // placed into freemium_action_store_book_count.
        val text1 = stringResource(id = R.string.freemium_action_store_book_count, totalStoreBookCount)

        Text(
            text = text1,
            color = colorResource(id = R.color.text_secondary),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
