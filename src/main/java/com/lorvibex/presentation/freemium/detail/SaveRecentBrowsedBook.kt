/*
 * Saves the given comic entity to the recent-browsed repository as a RecentBrowsedBook, stamped
 * with the time of the call.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.RecentBrowsedBook

internal suspend inline fun FreemiumComicDetailViewModel.saveRecentBrowsedBook(
  entity: FreemiumBookTitleDetailEntity,
  enabled: Boolean
) = recentBrowsedBookRepository.insert(
  book = RecentBrowsedBook(
    key = entity.key,
    title = entity.title,
    imageUrl = entity.imageUrl,
    revenueModelType = entity.getRevenueModelType(),
    publisher = entity.publisherName.orEmpty(),
    isWebtoon = entity.webtoon,
    browsedAt = System.currentTimeMillis()
  )
)
