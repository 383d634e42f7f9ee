/*
 * Holds one shared composable lambda that draws a recommendation heading: a 15sp title and a 12sp
 * caption, both read from string resources.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$StoreHomeRecommendationHeaderKt` {

    /**
     * The two Texts have no Column around them, so the calling layout arranges them. The 8dp top
     * padding only separates the caption from the title when that layout stacks them vertically.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.recommended),
            color = Color.d,
            fontSize = 15.sp,
            fontWeight = FontWeight.m
        )
        Text(
            text = stringResource(R.string.recommended_home_caption),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.d,
            fontSize = 12.sp
        )
    }
}
