package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class StoreTitleContentNotFoundEntity(
  @b_2("error")
  val error: Error,
  @b_2("message")
  val message: String,
) {

  /**
   * Error has a single constant, and its value repeats the constant name.
   */
  enum class Error(val value: String) {
    @b_2("CONTENT_NOT_FOUND")
    CONTENT_NOT_FOUND("CONTENT_NOT_FOUND"),
  }
}
