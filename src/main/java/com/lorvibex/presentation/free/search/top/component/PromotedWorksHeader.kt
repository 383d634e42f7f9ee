/*
 * Builds the heading block of the promoted works section from two string resources, a title above
 * a subtitle. Both texts are start-aligned in a full-width column and styled from the
 * FreemiumSearchTop typography group. The block takes no data and no callbacks, so it changes only
 * when those resources or styles change.
 */
package com.lorvibex.presentation.free.search.top.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun PromotedWorksHeader(modifier: Modifier = Modifier) {
    // fillMaxWidth lets the start alignment line both texts up with the container's left edge
    // rather than centring a narrow column.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.page_search_top_title_promotion_works),
            style = LorviBexTypography.FreemiumSearchTop.promotionWorksTitle,
        )
        // The 2 dp spacer is the only gap between title and subtitle, as Arrangement.Top adds no
        // spacing of its own.
        Spacer(
            modifier = Modifier
                .height(2.dp),
        )
        Text(
            text = stringResource(R.string.page_search_top_title_promotion_works_sub),
            style = LorviBexTypography.FreemiumSearchTop.promotionWorksSubTitle,
        )
    }
}
