/*
 * Holds two Compose lambdas built once as object properties. The first lambda emits a fixed-size
 * gap for a lazy list. The second renders ForWomanFeatureScreen with hard-coded sample state and
 * is marked as preview data. That sample state has four FeatureContentUiModel sections holding 4,
 * 6, 6 and 12 BookTitle entries. The sections cover MEDAL, TICKET and STORE_TITLE types and both
 * isWebtoon values. The header is hidden and every callback is a no-op, so taps and error retries
 * change nothing. The lists are converted with toImmutableList because the model fields are typed
 * as ImmutableList.
 */
package com.lorvibex.presentation.woman

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import kotlinx.collections.immutable.toImmutableList

/**
 * As an object, its vals are built once, when the object is first accessed. Each composable lambda
 * is therefore one shared instance rather than a new one per call. The lambda bodies run only when
 * a composition invokes them. In the sample state, all four sections share the same name and
 * position 1. Every title has position 0 and the same key value. Any code that orders or keys by
 * these fields sees ties throughout the sample. Changing a sample value only alters what the
 * preview draws; no callback reads it.
 */
internal object ComposableSingletonsForWomanFeatureScreenKt {
  /**
   * Declared with a LazyItemScope receiver, so it can be passed directly as the content of a lazy
   * list item. Each call draws a 12 dp by 12 dp Spacer, which adds that much gap along the list's
   * axis. Because Modifier.size sets both width and height, the spacer also takes 12 dp across the
   * list, unless the parent constrains it.
   */
  val `spacerItemLambda`: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.size(12.dp))
  }

  // Sample data used to preview the feature screen
  val `featureScreenLambda`: @Composable (() -> Unit) = {
    ForWomanFeatureScreen(
      uiState =
        ForWomanFeatureUiState(
          features =
            listOf(
                FeatureContentUiModel(
                  name = "人気作品",
                  pathName = "",
                  position = 1,
                  bookTitles =
                    listOf(
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                      )
                      .toImmutableList(),
                ),
                FeatureContentUiModel(
                  name = "人気作品",
                  pathName = "",
                  position = 1,
                  bookTitles =
                    listOf(
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                      )
                      .toImmutableList(),
                ),
                FeatureContentUiModel(
                  name = "人気作品",
                  pathName = "",
                  position = 1,
                  bookTitles =
                    listOf(
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                      )
                      .toImmutableList(),
                ),
                FeatureContentUiModel(
                  name = "人気作品",
                  pathName = "",
                  position = 1,
                  bookTitles =
                    listOf(
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.MEDAL,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名2",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.TICKET,
                          isWebtoon = true,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                        BookTitle(
                          key = "",
                          title = "作品名3",
                          authorName = "",
                          publisherName = "",
                          imageUrl = "",
                          url = "",
                          bookType = ComicUiModel.ComicType.STORE_TITLE,
                          isWebtoon = false,
                          genres =
                            emptyList<Int>().toImmutableList(),
                          announcement = "",
                          position = 0,
                        ),
                      )
                      .toImmutableList(),
                ),
              )
              .toImmutableList(),
        ),
      showHeader = false,
      onNavigationIconClicked = {},
      onComicClicked = { _, _ -> },
      onArrowClicked = {},
      onClickError = {},
    )
  }
}
