/*
 * Draws the short-video feed screen from a ShortVideoUiState and reports every user or playback
 * action back through the viewEvent callback, so the caller owns the state. The outer screen picks
 * a loading, error or pager view from the state flags. The pager reports each page the user
 * settles on. It also carries out one scroll command at a time from the state and reports it as
 * consumed afterwards.
 */
package com.lorvibex.presentation.shortvideo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.shortvideo.section.ShortVideoContent
import com.lorvibex.presentation.shortvideo.section.ShortVideoTopControls
import com.lorvibex.presentation.shortvideo.section.ShortVideoTutorialOverlay
import kotlinx.coroutines.launch

@Composable
fun ShortVideoScreen(
  uiState: ShortVideoUiState,
  viewEvent: (ShortVideoEvent) -> Unit,
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(color = SemanticColor.ShortVideo.background),
  ) {
    // The branches are checked in order, so isLoading wins over isError, and the pager only shows
    // when neither flag is set.
    when {
      uiState.isLoading -> {
        LoadingScreen()
      }

      uiState.isError -> {
        ErrorScreen(
          onErrorButtonClicked = {
            viewEvent(ShortVideoEvent.OnRetryList)
          },
        )
      }

      else -> {
        ShortVideoPager(
          uiState = uiState,
          viewEvent = viewEvent,
        )
      }
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ShortVideoPager(
  uiState: ShortVideoUiState,
  viewEvent: (ShortVideoEvent) -> Unit,
) {
  // initialPage is only used when the state is first created, so later changes to currentIndex do
  // not move the pager. The pageCount lambda reads the list size again each time, so a longer list
  // adds pages.
  val pagerState = rememberPagerState(
    initialPage = uiState.currentIndex,
    pageCount = { uiState.videos.size },
  )
  val coroutineScope = rememberCoroutineScope()

  // Keyed on the pager state, so this collector starts once. settledPage changes only after a
  // swipe or animation stops, so pages passed during a fling are not reported, while the first
  // page is reported at start.
  LaunchedEffect(pagerState) {
    snapshotFlow { pagerState.settledPage }
      .collect { page ->
        viewEvent(ShortVideoEvent.OnPageChanged(page))
      }
  }

  // After the jump, reporting the command as consumed lets the state clear it. A later command for
  // the same page then changes the key again and restarts this effect.
  LaunchedEffect(uiState.scrollCommand) {
    uiState.scrollCommand?.let { targetPage ->
      pagerState.scrollToPage(targetPage)
      viewEvent(ShortVideoEvent.OnScrollCommandConsumed)
    }
  }

  Box(modifier = Modifier.fillMaxSize()) {
    VerticalPager(
      state = pagerState,
      modifier = Modifier.fillMaxSize(),
      beyondViewportPageCount = 1,
    ) { page ->
      val videoWithFavorite = uiState.videos.getOrNull(page) ?: return@VerticalPager
      // currentPage switches partway through a swipe, before settledPage does, so the current-page
      // flag can move to the next video while it is still sliding in.
      val isCurrentPage = page == pagerState.currentPage

      ShortVideoContent(
        video = videoWithFavorite.video,
        isCurrentPage = isCurrentPage,
        isMuted = uiState.isMuted,
        isFavorite = videoWithFavorite.isFavorite,
        showControls = isCurrentPage && uiState.isVideoLoadError,
        onVideoLoadError = { viewEvent(ShortVideoEvent.OnVideoLoadError) },
        onVideoStart = { viewEvent(ShortVideoEvent.OnVideoStart(videoWithFavorite.video.key)) },
        onVideoCompleted = {
          viewEvent(ShortVideoEvent.OnVideoComplete)
          coroutineScope.launch {
            pagerState.animateScrollToPage(page + 1)
          }
        },
        onRetryVideo = { viewEvent(ShortVideoEvent.OnRetryVideo) },
        onReadFreeClick = { viewEvent(ShortVideoEvent.OnReadFreeClick(videoWithFavorite.video.key)) },
        onFavoriteClick = { viewEvent(ShortVideoEvent.OnFavoriteClick(videoWithFavorite.video.key)) },
        modifier = Modifier.fillMaxSize(),
      )
    }

    ShortVideoTopControls(
      isMuted = uiState.isMuted,
      onBack = { viewEvent(ShortVideoEvent.OnBack) },
      onToggleMute = { viewEvent(ShortVideoEvent.OnToggleMute) },
      modifier = Modifier.align(Alignment.TopCenter),
    )

    // Declared last in the Box, so the overlay draws above the pager and the top controls until
    // the tutorial is dismissed.
    if (!uiState.hasShownTutorial) {
      ShortVideoTutorialOverlay(
        onDismiss = { viewEvent(ShortVideoEvent.OnDismissTutorial) },
      )
    }
  }
}
