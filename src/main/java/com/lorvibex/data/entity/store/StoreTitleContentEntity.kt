/*
 * Gson-mapped store content item with its id, name, current and regular price, new flag and
 * publish start date as a raw string, while the image URL and read-period link may be null.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleContentEntity(
  @SerializedName("content_id")
  val contentId: String,
  @SerializedName("content_name")
  val contentName: String,
  @SerializedName("price")
  val price: Int,
  @SerializedName("regular_price")
  val regularPrice: Int,
  @SerializedName("is_new")
  val isNew: Boolean,
  @SerializedName("publish_start_date")
  val publishStartDate: String,
  @SerializedName("image_url")
  val imageUrl: String? = null,
  @SerializedName("read_period_content")
  val readPeriodContent: StoreTitleContentReadPeriodContentEntity? = null,
)
