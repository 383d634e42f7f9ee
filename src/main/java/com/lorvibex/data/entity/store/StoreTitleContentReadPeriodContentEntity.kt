/*
 * Links a content to its read-period content id and the publish end date, kept as a string.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleContentReadPeriodContentEntity(
  @SerializedName("content_id")
  val contentId: String,
  @SerializedName("publish_end_date")
  val publishEndDate: String,
)
