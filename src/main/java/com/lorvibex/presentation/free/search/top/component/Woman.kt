/*
 * Draws one fixed drawable resource as an image that invokes onClicked on each tap.
 */
package com.lorvibex.presentation.free.search.top.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun Woman(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    Image(
        painter = painterResource(id = R.drawable.img_woman),
        contentDescription = null,
        modifier = modifier.clickable(onClick = { onClicked() }),
    )
}
