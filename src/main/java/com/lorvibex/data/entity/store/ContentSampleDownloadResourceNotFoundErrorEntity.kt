/*
 * Gson model of a not-found error body; its error string can decode only to CONTENT_NOT_FOUND.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentSampleDownloadResourceNotFoundErrorEntity(
  @SerializedName("error")
  val error: Error,
) {

  enum class Error(val value: String) {
    @SerializedName("CONTENT_NOT_FOUND")
    CONTENT_NOT_FOUND("CONTENT_NOT_FOUND")
  }
}
