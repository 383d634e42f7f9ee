/*
 * Builds a section with a header above a horizontally scrolling row of six fixed category cards.
 * Each card's click is turned into its matching CategoryType and passed to the single
 * onCategoryClicked callback, so the caller decides what choosing a category does. The caller's
 * horizontalSpacing sets both the header's start inset and the gaps at the row's two ends.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.SectionHeader
import com.lorvibex.presentation.free.search.top.CategoryType
import com.lorvibex.presentation.free.search.top.component.DifferentWorld
import com.lorvibex.presentation.free.search.top.component.HollerPsychopath
import com.lorvibex.presentation.free.search.top.component.QuagmireMount
import com.lorvibex.presentation.free.search.top.component.RoyalPopular
import com.lorvibex.presentation.free.search.top.component.SexAppeal
import com.lorvibex.presentation.free.search.top.component.Woman

@Composable
fun PopularCategorySection(
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
    onCategoryClicked: (CategoryType) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Padding the header by horizontalSpacing lines its text up with the first card, which the
        // leading spacer pushes in by the same amount.
        SectionHeader(
            modifier = Modifier.padding(start = horizontalSpacing),
            title = stringResource(id = R.string.section_title_free_search_top_popular_category),
        )
        // Items are laid out in the order they are declared, so the order of categories on screen
        // is set here and not by CategoryType.
        LazyRow(
            modifier = Modifier,
        ) {
            // Because this gap is a list item, it scrolls away with the cards instead of staying
            // fixed at the row's edge.
            item {
                Spacer(modifier = Modifier.width(horizontalSpacing))
            }
            item {
                RoyalPopular(
                    onClicked = { onCategoryClicked(CategoryType.ROYAL_POPULAR) },
                )
                // Every card except the last has an 8dp gap inside its own item, so the six cards
                // are separated by five gaps totalling 40dp.
                Spacer(modifier = Modifier.width(8.dp))
            }
            item {
                DifferentWorld(
                    onClicked = { onCategoryClicked(CategoryType.DIFFERENT_WORLD) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            item {
                SexAppeal(
                    onClicked = { onCategoryClicked(CategoryType.SEX_APPEAL) },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            item {
                Woman(
                    onClicked = { onCategoryClicked(CategoryType.WOMAN) },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            item {
                QuagmireMount(
                    onClicked = { onCategoryClicked(CategoryType.QUAGMIRE_MOUNT) },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            item {
                // This card has no 8dp gap, because only the trailing horizontalSpacing spacer
                // follows it, matching the leading one.
                HollerPsychopath(
                    onClicked = { onCategoryClicked(CategoryType.HOLLER_PSYCHOPATH) },
                )
            }
            item {
                Spacer(modifier = Modifier.width(horizontalSpacing))
            }
        }
    }
}

@Preview
@Composable
fun PopularCategorySectionPreview() {
    LorviBexTheme {
    }
}
