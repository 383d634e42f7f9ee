/*
 * Loads an episode's comments from FreemiumCommentService for the Paging library, one page at a
 * time and only forward. Each page is named by a Key that holds a page number and an optional
 * delay, and a null key means page 1. createPagerFlow builds a Pager whose factory makes a fresh
 * source after each invalidation. The refresh key makes that reload start again from page 1 after
 * one second.
 */
package com.lorvibex.presentation.freemium.comments

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.service.FreemiumCommentService

import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class FreemiumCommentsPagingSource(
  private val freemiumCommentService: com.lorvibex.domain.service.FreemiumCommentService,
  private val bookKey: String,
  private val episodeNumber: Int,
  private val orderByNew: Boolean,
) : PagingSource<FreemiumCommentsPagingSource.Key, com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity>() {
  /**
   * A null page means the first page. A delayMillis above zero makes load wait first, and in this
   * file only getRefreshKey sets one.
   */
  data class Key(
    val page: Int?,
    val delayMillis: Long = 0,
  )

  // A refresh starts over from the first page after a short delay
  override fun getRefreshKey(state: PagingState<Key, FreemiumEpisodeCommentEntity>): Key {
    /**
     * The state's anchor position is ignored, so a refresh never tries to keep the page that was
     * on screen.
     */
    return Key(page = null, delayMillis = 1000)
  }

  override suspend fun load(params: LoadParams<Key>): LoadResult<Key, FreemiumEpisodeCommentEntity> {
    return try {
      val page = params.key?.page ?: 1

      // Only refresh keys wait here, because initial and append keys carry a delayMillis of 0.
      params.key?.delayMillis
        ?.takeIf { it > 0 }
        ?.let { delay(it) }

      val currentDateTime = Date()
        .toString(
          pattern = if (params.key?.delayMillis?.let { it > 0 } == true)
            DateFormatPattern.YYYYMMDDHHMMSS
          else DateFormatPattern.YYYYMMDDHHMM,
        )

      // The page number is sent as a text token, so page 2 becomes "2", and limit is left null.
      val episodeComments = freemiumCommentService.findEpisodeComments(
        bookKey = bookKey,
        episodeNumber = episodeNumber,
        orderByDescending = orderByNew,
        limit = null,
        pageToken = page.toString(),
      )

      val comments = episodeComments.comments
      // A null nextPage ends appending. toInt throws on a non-numeric token, and the catch below
      // turns that into an error result.
      val nextPage = episodeComments.nextPage?.let { Key(it.toInt()) }

      // prevKey is null, so Paging never loads backwards.
      return LoadResult.Page(
        data = comments,
        prevKey = null,
        nextKey = nextPage,
      )
    } catch (e: Throwable) {
      // Failures from the service call or from page parsing reach Paging as an error result
      // instead of being thrown.
      LoadResult.Error(e)
    }
  }

  companion object {
    fun createPagerFlow(
      freemiumCommentService: com.lorvibex.domain.service.FreemiumCommentService,
      bookKey: String,
      episodeNumber: Int,
      orderByNew: Boolean,
    ): Flow<PagingData<FreemiumEpisodeCommentEntity>> {
      // The initial load and later loads both ask for 100 items. The next page is fetched once the
      // user is within 50 items of the end.
      val pagerConfig = PagingConfig(
        pageSize = 100,
        prefetchDistance = 50,
        enablePlaceholders = false,
        initialLoadSize = 100,
      )
      // A new source is built on each call because a PagingSource cannot be reused after it is
      // invalidated.
      val pagingSourceFactory = {
        FreemiumCommentsPagingSource(
          freemiumCommentService = freemiumCommentService,
          bookKey = bookKey,
          episodeNumber = episodeNumber,
          orderByNew = orderByNew,
        )
      }
      return Pager(
        config = pagerConfig,
        pagingSourceFactory = pagingSourceFactory,
      ).flow
    }
  }
}
