/*
 * Renders the store's title-detail page in Compose from a StoreTitleDetailUiState and reports each
 * shown interaction as a StoreTitleDetailEvent through one onEvent callback.
 * StoreTitleDetailScreen picks loading, empty, error or content by checking those flags in that
 * order. StoreTitleDetailContent then builds a single LazyColumn whose sections depend on
 * isAllVolumesTapped. The collapsed view shows the header, the book list, an all-volumes button
 * and recommendation rows, while the expanded view shows a sort section above the book list. Apart
 * from the list's scroll position the screen holds no state, so the caller must supply new state
 * after each event.
 */
package com.lorvibex.presentation.store.booklist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.EmptyScreen
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.store.booklist.section.AllVolumeButton
import com.lorvibex.presentation.store.booklist.section.StoreBookDetailItem
import com.lorvibex.presentation.store.booklist.section.StoreTitleDetailHeader
import com.lorvibex.presentation.store.booklist.section.VolumeSection
import com.lorvibex.presentation.store.common.section.AuthorTitles
import com.lorvibex.presentation.store.common.section.StoreFooter
import com.lorvibex.presentation.store.common.section.StoreRanking
import com.lorvibex.presentation.store.common.section.StoreRecentBrowsedTitles
import com.lorvibex.presentation.store.common.section.StoreTopBar
import kotlinx.coroutines.launch

/**
 * Builds the scrollable body; every row is chosen from the state passed in, so expanding or
 * re-sorting happens only when the caller sends a changed state back.
 */
@Composable
private fun StoreTitleDetailContent(
  modifier: Modifier,
  state: StoreTitleDetailUiState,
  onEvent: (StoreTitleDetailEvent) -> Unit,
) {
  // Remembered here rather than inside LazyColumn so the all-volumes click handler can reach the
  // same scroll state.
  val lazyListState = rememberLazyListState()
  // scrollToItem is a suspend function, so the click handler needs a scope tied to this
  // composition to launch it from.
  val coroutineScope = rememberCoroutineScope()

  LazyColumn(
    modifier = modifier,
    state = lazyListState,
  ) {
    // Header and spacer exist only in the collapsed view, so once expanded the list begins with
    // VolumeSection instead.
    if (!state.isAllVolumesTapped) {
      item {
        StoreTitleDetailHeader(
          imageUrl = state.imageUrl,
          title = state.title,
          author = state.author,
          publisher = state.publisher,
          subtitle = state.label,
          totalVolume = state.totalVolume,
          hasRating = state.isComplete,
          isSale = state.isCampaign,
          hasDiscount = state.isDiscount,
          isNew = state.isNew,
        )
      }
      item { Spacer(modifier = Modifier.height(8.dp)) }
    }

    if (state.isAllVolumesTapped) {
      item {
        VolumeSection(
          totalVolume = state.totalVolume,
          sortOrder = state.sortOrder,
          onClick = {
            onEvent(StoreTitleDetailEvent.SortOrderButtonClicked(currentSortOrder = state.sortOrder))
          },
        )
      }
    }

    // One row per entry of displayBookList, looked up by index, and an empty list adds no rows.
    items(state.displayBookList.size) { index ->
      StoreBookDetailItem(
        content = state.displayBookList[index],
        onCampaignButtonClicked = {
          onEvent(StoreTitleDetailEvent.CampaignButtonClicked(it))
        },
        onPurchaseButtonClicked = {
          onEvent(StoreTitleDetailEvent.PurchaseButtonClicked(it))
        },
        onClicked = {
          onEvent(StoreTitleDetailEvent.StoreBookDetailItemClicked(it))
        },
      )
    }

    // Shown only when there are more than five volumes and the list is still collapsed:
    // totalVolume 5 hides it, 6 shows it, and it disappears once isAllVolumesTapped turns true.
    if (state.totalVolume > 5 && !state.isAllVolumesTapped) {
      item {
        // Scrolling to index 0 makes the expanded view start at the sort section instead of where
        // the user had scrolled.
        AllVolumeButton(
          modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp),
          totalVolume = state.totalVolume,
          onClicked = {
            coroutineScope.launch { lazyListState.scrollToItem(0) }
            onEvent(
              StoreTitleDetailEvent.AllVolumesButtonClicked(
                titleId = state.titleId,
                titleName = state.title,
              )
            )
          },
        )
      }
    }

    if (!state.isAllVolumesTapped) {
      // Each recommendation row is added only when its list has entries, and all three appear only
      // in the collapsed view.
      if (!state.storeRanking.isEmpty()) {
        item {
          StoreRanking(
            items = state.storeRanking,
            onAllRankingClick = {
              onEvent(
                StoreTitleDetailEvent.AllRankingClicked(
                  titleId = state.titleId,
                  titleName = state.title,
                )
              )
            },
            onItemClick = {
              onEvent(StoreTitleDetailEvent.RankingItemClicked(it))
            },
          )
        }
      }

      if (!state.authorTitles.isEmpty()) {
        item {
          AuthorTitles(
            items = state.authorTitles,
            onItemClick = {
              onEvent(StoreTitleDetailEvent.AuthorTitleItemClicked(it))
            },
          )
        }
      }

      if (!state.recentBrowsedContents.isEmpty()) {
        item {
          StoreRecentBrowsedTitles(
            bookTitles = state.recentBrowsedContents,
            onItemClicked = {
              onEvent(StoreTitleDetailEvent.RecentBrowsedTitleItemClicked(it))
            },
          )
        }
      }
    }
  }
}

/**
 * Entry point: the top bar is always shown, and the body and footer follow the loading, empty and
 * error flags.
 */
@Composable
fun StoreTitleDetailScreen(
  uiState: StoreTitleDetailUiState,
  onEvent: (StoreTitleDetailEvent) -> Unit,
) {
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      StoreTopBar(
        onNavigationIconClicked = {
          onEvent(StoreTitleDetailEvent.NavigationIconClicked)
        },
        onBookshelfButtonClicked = {
          onEvent(StoreTitleDetailEvent.BookshelfButtonClicked)
        },
        onSearchButtonClicked = {
          onEvent(StoreTitleDetailEvent.SearchButtonClicked)
        },
      )
    },
    bottomBar = {
      if (!uiState.isError &&
        !uiState.isEmpty &&
        !uiState.isLoading
      ) {
        // The footer is rendered only when none of the error, empty or loading flags is set, so it
        // never shows beside a status screen.
        StoreFooter(
          coinCount = uiState.coinCount,
          pointCount = uiState.pointCount,
          onAddCoinsButtonClicked = {
            onEvent(StoreTitleDetailEvent.CoinPurchaseButtonClicked)
          },
        )
      }
    },
    content = { paddingValues ->
      when {
        // Branch order sets priority: with isLoading and isError both true, LoadingScreen wins,
        // and empty is checked before error.
        uiState.isLoading -> {
          LoadingScreen()
        }

        uiState.isEmpty -> {
          EmptyScreen {
            Text(
              text = "無料の本がありません",
              style = MaterialTheme.typography.body1,
            )
          }
        }

        uiState.isError -> {
          ErrorScreen(
            onErrorButtonClicked = {
              onEvent(StoreTitleDetailEvent.RetryButtonClicked)
            }
          )
        }

        else -> {
          // The Scaffold's padding is applied so rows are not hidden under the top bar or the
          // footer.
          StoreTitleDetailContent(
            modifier = Modifier
              .fillMaxSize()
              .padding(paddingValues),
            state = uiState,
            onEvent = onEvent,
          )
        }
      }
    }
  )
}

@Preview
@Composable
fun StoreTitleDetailScreenPreview() {
  LorviBexTheme {
  }
}
