/*
 * Gson model of whether a bonus medal can be received, with its status, today's free-read medal
 * keys and an optional received key.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class BonusMedalReceivableEntity(
    @SerializedName("receivable")
    val receivable: Boolean,
    @SerializedName("receive_status")
    val receiveStatus: ReceiveStatus,
    @SerializedName("today_read_free_medal_keys")
    val todayReadFreeMedalKeys: List<String>,
    @SerializedName("received_key")
    val receivedKey: String? = null,
){
    /**
     * Gson matches each status string through the constant's SerializedName; value holds the same
     * text.
     */
    enum class ReceiveStatus(val value: String) {
        @SerializedName("receivable")
        RECEIVABLE("receivable"),
        @SerializedName("received")
        RECEIVED("received"),
        @SerializedName("not_receivable")
        NOT_RECEIVABLE("not_receivable"),
    }
}
