/*
 * Holds one composable lambda that draws ForWomanFeatureGrid with fixed sample data, so the grid
 * can be rendered without a view model or repositories. The data is a single feature with a blank
 * path name and nine titles. The titles repeat the same three-title block, so MEDAL, TICKET and
 * STORE_TITLE each appear three times, and the TICKET titles are the only ones marked as webtoon.
 * Every key, URL, image, author and announcement is blank, and every genre list is empty. The
 * header value is fixed at 3 and the logged-in flag is true. Both click callbacks ignore their
 * arguments and do nothing.
 */
package com.lorvibex.presentation.woman.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.woman.BookTitle
import com.lorvibex.presentation.woman.FeatureContentUiModel
import kotlinx.collections.immutable.toImmutableList

object ComposableSingletonsForWomanFeatureGridKt {
  /**
   * Sample content for [ForWomanFeatureGrid] with placeholder titles.
   */
  @JvmField
  val featureGridLambda: @Composable () -> Unit = {
    ForWomanFeatureGrid(
      featureContentUiModel = FeatureContentUiModel(
          name = "人気作品", 
          pathName = "",
          bookTitles = listOf(
            BookTitle(
              key = "", 
              title = "作品名", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.MEDAL, 
              webtoon = false,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名2", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.TICKET, 
              webtoon = true,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名3", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.STORE_TITLE, 
              webtoon = false,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.MEDAL, 
              webtoon = false,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名2", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.TICKET, 
              webtoon = true,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名3", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.STORE_TITLE, 
              webtoon = false,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.MEDAL, 
              webtoon = false,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名2", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.TICKET, 
              webtoon = true,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            ), 
            BookTitle(
              key = "", 
              title = "作品名3", 
              author = "", 
              publication = "", 
              imageUrl = "", 
              url = "", 
              comicType = ComicUiModel.ComicType.STORE_TITLE, 
              webtoon = false,
              genres = emptyList<Int>().toImmutableList(),
              homeAnnouncement = ""
            )
          ).toImmutableList()
        ),
      headerRemoteConfigValue = 3,
      isLoggedIn = true,
      onFeatureClicked = { _,_ -> Unit },
      onComicClicked = { _ -> Unit }
    )
  }
}
