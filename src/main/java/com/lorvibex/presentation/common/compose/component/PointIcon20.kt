/*
 * Draws the ic_point20 drawable as an untinted image described as PointIcon, plus a preview of it.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun PointIcon20() {
    Image(
        painter = painterResource(R.drawable.ic_point20),
        contentDescription = "PointIcon",
    )
}

/**
 * Private, so the same preview name can recur in other files of the package.
 */
@Preview(name = "default")
@Composable
private fun PointIconPreview() {
    PointIcon20()
}
