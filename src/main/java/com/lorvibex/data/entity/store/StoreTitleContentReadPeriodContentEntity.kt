package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * publishEndDate is a plain String, so no date format is checked here.
 */
data class StoreTitleContentReadPeriodContentEntity(
  @b_2("content_id")
  val contentId: String,
  @b_2("publish_end_date")
  val publishEndDate: String,
)
