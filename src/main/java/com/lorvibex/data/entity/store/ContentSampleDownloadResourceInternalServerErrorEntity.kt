/*
 * Gson model of a server-error body whose error string decodes onto one of two Error constants.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentSampleDownloadResourceInternalServerErrorEntity(
  @SerializedName("error")
  val error: Error,
) {

  /**
   * Each value repeats its constant's serialized name, giving the same text as the JSON.
   */
  enum class Error(val value: String) {
    @SerializedName("CONTENT_FILE_NOT_FOUND")
    CONTENT_FILE_NOT_FOUND("CONTENT_FILE_NOT_FOUND"),
    @SerializedName("INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR")
  }
}
