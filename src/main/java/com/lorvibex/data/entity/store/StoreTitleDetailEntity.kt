package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three lists are non-null, so a title with no entries needs an empty list.
 */
data class StoreTitleDetailEntity(
  @b_2("title")
  val title: StoreTitleDetailTitleEntity,
  @b_2("contents")
  val contents: List<StoreTitleContentEntity>,
  @b_2("popular_titles")
  val popularTitles: List<StoreSimpleTitleEntity>,
  @b_2("author_titles")
  val authorTitles: List<StoreSimpleTitleEntity>,
)
