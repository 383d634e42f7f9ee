/*
 * Declares read-only episode properties, with nullable dates and read type, plus a ReadType enum
 * converting to and from its string values.
 */
package com.lorvibex.domain.model

import java.util.Date

interface ReadMedalComicEpisode {
    val date: Date?

    val id: Int

    val key: String

    val lastPageNumber: Int

    val readTypeAsEnum: ReadType?

    val rentalStartAt: Date?

    val title: String

    val volume: Int

    enum class ReadType(val value: String) {
        FREE("free"),
        FREE_MEDAL("free_medal"),
        SP_MEDAL("sp_medal"),
        COIN("coin"),
        MOVIE("movie");

        /**
         * Returns the raw value, so of(toString()) gives back the same constant.
         */
        override fun toString(): String = value

        companion object {
            /**
             * Matching is exact and case-sensitive, so any unknown string such as "FREE" yields
             * null.
             */
            fun of(value: String): ReadType? = values().firstOrNull { it.value == value }
        }
    }
}
