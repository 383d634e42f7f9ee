package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * Title info for one content detail. labelName is the only nullable field and defaults to null.
 */
data class StoreTitleContentDetailTitleInfoEntity(
  @b_2("title_id")
  val titleId: Int,
  @b_2("title_name")
  val titleName: String,
  @b_2("publisher_name")
  val publisherName: String,
  @b_2("has_free_volume")
  val hasFreeVolume: Boolean,
  @b_2("has_discount_volume")
  val hasDiscountVolume: Boolean,
  @b_2("has_new_volume")
  val hasNewVolume: Boolean,
  @b_2("label_name")
  val labelName: String? = null,
)
