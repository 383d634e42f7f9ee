/*
 * Holds a single-code internal-server-error body; Gson turns any other error string into null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumTicketReadEpisodeInternalServerErrorEntity(
  @SerializedName("error")
  val error: Error
) {
  /**
   * There is only one constant, so a non-null error always means this code.
   */
  enum class Error(val value: String) {
    @SerializedName("PREMIUM_TICKET_INTERNAL_SERVER_ERROR")
    PREMIUM_TICKET_INTERNAL_SERVER_ERROR("PREMIUM_TICKET_INTERNAL_SERVER_ERROR"),
  }
}
