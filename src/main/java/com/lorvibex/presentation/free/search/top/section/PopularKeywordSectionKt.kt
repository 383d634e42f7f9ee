/*
 * Renders a popular-keyword section: a header above a horizontally scrollable block of keyword
 * chips laid out in at most two rows. The keyword count is split evenly between the two rows, so
 * the block grows sideways and scrolls instead of wrapping onto a third line. Each chip passes its
 * own keyword to the click callback.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.SectionHeader
import com.lorvibex.presentation.free.search.top.component.KeywordChip
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.ceil

private const val MaxLines = 2
private val ChipHeight = 34.dp
private val VerticalSpacing = 8.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopularKeywordSection(
  spacing: Dp,
  modifier: Modifier = Modifier,
  keywords: ImmutableList<String>,
  onKeywordClicked: (keyword: String) -> Unit,
) {
  // Two lines of 34.dp chips plus one 8.dp gap give a 76.dp cap, which is just enough for two
  // rows; heightIn clips anything taller.
  val height = ChipHeight * MaxLines + VerticalSpacing * (MaxLines - 1)
  // Rounding up lets every keyword fit in two rows: 20 keywords give 10 per row, 5 give 3, and an
  // empty list gives 0.
  val maxItemsInEachRow = ceil(keywords.size.toDouble() / MaxLines).toInt()
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    SectionHeader(
      modifier = Modifier
          .padding(start = spacing, bottom = 12.dp),
      title = stringResource(R.string.search_top_section_header_keyword),
      onClick = null,
    )
    val scrollState = rememberScrollState()
    // The horizontal scroll gives the flow row room wider than the screen, so rows break by item
    // count rather than by width. Because the padding comes after the scroll, the inset sits
    // inside the scrolling content.
    Row(
      modifier = Modifier
          .horizontalScroll(state = scrollState)
          .padding(horizontal = spacing),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      FlowRow(
        modifier = Modifier
            .heightIn(max = height),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(VerticalSpacing),
        maxItemsInEachRow = maxItemsInEachRow,
      ) {
        keywords.forEach { keyword ->
          KeywordChip(
            text = keyword,
            onClick = { onKeywordClicked(keyword) },
          )
        }
      }
    }
  }
}

@Composable
private fun PopularKeywordSectionPreview() {
  // Twenty sample keywords fill both rows with ten chips each.
  val keywords = (1..20).map { index -> "キーワード$index" }.toImmutableList()
  LorviBexTheme {
    PopularKeywordSection(
      spacing = 16.dp,
      keywords = keywords,
      onKeywordClicked = {
        // no-op
      },
    )
  }
}
