/*
 * Gson-mapped error body for a missing store content, pairing an error code with its message.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleContentNotFoundEntity(
  @SerializedName("error")
  val error: Error,
  @SerializedName("message")
  val message: String,
) {

  enum class Error(val value: String) {
    /**
     * Gson matches this constant by its serialized string, and the value field repeats that
     * string.
     */
    @SerializedName("CONTENT_NOT_FOUND")
    CONTENT_NOT_FOUND("CONTENT_NOT_FOUND"),
  }
}
