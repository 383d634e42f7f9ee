package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.RecentBrowsedBook

/**
 * Records the title as recently browsed; a missing publisher name becomes an empty author name.
 */
suspend inline fun FreemiumComicDetailViewModel.saveRecentBrowsedBook(
  entity: FreemiumBookTitleDetailEntity,
  enabled: Boolean
) = recentBrowsedBookRepository.insert(
  rbb = RecentBrowsedBook(
    bookTitleId = entity.key,
    bookTitleName = entity.title,
    imageUrl = entity.imageUrl,
    revenueModelType = entity.getRevenueModelType(),
    authorName = entity.publisherName.orEmpty(),
    isWebtoon = entity.webtoon,
    browsedAtEpochSecond = System.currentTimeMillis()
  )
)
