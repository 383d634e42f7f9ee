/*
 * Gson matches each lower-case JSON value to its constant by @SerializedName; a value it does not
 * recognise decodes to null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class BookTypeEntity {
    @SerializedName("medal") MEDAL,
    @SerializedName("ticket") TICKET,
    @SerializedName("sell") SELL,
    @SerializedName("store_title") STORE_TITLE,
    @SerializedName("store_content") STORE_CONTENT,
}
