/*
 * Carries a preview item as parsed by Gson; fields are set reflectively, so a missing key leaves a
 * non-null property null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumTitlePreviewsEntity(
  @SerializedName("key")
  val key: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("tracking_id")
  val trackingId: String,
  @SerializedName("image_urls")
  val imageUrls: List<String>,
)
