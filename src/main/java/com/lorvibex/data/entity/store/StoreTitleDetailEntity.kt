/*
 * Top-level Gson mapping of a store title detail response, holding the title, its content list,
 * and the popular and author title lists.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleDetailEntity(
  @SerializedName("title")
  val title: StoreTitleDetailTitleEntity,
  @SerializedName("contents")
  val contents: List<StoreTitleContentEntity>,
  @SerializedName("popular_titles")
  val popularTitles: List<StoreSimpleTitleEntity>,
  @SerializedName("author_titles")
  val authorTitles: List<StoreSimpleTitleEntity>,
)
