/*
 * Holds the title-level data Gson reads from a store content detail JSON object: id, names and
 * three volume flags, with only the label name nullable.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleContentDetailTitleInfoEntity(
  @SerializedName("title_id")
  val titleId: Int,
  @SerializedName("title_name")
  val titleName: String,
  @SerializedName("publisher_name")
  val publisherName: String,
  @SerializedName("has_free_volume")
  val hasFreeVolume: Boolean,
  @SerializedName("has_discount_volume")
  val hasDiscountVolume: Boolean,
  @SerializedName("has_new_volume")
  val hasNewVolume: Boolean,
  @SerializedName("label_name")
  val labelName: String? = null,
)
