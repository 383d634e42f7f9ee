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
    suspend fun hasReadEpisode(
        id: String,
    ): Boolean

    /**
     * readAt is nullable, and hasPaidEpisodes is stored together with the read.
     */
    suspend fun saveReadEpisode(
        id: String,
        episodeId: Int,
        comicId: Long,
        readAt: Long?,
        hasPaidEpisodes: Boolean,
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
    /**
     * The three trailing Int values default to null, so callers pass only the ones that apply to
     * them.
     */
    suspend fun readSellEpisode(
        id: String,
        episodeId: Int,
        freemiumComicReadType: FreemiumComicReadType,
        remainingTicketCount: Int? = null,
        paidAmount: Int? = null,
        medalBonusRate: Int? = null,
    ): SellReadEpisodeEntity

    /**
     * Of the three read methods, only the ticket read also declares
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
        id: String,
        episodeId: Int,
        freemiumComicReadType: FreemiumComicReadType,
        remainingTicketCount: Int? = null,
        paidAmount: Int? = null,
        medalBonusRate: Int? = null,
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
    suspend fun readMedalEpisode(
        id: String,
        episodeId: Int,
        freemiumComicReadType: FreemiumComicReadType,
        remainingTicketCount: Int? = null,
        paidAmount: Int? = null,
        medalBonusRate: Int? = null,
    ): MedalReadEpisodeEntity

    /**
     * Here comicId is an Int and episodeId a Long, the reverse of saveReadEpisode, so arguments
     * cannot be copied across positionally.
     */
    suspend fun updateReadEpisode(
        id: String,
        comicId: Int,
        episodeId: Long,
        readAt: Long?,
        isFreemiumReceiptReceived: Boolean,
    )

    suspend fun saveReadComic(
        id: String,
        comicId: Long,
    )

    @Throws(
        FrozenUserException::class,
        InternalServerException::class,
        UnauthorizedUserException::class,
        CannotReadEpisodeException::class,
        NotFoundException::class,
        IOException::class,
    )
    /**
     * A reread declares no coin, point, ticket or point-back exceptions, unlike the first-read
     * methods.
     */
    suspend fun rereadEpisode(
        id: String,
        episodeId: Int,
    ): FreemiumRereadEpisodeEntity
}
