/*
 * Maps a data-layer episode type to the type shown on the detail screen. FREE, NORMAL and COIN map
 * to the same-named value, and only PREREAD depends on the release date, compared with the device
 * clock at the moment of the call.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.EpisodeTypeEntity

import java.util.Date

enum class FreemiumComicEpisodeType {

    /**
     * フリー
     */
    FREE,

    /**
     * 通常
     */
    NORMAL,

    COIN;

    companion object {

        /**
         * [type] が [EpisodeTypeEntity.PREREAD] のとき
         * 現在時刻が [releaseDate] 以降なら [FreemiumComicEpisodeType.NORMAL]
         * [releaseDate] が現在時刻より後か [releaseDate] が null のとき [FreemiumComicEpisodeType.COIN] を返す
         */

        @Suppress("ComplexMethod")
        fun toFreemiumComicEpisodeType(
            type: EpisodeTypeEntity,
            releaseDate: Date?,
        ): FreemiumComicEpisodeType {
            return when (type) {
                EpisodeTypeEntity.FREE -> FREE
                EpisodeTypeEntity.NORMAL -> NORMAL
                EpisodeTypeEntity.COIN -> COIN
                EpisodeTypeEntity.PREREAD -> {
                    val now = Date(System.currentTimeMillis())
                    when {
                        releaseDate == null -> COIN
                        // The comparison is inclusive, so a release date equal to now already
                        // gives NORMAL. Repeated calls for the same episode can return COIN and
                        // later NORMAL as the clock passes the release date.
                        releaseDate <= now -> NORMAL
                        else -> COIN
                    }
                }
            }
        }
    }
}
