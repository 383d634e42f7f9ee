/*
 * Gson model carrying two URL strings, resource_config_url and resource_epub_url, plus a list of
 * signed cookie strings.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentSampleDownloadResourceEntity(
  @SerializedName("resource_config_url")
  val resourceConfigUrl: String,
  @SerializedName("resource_epub_url")
  val resourceEpubUrl: String,
  @SerializedName("resource_signed_cookie")
  val resourceSignedCookie: List<String>,
)
