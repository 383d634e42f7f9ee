/*
 * Draws the last page of the webtoon viewer in Compose. WebtoonLastPage measures the available
 * width once and uses it to choose both the side padding and how many cells each grid row holds,
 * so the two always agree. It then stacks the action buttons, an optional footer and the
 * recommended-comics grid built by WebtoonComics. Every click goes straight to a lambda the caller
 * passes in. The only state kept here is the remembered split of comics into rows.
 */
package com.lorvibex.presentation.freemium.viewer.page

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.presentation.freemium.common.ComicGridItem
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooter
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerWebtoonComicUiModel
import com.lorvibex.presentation.freemium.viewer.LastPageButtons
import kotlin.math.min
import androidx.compose.ui.graphics.Color

@Composable
fun WebtoonLastPage(
  page: FreemiumViewerLastPage,
  isFavorite: Boolean,
  canReadNextEpisodeByCm: Boolean,
  onWebtoonComicItemClicked: (FreemiumViewerWebtoonComicUiModel) -> Unit = {},
  onTwitterButtonClicked: () -> Unit = {},
  onLineButtonClicked: () -> Unit = {},
  onCommentButtonClicked: () -> Unit = {},
  onFavoriteButtonClicked: () -> Unit = {},
  onSearchButtonClicked: () -> Unit = {},
  onReadNextEpisodeButtonClicked: () -> Unit = {},
  onAddCoinsButtonClicked: () -> Unit = {},
) {
  // BoxWithConstraints exposes the incoming maximum width, which decides whether the wide or the
  // narrow layout is used.
  BoxWithConstraints(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.White),
  ) {
    // Wide layouts start at 600dp of available width
    val isLandscape = with(LocalDensity.current) {
      // constraints.maxWidth is in pixels, so it is converted with the current density before the
      // comparison. For example, 1080 px at density 2.625 is about 411dp and gives the narrow
      // layout, while 1600 px at density 2 is 800dp and gives the wide one.
      constraints.maxWidth.toDp() >= 600.dp
    }
    val horizontalPadding = if (isLandscape) {
      64.dp
    } else {
      16.dp
    }

    Column(
      modifier = Modifier
        .padding(
          start = horizontalPadding,
          top = 32.dp,
          end = horizontalPadding,
          bottom = 32.dp,
        )
        .fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The comment count reaches the buttons as text, built straight from the page's count.
      LastPageButtons(
        commentCountText = page.commentCount.toString(),
        isFavorite = isFavorite,
        onCloseClick = onTwitterButtonClicked,
        onNextClick = onLineButtonClicked,
        onCommentClick = onCommentButtonClicked,
        onFavoriteClick = onFavoriteButtonClicked,
        onSearchClick = onSearchButtonClicked,
      )
      // The spacer and footer are drawn only when the page carries a footer model. When it is
      // null, the grid follows the buttons directly.
      page.footerUiModel?.let {
        Spacer(modifier = Modifier.requiredHeight(16.dp))
        // Whether the next episode is enabled comes from canReadNextEpisodeByCm, not from the
        // footer model itself.
        FreemiumComicFooter(
          uiModel = it,
          isNextEpisodeEnabled = canReadNextEpisodeByCm,
          onReadNextEpisodeButtonClicked = { onReadNextEpisodeButtonClicked() },
          onAddCoinsButtonClicked = onAddCoinsButtonClicked,
        )
      }
      WebtoonComics(
        isLandscape = isLandscape,
        webtoonComics = page.webtoonComicUiModelsHolder,
        onItemClicked = onWebtoonComicItemClicked,
      )
    }
  }
}

/**
 * Lays out the recommended comics as fixed-width cells in rows, three per row when narrow and five
 * when wide, below a heading. Each cell reports its own item when clicked.
 */
@Composable
private fun WebtoonComics(
  isLandscape: Boolean,
  webtoonComics: ImmutableHolder<List<FreemiumViewerWebtoonComicUiModel>>?,
  onItemClicked: (item: FreemiumViewerWebtoonComicUiModel) -> Unit,
) {
  // A null holder or an empty list draws nothing at all, not even the heading.
  if (webtoonComics == null || webtoonComics.item.isEmpty()) return
  val numCellPerRow = if (isLandscape) 5 else 3
  // The split is remembered per list and cell count, so switching between layouts splits the list
  // again. The last row may be short: for example, 7 items at 3 per row give rows of 3, 3 and 1.
  val rows = remember(webtoonComics.item, numCellPerRow) {
    webtoonComics.item.chunked(numCellPerRow)
  }
  BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    val spaceWidth = 20.dp
    // This box sits inside the padded column, so maxWidth is already reduced by the side padding.
    // For example, 360dp across 3 cells gives (360 - 2 × 20) / 3 ≈ 106.7dp per cell.
    val cellWidth = (maxWidth - (numCellPerRow - 1) * spaceWidth) / numCellPerRow
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(modifier = Modifier.requiredHeight(32.dp))
      Text(
        text = stringResource(id = R.string.freemium_comic_viewer_last_page_text_recommended_comics),
        fontSize = 18.sp,
        color = colorResource(id = R.color.get),
      )
      rows.forEach { row ->
        Spacer(modifier = Modifier.requiredHeight(16.dp))
        Row(
          modifier = Modifier.fillMaxSize(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // chunked never gives a row longer than numCellPerRow, so this bound always equals
          // row.size.
          for (i in 0 until min(numCellPerRow, row.size)) {
            val item = row[i]
            ComicGridItem(
              modifier = Modifier.width(cellWidth),
              title = item.title,
              imageUrl = item.imageUrl,
              iconRes = when (item.revenueModelType) {
                // SELL items and items with no revenue type show no icon. TICKET and MEDAL items
                // each get their own drawable.
                RevenueModelType.SELL -> null
                RevenueModelType.TICKET -> R.drawable.ic_freemium_ticket
                RevenueModelType.MEDAL -> R.drawable.ic_freemium_medal
                null -> null
              },
              showBadge = true, // was isGrid
              onItemClicked = { onItemClicked(item) },
            )
            // The check uses the slot index, not row.size, so a short last row (for example, 1
            // item of 3) still gets a 20dp gap after its final cell. Because rows are
            // start-aligned, its cells line up with the full rows above.
            if (i < numCellPerRow - 1) {
              Spacer(modifier = Modifier.width(spaceWidth))
            }
          }
        }
      }
    }
  }
}

/**
 * There are two previews: a tall default one at 1200dp height, and a tablet one whose width
 * reaches the wide branch with five cells per row.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview(heightDp = 1200)
@Preview(
  device = Devices.TABLET,
)
@Composable
fun PreviewWebtoonLastPage() {
  LorviBexTheme {
    // Six sample comics fill two rows of three in the narrow layout, or a row of five plus a row
    // of one in the wide layout. With footerUiModel set to null, no footer is shown.
    WebtoonLastPage(
      page = FreemiumViewerLastPage(
        commentCount = 123,
        footerUiModel = null,
        titleStatus = FreemiumEpisodeDetailEntity.TitleStatus.SERIAL,
        webtoonComicUiModels = listOf(
          FreemiumViewerWebtoonComicUiModel(
            key = "1",
            position = 1,
            title = "コミックタイトル１",
            imageUrl = "thumbnailUrl1",
            revenueModelType = RevenueModelType.MEDAL,
          ),
          FreemiumViewerWebtoonComicUiModel(
            key = "2",
            position = 2,
            title = "コミックタイトル２",
            imageUrl = "thumbnailUrl2",
            revenueModelType = RevenueModelType.TICKET,
          ),
          FreemiumViewerWebtoonComicUiModel(
            key = "3",
            position = 3,
            title = "コミックタイトル３",
            imageUrl = "thumbnailUrl3",
            revenueModelType = RevenueModelType.SELL,
          ),
          FreemiumViewerWebtoonComicUiModel(
            key = "4",
            position = 4,
            title = "コミックタイトル４",
            imageUrl = "thumbnailUrl4",
            revenueModelType = RevenueModelType.SELL,
          ),
          FreemiumViewerWebtoonComicUiModel(
            key = "5",
            position = 5,
            title = "コミックタイトル５",
            imageUrl = "thumbnailUrl5",
            revenueModelType = RevenueModelType.SELL,
          ),
          FreemiumViewerWebtoonComicUiModel(
            key = "6",
            position = 6,
            title = "コミックタイトル６",
            imageUrl = "thumbnailUrl6",
            revenueModelType = RevenueModelType.SELL,
          ),
        ),
      ),
      isFavorite = false,
      canReadNextEpisodeByCm = false,
    )
  }
}
