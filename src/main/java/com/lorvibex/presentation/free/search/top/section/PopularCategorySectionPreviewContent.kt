/*
 * Preview wrapper that renders PopularCategorySection with 16 dp horizontal spacing and a no-op
 * click handler.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun PopularCategorySectionPreviewContent() {
    PopularCategorySection(
        horizontalSpacing = 16.dp,
        onCategoryClicked = {},
    )
}
