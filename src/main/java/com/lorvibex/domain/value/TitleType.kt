/*
 * Parses lowercase title-kind codes from text; null counts as closed.
 */
package com.lorvibex.domain.value

enum class TitleType {
    /**
     * チケット
     */
    TICKET,
    /**
     * メダル
     */
    MEDAL,
    /**
     * 販売
     */
    SELL,
    /**
     * 電子書店
     */
    STORE_TITLE,
    /**
     * 電子書店巻
     */
    STORE_VOLUME,
    /**
     * 終了
     */
    CLOSE,
    ;

    companion object {
        fun fromString(value: String?): TitleType {
            // Both "close" and null give CLOSE, so a missing code is never an error, but an
            // unknown string such as "Ticket" throws IllegalStateException.
            return when (value) {
                "ticket" -> TICKET
                "medal" -> MEDAL
                "sell" -> SELL
                "store_title" -> STORE_TITLE
                "store_volume" -> STORE_VOLUME
                "close", null -> CLOSE
                else -> throw IllegalStateException()
            }
        }
    }
}
