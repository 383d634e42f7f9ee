/*
 * Draws the free-feature detail screen from a StoreFreeFeatureDetailUiState and reports user
 * actions as StoreFreeFeatureDetailEvent values through one onEvent callback.
 * StoreFreeFeatureDetailScreen chooses between the loading, error and list views. The list draws
 * one StoreFreeFeatureDetailItem per title. Each callback is wrapped in remember keyed on onEvent,
 * so it keeps its identity across recompositions.
 */
package com.lorvibex.presentation.store.freefeature

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.store.freefeature.section.StoreFreeFeatureDetailItem

@Composable
internal fun StoreFreeFeatureDetailScreen(
  uiState: StoreFreeFeatureDetailUiState,
  onEvent: (StoreFreeFeatureDetailEvent) -> Unit,
) {
  // Created before the when, so the scroll position is kept while the screen switches to loading
  // or error and back.
  val listState = rememberLazyListState()

  Scaffold(
    topBar = {
      LorviBexTopAppBar(
        title = uiState.title,
        onNavigationIconClicked = remember(onEvent) {
          { onEvent(StoreFreeFeatureDetailEvent.NavigationIconClicked) }
        },
      )
    },
  ) { contentPadding ->
    when {
      // isLoading is checked before isError, so a state with both flags set shows the loading
      // screen.
      uiState.isLoading -> LoadingScreen()
      uiState.isError -> {
        ErrorScreen(
          onErrorButtonClicked = remember(onEvent) {
            { onEvent(StoreFreeFeatureDetailEvent.RetryButtonClicked) }
          },
        )
      }
      else -> {
        // Only this branch applies contentPadding, because the loading and error screens are not
        // given it.
        StoreFreeFeatureDetailContent(
          modifier = Modifier.padding(contentPadding),
          lazyListState = listState,
          state = uiState,
          onEvent = onEvent,
        )
      }
    }
  }
}

@Composable
private fun StoreFreeFeatureDetailContent(
  modifier: Modifier,
  lazyListState: LazyListState,
  state: StoreFreeFeatureDetailUiState,
  onEvent: (StoreFreeFeatureDetailEvent) -> Unit,
) {
  LazyColumn(
    modifier = modifier
      .fillMaxSize(),
    state = lazyListState,
    content = remember(state, onEvent) {
      {
        items(state.titles) { title ->
          StoreFreeFeatureDetailItem(
            imageUrl = title.imageUrl,
            title = title.title,
            authorName = title.authorName,
            volumeCount = title.freeVolumeCount,
            onClicked = remember(onEvent, title) {
              { onEvent(StoreFreeFeatureDetailEvent.ItemClicked(title)) }
            },
          )
        }
      }
    },
  )
}

@Preview
@Composable
fun StoreFreeFeatureDetailScreenPreview() {
  LorviBexTheme {
  }
}
