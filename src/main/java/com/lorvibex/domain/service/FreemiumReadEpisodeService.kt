/*
 * Declares how an episode is opened through each route: by ticket, by medal, by sale, or as a
 * reread, plus recovery calls for reads whose server step was left undone. The ticket and medal
 * reads take the episode detail entity, while the sale read and the reread take a title key and an
 * episode number. Optional coin count, point count and event ID default to null, so callers pass
 * only what their chosen route uses. The @Throws lists tell Java callers which domain and I/O
 * failures each read can raise; the three recover methods declare none.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.NoPointBackEventException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.NotEnoughPremiumTicketException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.CannotReadEpisodeException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode
import java.io.IOException

interface FreemiumReadEpisodeService {
    /**
     * Only the ticket route lists NotEnoughPremiumTicketException among its failures.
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
        entity: FreemiumEpisodeDetailEntity,
        comicReadType: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    )

    /**
     * Same failures as the ticket read, minus the premium-ticket shortage.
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
    suspend fun readMedalEpisode(
        entity: FreemiumEpisodeDetailEntity,
        comicReadType: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    )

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
    suspend fun readSellEpisode(
        key: String,
        episodeNumber: Int,
        comicReadType: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    )

    /**
     * A reread lists no coin, point or no-point-back failures, and its signature takes no payment
     * counts.
     */
    @Throws(
        FrozenUserException::class,
        InternalServerException::class,
        UnauthorizedUserException::class,
        CannotReadEpisodeException::class,
        NotFoundException::class,
        IOException::class,
    )
    suspend fun rereadEpisode(
        key: String,
        episodeNumber: Int,
    )

    /**
     * Recovery takes a FreemiumUndoneReadApiEpisode that describes the unfinished read; ticket and
     * medal recovery also take the title detail entity, while sale recovery does not.
     */
    suspend fun recoverReadTicketEpisodeError(
        entity: FreemiumBookTitleDetailEntity,
        undoneReadApiEpisode: FreemiumUndoneReadApiEpisode,
    )

    suspend fun recoverReadMedalEpisodeError(
        entity: FreemiumBookTitleDetailEntity,
        undoneReadApiEpisode: FreemiumUndoneReadApiEpisode,
    )

    suspend fun recoverReadSellEpisodeError(
        undoneReadApiEpisode: FreemiumUndoneReadApiEpisode,
    )
}
