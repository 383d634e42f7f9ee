/*
 * Maps lowercase string codes to comic kinds; fromString is the only way in from text, and it
 * rejects unknown codes.
 */
package com.lorvibex.domain.value

/**
 * 漫画種別
 */
enum class BookType {
    /**
     * メダル
     */
    MEDAL,

    /**
     * 連載
     */
    SERIAL,

    /**
     * 書店
     */
    STORE,

    /**
     * 広告
     */
    AD,

    /**
     * 雑誌
     */
    MAGAZINE,

    /**
     * チケット
     */
    TICKET,

    /**
     * 販売
     */
    SELL;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Medal" throws, and null also throws
         * IllegalStateException, unlike TitleType.fromString.
         */
        fun fromString(value: String?): BookType {
            return when (value) {
                "medal" -> MEDAL
                "serial" -> SERIAL
                "store" -> STORE
                "ad" -> AD
                "magazine" -> MAGAZINE
                "ticket" -> TICKET
                "sell" -> SELL
                else -> throw IllegalStateException()
            }
        }
    }
}
