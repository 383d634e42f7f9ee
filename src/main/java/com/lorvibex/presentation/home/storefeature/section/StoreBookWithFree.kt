/*
 * Lays out one store book tile as a column: a cover image with a revenue-model badge over its
 * top-left corner, then the title on one line, then the free-volume count label. A tap anywhere on
 * the tile calls onItemClicked.
 */
package com.lorvibex.presentation.home.storefeature.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.common.compose.RoundedCornerShapeVariant
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.RevenueModelIcon
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.storefeature.component.FreeVolumeCountLabel

@Composable
fun StoreBookWithFree(
  modifier: Modifier = Modifier,
  title: String,
  imageUrl: String,
  freeVolumeCount: Int,
  onItemClicked: () -> Unit,
) {
  // Putting clickable on the Column makes the whole tile, spacers included, a single tap target.
  Column(
    modifier = modifier
      .clickable { onItemClicked() },
  ) {
    // Box draws its children in order, so RevenueModelIcon comes second and lies over the cover,
    // and TopStart pins it to the top-left corner.
    Box(
      modifier = Modifier.align(Alignment.CenterHorizontally),
      contentAlignment = Alignment.TopStart,
    ) {
      // The aspect ratio is width over height, so a cover 100dp wide is about 141dp tall.
      Calligraphy(
        modifier = Modifier.aspectRatio(0.707483f),
        imageUrl = imageUrl,
        null,
      )

      RevenueModelIcon(
        comicType = ComicUiModel.ComicType.STORE_TITLE,
        variant = RoundedCornerShapeVariant.BOTTOM_END,
      )
    }

    Spacer(modifier = Modifier.height(4.dp))

    // A long title is cut to one line with an ellipsis, and the copied style sets a 20sp line
    // height with the text centred in it and no trimming.
    Text(
      text = title,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = LorviBexTypography.bookTitle.copy(
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(
          alignment = LineHeightStyle.Alignment.Center,
          trim = LineHeightStyle.Trim.None,
        ),
      )
    )

    Spacer(modifier = Modifier.height(4.dp))

    // fillMaxWidth stretches the label, and so its border, across the column's width.
    FreeVolumeCountLabel(
      modifier = Modifier.fillMaxWidth(),
      count = freeVolumeCount,
    )
  }
}

@Preview
@Composable
private fun StoreBookWithFreePreview() {
  StoreBookWithFree(
    title = "おすすめマンガタイトル",
    imageUrl = "",
    freeVolumeCount = 3,
    onItemClicked = {
    },
  )
}
