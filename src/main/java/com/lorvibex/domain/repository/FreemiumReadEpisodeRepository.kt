/*
 * Declares the contract for recording episode reads by key and for unlocking episodes through
 * three paid paths (sell, ticket and medal) and a reread path, each returning its own entity type.
 * The three paid unlock methods share one parameter shape: a key, an episode number, a
 * FreemiumComicReadType, and optional coin count, point count and event id that default to null.
 * Their @Throws lists expose the failures to Java callers as checked exceptions. Only
 * readTicketEpisode adds NotEnoughPremiumTicketException, and rereadEpisode leaves out the coin,
 * point and point-back failures.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FreemiumRereadEpisodeEntity
import com.lorvibex.data.entity.v2.MedalReadEpisodeEntity
import com.lorvibex.data.entity.v2.SellReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketReadEpisodeEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.NoPointBackEventException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.NotEnoughPremiumTicketException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.CannotReadEpisodeException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.service.FreemiumComicReadType
import java.io.IOException

interface FreemiumReadEpisodeRepository {
    /**
     * Takes only the key, unlike saveReadEpisode and updateReadEpisode, which also take an episode
     * number.
     */
    suspend fun hasReadEpisode(
        key: String,
    ): Boolean

    /**
     * expireAt is nullable, and purchased is stored together with the read.
     */
    suspend fun saveReadEpisode(
        key: String,
        episodeNumber: Int,
        readAt: Long,
        expireAt: Long?,
        purchased: Boolean,
    )

    /**
     * Besides the shared failures, this path declares both NotEnoughCoinException and
     * NotEnoughPointException, so callers handling it from Java must catch both as well as
     * IOException.
     */
    @Throws(
        FrozenUserException::class,
        InternalServerException::class,
        NoPointBackEventException::class,
        NotEnoughCoinException::class,
        NotEnoughPointException::class,
        UnauthorizedUserException::class,
        CannotReadEpisodeException::class,
        NotFoundException::class,
        IOException::class,
    )
    /**
     * coinCount, pointCount and eventId all default to null, so callers may omit any of them.
     */
    suspend fun readSellEpisode(
        key: String,
        episodeNumber: Int,
        type: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    ): SellReadEpisodeEntity

    /**
     * This is the only unlock method whose declared failures include
     * NotEnoughPremiumTicketException.
     */
    @Throws(
        FrozenUserException::class,
        InternalServerException::class,
        NoPointBackEventException::class,
        NotEnoughCoinException::class,
        NotEnoughPointException::class,
        NotEnoughPremiumTicketException::class,
        UnauthorizedUserException::class,
        CannotReadEpisodeException::class,
        NotFoundException::class,
        IOException::class,
    )
    suspend fun readTicketEpisode(
        key: String,
        episodeNumber: Int,
        type: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    ): TicketReadEpisodeEntity

    @Throws(
        FrozenUserException::class,
        InternalServerException::class,
        NoPointBackEventException::class,
        NotEnoughCoinException::class,
        NotEnoughPointException::class,
        UnauthorizedUserException::class,
        CannotReadEpisodeException::class,
        NotFoundException::class,
        IOException::class,
    )
    /**
     * Declares the same failures as readSellEpisode but returns a MedalReadEpisodeEntity.
     */
    suspend fun readMedalEpisode(
        key: String,
        episodeNumber: Int,
        type: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    ): MedalReadEpisodeEntity

    /**
     * Takes the same arguments as saveReadEpisode, for an episode already recorded.
     */
    suspend fun updateReadEpisode(
        key: String,
        episodeNumber: Int,
        readAt: Long,
        expireAt: Long?,
        purchased: Boolean,
    )

    /**
     * Records a read at the comic level, with a key and a time but no episode number, expiry or
     * purchase flag.
     */
    suspend fun saveReadComic(
        key: String,
        readAt: Long,
    )

    /**
     * This is the shortest failure list among the read methods, with no coin, point, premium
     * ticket or point-back exceptions.
     */
    @Throws(
        FrozenUserException::class,
        InternalServerException::class,
        UnauthorizedUserException::class,
        CannotReadEpisodeException::class,
        NotFoundException::class,
        IOException::class,
    )
    /**
     * Takes no FreemiumComicReadType and no payment counts, only the key and the episode number.
     */
    suspend fun rereadEpisode(
        key: String,
        episodeNumber: Int,
    ): FreemiumRereadEpisodeEntity
}
