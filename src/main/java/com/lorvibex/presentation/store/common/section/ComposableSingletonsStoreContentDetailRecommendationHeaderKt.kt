/*
 * Holds one shared composable lambda that draws a heading read from the detail_featured_works
 * string resource at 15sp.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$StoreContentDetailRecommendationHeaderKt` {

    /**
     * stringResource looks the text up for the current configuration, so the wording follows the
     * device language.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.detail_featured_works),
            color = Color.d,
            fontSize = 15.sp,
            fontWeight = FontWeight.m
        )
    }
}
