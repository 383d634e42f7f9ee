package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both dates are kept as raw Strings. price and regularPrice are separate values. imageUrl and
 * readPeriodContent default to null.
 */
data class StoreTitleContentEntity(
  @b_2("content_id")
  val contentId: String,
  @b_2("content_name")
  val contentName: String,
  @b_2("price")
  val price: Int,
  @b_2("regular_price")
  val regularPrice: Int,
  @b_2("is_new")
  val isNew: Boolean,
  @b_2("publish_start_date")
  val publishStartDate: String,
  @b_2("image_url")
  val imageUrl: String? = null,
  @b_2("read_period_content")
  val readPeriodContent: StoreTitleContentReadPeriodContentEntity? = null,
)
