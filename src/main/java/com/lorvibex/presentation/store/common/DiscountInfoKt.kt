/*
 * Composable that renders a discount row: a label tag next to one line of text showing the coin
 * count struck through after an inline coin icon, followed in primary colour by a separator string
 * and the point count. The icon is placed through inline content: the annotated string reserves a
 * slot under the key "coinIcon", and the map passed to Text supplies the composable for that key,
 * so both places must use the same key.
 */
@file:JvmName("DiscountInfoKt")

package com.lorvibex.presentation.store.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BlackCoinIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.component.TagItem

@Composable
fun DiscountInfo(coinCount: Int, pointCount: Int) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Tag padding is 4 dp horizontally and 2 dp vertically.
    TagItem(
      Modifier,
      PaddingValues(4.dp, 2.dp),
      stringResource(id = R.string.purchase_discount_label),
      false,
      SemanticColor.backgroundVariant,
      SemanticColor.labelPrimary,
    )
    val discountPrice = buildAnnotatedString {
      // The original coin price is shown struck through
      withStyle(
        style = SpanStyle(
          textDecoration = TextDecoration.LineThrough,
        ),
      ) {
        // If this key has no entry in inlineContentMap, the slot is not filled with BlackCoinIcon.
        appendInlineContent("coinIcon")
        // With coinCount 120 this span is the icon followed by " 120", and the line-through covers
        // both.
        append(" $coinCount")
      }
      withStyle(
        style = SpanStyle(
          color = SemanticColor.primary,
        ),
      ) {
        // With pointCount 80 this span reads as the separator string followed by 80, in primary
        // colour and not struck through.
        append(stringResource(id = R.string.purchase_discount_separator))
        append(pointCount.toString())
      }
    }
    // The placeholder is 13 sp square and aligned above the baseline, so the icon scales with the
    // user's font size like the text.
    val inlineContentMap = mapOf(
      "coinIcon" to InlineTextContent(
        placeholder = Placeholder(
          width = 13.sp,
          height = 13.sp,
          placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
        ),
        children = {
          BlackCoinIcon()
        },
      ),
    )
    // labelPrimary applies only where no span sets its own colour, which here is the struck coin
    // part.
    Text(
      text = discountPrice,
      inlineContent = inlineContentMap,
      style = LorviBexTypography.StoreTitleDetail.discount,
      color = SemanticColor.labelPrimary,
    )
  }
}
