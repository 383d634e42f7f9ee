/*
 * Turns episode-read requests into v2 API calls and keeps local read records through two DAOs. The
 * four network methods (medal, sell, ticket, reread) share one shape. Each calls the API inside a
 * try. On an HttpException, the status code picks a domain exception. A 400 body is first parsed
 * by Gson into a per-endpoint error entity, whose error and reason enums choose a more specific
 * exception. None of the network methods writes to the database, and the local methods never touch
 * the network. The class holds no state of its own beyond its injected collaborators. Only
 * HttpException is translated; any other failure from the API call propagates unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
import com.lorvibex.data.entity.v2.FreemiumMedalReadEpisodeBadRequestErrorEntity
import com.lorvibex.data.entity.v2.FreemiumRereadEpisodeBadRequestErrorEntity
import com.lorvibex.data.entity.v2.FreemiumRereadEpisodeEntity
import com.lorvibex.data.entity.v2.FreemiumSellReadEpisodeBadRequestErrorEntity
import com.lorvibex.data.entity.v2.FreemiumTicketReadEpisodeBadRequestErrorEntity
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
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.domain.repository.FreemiumReadEpisodeRepository
import com.lorvibex.domain.service.FreemiumComicReadType
import retrofit2.HttpException
import java.util.Locale

/**
 * apiV2 performs the requests and returns typed entities on success. gson is used only to parse
 * error bodies. The two DAOs hold the local tables for read comics and read episodes.
 */
class FreemiumReadEpisodeDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
    private val gson: Gson,
    private val readComicsDao: FreemiumReadComicsDao,
    private val readEpisodesDao: FreemiumReadEpisodesDao
) : FreemiumReadEpisodeRepository {

    /**
     * Answers from the local episodes table through the DAO, with no network call. It therefore
     * reflects only rows already stored there, such as those written by saveReadEpisode.
     */
    override suspend fun hasReadEpisode(comicId: String): Boolean {
        return readEpisodesDao.hasReadEpisode(comicId)
    }

    // region Medal

    override suspend fun readMedalEpisode(
        comicId: String,
        episodeId: Int,
        comicReadType: FreemiumComicReadType,
        coinAmount: Int?,
        pointAmount: Int?,
        pointGiftAmount: Int?
    ): MedalReadEpisodeEntity {
        // The try expression is the return value. On success, the API's entity is returned as is.
        // Every path through the catch ends in a throw, so the catch has type Nothing and the
        // expression still types as MedalReadEpisodeEntity.
        return try {
            // readType is the enum constant's name lowercased with Locale.US, so the result does
            // not depend on the device locale; a constant named FOO_BAR is sent as foo_bar. The
            // nullable amounts are forwarded unchanged, and pointGiftAmount goes out as
            // promotionPointBackEventId.
            apiV2.readMedalEpisode(
                key = comicId,
                episodeNumber = episodeId,
                readType = comicReadType.name.lowercase(Locale.US),
                coinCount = coinAmount,
                pointCount = pointAmount,
                promotionPointBackEventId = pointGiftAmount,
            )
        } catch (e: HttpException) {
            // This status mapping is repeated in all four network methods. A 400 is decoded
            // further, and 401, 404, 423 and 500 become fixed domain exceptions. Any other code
            // rethrows the original HttpException, so its code and response stay available to the
            // caller.
            when (e.code()) {
                400 -> {
                    // An OkHttp response body can be consumed only once, so this string is the
                    // single read of it. A missing response or error body gives null here.
                    val responseError = e.response()?.errorBody()?.string()
                    // Gson returns null for a null input string. An error or reason value not
                    // present in the enum deserializes to a null field, and that is how the null
                    // branches below are reached. Malformed JSON makes fromJson throw
                    // JsonSyntaxException, which leaves this catch as-is rather than as a domain
                    // exception.
                    val errorEntity = gson.fromJson(
                        responseError,
                        FreemiumMedalReadEpisodeBadRequestErrorEntity::class.java
                    )
                    // Every branch throws, so a 400 response never returns a value. The when is
                    // the value of the catch block and must stay exhaustive over Error and null.
                    when (errorEntity?.error) {
                        // No body, or an error this client does not know: the HTTP error itself.
                        null -> throw e
                        FreemiumMedalReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_COIN -> {
                            throw NotEnoughCoinException()
                        }
                        FreemiumMedalReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_POINT -> {
                            throw NotEnoughPointException()
                        }
                        FreemiumMedalReadEpisodeBadRequestErrorEntity.Error.CAN_NOT_READ_EPISODE -> {
                            // Once errorEntity?.error has matched a non-null constant, errorEntity
                            // is smart-cast to non-null, so reason can be read without a safe
                            // call. Each reason maps to the domain reason of the same name, with
                            // one exception noted below.
                            throw CannotReadEpisodeException(
                                when (errorEntity.reason) {
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.EPISODE_TYPE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.EPISODE_TYPE_CHANGED
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.UNSUPPORTED_EPISODE_TYPE -> {
                                        CannotReadEpisodeException.Reason.UNSUPPORTED_EPISODE_TYPE
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.PRICE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.PRICE_CHANGED
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.EPISODE_PRICE_MISSING -> {
                                        CannotReadEpisodeException.Reason.EPISODE_PRICE_MISSING
                                    }
                                    // COIN_USAGE_LOCKED has no same-named domain reason here and
                                    // collapses to UNKNOWN. Callers therefore cannot tell it apart
                                    // from a missing or unrecognised reason.
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.COIN_USAGE_LOCKED -> {
                                        CannotReadEpisodeException.Reason.UNKNOWN
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.REVENUE_TYPE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.REVENUE_TYPE_CHANGED
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.NO_FREE_MEDALS -> {
                                        CannotReadEpisodeException.Reason.NO_FREE_MEDALS
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.NO_SP_MEDALS -> {
                                        CannotReadEpisodeException.Reason.NO_SP_MEDALS
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.NO_MOVIES -> {
                                        CannotReadEpisodeException.Reason.NO_MOVIES
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.HAVE_FREE_MEDALS -> {
                                        CannotReadEpisodeException.Reason.HAVE_FREE_MEDALS
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.NO_BONUS_MEDALS -> {
                                        CannotReadEpisodeException.Reason.NO_BONUS_MEDALS
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.HAVE_BONUS_MEDALS -> {
                                        CannotReadEpisodeException.Reason.HAVE_BONUS_MEDALS
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.PURCHASE_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.PURCHASE_UNAVAILABLE
                                    }
                                    FreemiumMedalReadEpisodeBadRequestErrorEntity.Reason.RENTAL_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.RENTAL_UNAVAILABLE
                                    }
                                    // A missing or unrecognised reason still produces
                                    // CannotReadEpisodeException, just with UNKNOWN. The error
                                    // kind is kept even when the detail is lost.
                                    null -> {
                                        CannotReadEpisodeException.Reason.UNKNOWN
                                    }
                                }
                            )
                        }
                        // Both errors land on the same UNKNOWN reason, so callers cannot
                        // distinguish an invalid parameter from an unknown server error.
                        FreemiumMedalReadEpisodeBadRequestErrorEntity.Error.INVALID_PARAMETER,
                        FreemiumMedalReadEpisodeBadRequestErrorEntity.Error.UNKNOWN_ERROR -> {
                            throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.UNKNOWN)
                        }
                        // This error has no reason attached; it becomes NoPointBackEventException
                        // whatever else the body contains.
                        FreemiumMedalReadEpisodeBadRequestErrorEntity.Error.NO_POINT_BACK_EVENT -> {
                            throw NoPointBackEventException()
                        }
                    }
                }
                401 -> throw UnauthorizedUserException()
                404 -> throw NotFoundException()
                423 -> throw FrozenUserException()
                500 -> throw InternalServerException()
                else -> throw e
            }
        }
    }

    // endregion

    // region Sell

    override suspend fun readSellEpisode(
        comicId: String,
        episodeId: Int,
        comicReadType: FreemiumComicReadType,
        coinAmount: Int?,
        pointAmount: Int?,
        pointGiftAmount: Int?
    ): SellReadEpisodeEntity {
        // Same flow as readMedalEpisode against the sell endpoint, including the lowercased read
        // type and the forwarded amounts. Only the error entity class and its set of reasons
        // differ.
        return try {
            apiV2.readSellEpisode(
                key = comicId,
                episodeNumber = episodeId,
                readType = comicReadType.name.lowercase(Locale.US),
                coinCount = coinAmount,
                pointCount = pointAmount,
                promotionPointBackEventId = pointGiftAmount,
            )
        } catch (e: HttpException) {
            when (e.code()) {
                400 -> {
                    val responseError = e.response()?.errorBody()?.string()
                    // Parsed into the sell-specific entity, so the constants in the branches below
                    // come from that class, not from the medal one.
                    val errorEntity = gson.fromJson(
                        responseError,
                        FreemiumSellReadEpisodeBadRequestErrorEntity::class.java
                    )
                    when (errorEntity?.error) {
                        null -> throw e
                        FreemiumSellReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_COIN -> {
                            throw NotEnoughCoinException()
                        }
                        FreemiumSellReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_POINT -> {
                            throw NotEnoughPointException()
                        }
                        FreemiumSellReadEpisodeBadRequestErrorEntity.Error.CAN_NOT_READ_EPISODE -> {
                            // The sell reasons are the medal reasons without the medal, movie and
                            // bonus cases. NO_FREE_MEDALS, NO_SP_MEDALS, NO_MOVIES,
                            // HAVE_FREE_MEDALS, NO_BONUS_MEDALS and HAVE_BONUS_MEDALS therefore
                            // never come out of this method.
                            throw CannotReadEpisodeException(
                                when (errorEntity.reason) {
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.EPISODE_TYPE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.EPISODE_TYPE_CHANGED
                                    }
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.UNSUPPORTED_EPISODE_TYPE -> {
                                        CannotReadEpisodeException.Reason.UNSUPPORTED_EPISODE_TYPE
                                    }
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.PRICE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.PRICE_CHANGED
                                    }
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.EPISODE_PRICE_MISSING -> {
                                        CannotReadEpisodeException.Reason.EPISODE_PRICE_MISSING
                                    }
                                    // COIN_USAGE_LOCKED is reported as UNKNOWN here as well,
                                    // matching the medal and ticket paths.
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.COIN_USAGE_LOCKED -> {
                                        CannotReadEpisodeException.Reason.UNKNOWN
                                    }
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.REVENUE_TYPE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.REVENUE_TYPE_CHANGED
                                    }
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.PURCHASE_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.PURCHASE_UNAVAILABLE
                                    }
                                    FreemiumSellReadEpisodeBadRequestErrorEntity.Reason.RENTAL_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.RENTAL_UNAVAILABLE
                                    }
                                    null -> {
                                        CannotReadEpisodeException.Reason.UNKNOWN
                                    }
                                }
                            )
                        }
                        FreemiumSellReadEpisodeBadRequestErrorEntity.Error.INVALID_PARAMETER,
                        FreemiumSellReadEpisodeBadRequestErrorEntity.Error.UNKNOWN_ERROR -> {
                            throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.UNKNOWN)
                        }
                        FreemiumSellReadEpisodeBadRequestErrorEntity.Error.NO_POINT_BACK_EVENT -> {
                            throw NoPointBackEventException()
                        }
                    }
                }
                // The non-400 codes map exactly as they do for medal reads, so callers can handle
                // all four endpoints with one set of catches.
                401 -> throw UnauthorizedUserException()
                404 -> throw NotFoundException()
                423 -> throw FrozenUserException()
                500 -> throw InternalServerException()
                else -> throw e
            }
        }
    }

    // endregion

    // region Ticket

    override suspend fun readTicketEpisode(
        comicId: String,
        episodeId: Int,
        comicReadType: FreemiumComicReadType,
        coinAmount: Int?,
        pointAmount: Int?,
        pointGiftAmount: Int?
    ): TicketReadEpisodeEntity {
        // Mirrors the medal path against the ticket endpoint, with the same parameters and status
        // mapping. The ticket error entity adds one error and several reasons.
        return try {
            apiV2.readTicketEpisode(
                key = comicId,
                episodeNumber = episodeId,
                readType = comicReadType.name.lowercase(Locale.US),
                coinCount = coinAmount,
                pointCount = pointAmount,
                promotionPointBackEventId = pointGiftAmount,
            )
        } catch (e: HttpException) {
            when (e.code()) {
                400 -> {
                    val responseError = e.response()?.errorBody()?.string()
                    val errorEntity = gson.fromJson(
                        responseError,
                        FreemiumTicketReadEpisodeBadRequestErrorEntity::class.java
                    )
                    when (errorEntity?.error) {
                        null -> throw e
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_COIN -> {
                            throw NotEnoughCoinException()
                        }
                        // Among the three read methods, only this one reports a premium ticket
                        // shortfall. It maps to NotEnoughPremiumTicketException.
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_PREMIUM_TICKET -> {
                            throw NotEnoughPremiumTicketException()
                        }
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.NOT_ENOUGH_POINT -> {
                            throw NotEnoughPointException()
                        }
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.CAN_NOT_READ_EPISODE -> {
                            // Ticket reasons add CHARGING, CHARGED, RESET_USER,
                            // CHANGE_TO_TICKET_AT_MISSING and PREMIUM_TICKET_UNAVAILABLE, each
                            // mapped to the domain reason of the same name. There are no medal or
                            // bonus reasons, but NO_MOVIES is kept.
                            throw CannotReadEpisodeException(
                                when (errorEntity.reason) {
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.EPISODE_TYPE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.EPISODE_TYPE_CHANGED
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.UNSUPPORTED_EPISODE_TYPE -> {
                                        CannotReadEpisodeException.Reason.UNSUPPORTED_EPISODE_TYPE
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.PRICE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.PRICE_CHANGED
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.EPISODE_PRICE_MISSING -> {
                                        CannotReadEpisodeException.Reason.EPISODE_PRICE_MISSING
                                    }
                                    // As in the other read paths, COIN_USAGE_LOCKED becomes
                                    // UNKNOWN.
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.COIN_USAGE_LOCKED -> {
                                        CannotReadEpisodeException.Reason.UNKNOWN
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.REVENUE_TYPE_CHANGED -> {
                                        CannotReadEpisodeException.Reason.REVENUE_TYPE_CHANGED
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.NO_MOVIES -> {
                                        CannotReadEpisodeException.Reason.NO_MOVIES
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.CHARGING -> {
                                        CannotReadEpisodeException.Reason.CHARGING
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.CHARGED -> {
                                        CannotReadEpisodeException.Reason.CHARGED
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.RESET_USER -> {
                                        CannotReadEpisodeException.Reason.RESET_USER
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.CHANGE_TO_TICKET_AT_MISSING -> {
                                        CannotReadEpisodeException.Reason.CHANGE_TO_TICKET_AT_MISSING
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.PURCHASE_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.PURCHASE_UNAVAILABLE
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.RENTAL_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.RENTAL_UNAVAILABLE
                                    }
                                    FreemiumTicketReadEpisodeBadRequestErrorEntity.Reason.PREMIUM_TICKET_UNAVAILABLE -> {
                                        CannotReadEpisodeException.Reason.PREMIUM_TICKET_UNAVAILABLE
                                    }
                                    null -> {
                                        CannotReadEpisodeException.Reason.UNKNOWN
                                    }
                                }
                            )
                        }
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.INVALID_PARAMETER,
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.UNKNOWN_ERROR -> {
                            throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.UNKNOWN)
                        }
                        FreemiumTicketReadEpisodeBadRequestErrorEntity.Error.NO_POINT_BACK_EVENT -> {
                            throw NoPointBackEventException()
                        }
                    }
                }
                // Non-400 handling is identical to the medal and sell methods.
                401 -> throw UnauthorizedUserException()
                404 -> throw NotFoundException()
                423 -> throw FrozenUserException()
                500 -> throw InternalServerException()
                else -> throw e
            }
        }
    }

    // endregion

    // region Reread

    override suspend fun rereadEpisode(
        comicId: String,
        episodeId: Int
    ): FreemiumRereadEpisodeEntity {
        // Sends only the comic and episode, with no read type and no coin, point or event values.
        // On success, the API's entity is returned unchanged.
        return try {
            apiV2.rereadEpisode(
                key = comicId,
                episodeNumber = episodeId,
            )
        } catch (e: HttpException) {
            when (e.code()) {
                400 -> {
                    val responseError = e.response()?.errorBody()?.string()
                    val errorEntity = gson.fromJson(
                        responseError,
                        FreemiumRereadEpisodeBadRequestErrorEntity::class.java
                    )
                    // The reread entity knows only two errors, and this when is the value of the
                    // 400 branch. Adding an Error constant to that entity therefore needs a
                    // matching branch here, or the code will not compile.
                    when (errorEntity?.error) {
                        null -> throw e
                        // Any CAN_NOT_READ_EPISODE on reread is reported as REREAD_EXPIRED. No
                        // reason field is read from the body.
                        FreemiumRereadEpisodeBadRequestErrorEntity.Error.CAN_NOT_READ_EPISODE -> {
                            throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.REREAD_EXPIRED)
                        }
                        // An invalid parameter on reread becomes CannotReadEpisodeException with
                        // UNKNOWN, the same way the read endpoints treat INVALID_PARAMETER.
                        FreemiumRereadEpisodeBadRequestErrorEntity.Error.INVALID_PARAMETER -> {
                            throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.UNKNOWN)
                        }
                    }
                }
                // Non-400 codes are mapped as in the read methods.
                401 -> throw UnauthorizedUserException()
                404 -> throw NotFoundException()
                423 -> throw FrozenUserException()
                500 -> throw InternalServerException()
                else -> throw e
            }
        }
    }

    // endregion

    override suspend fun saveReadComic(comicId: String, readAt: Long) {
        // Passes only the comic and its read timestamp to the DAO update; no episode data is
        // involved. The handling of a comic with no existing row is left to the DAO.
        readComicsDao.updateReadComic(
            comicId = comicId,
            readAt = readAt,
        )
    }

    override suspend fun saveReadEpisode(
        comicId: String,
        episodeId: Int,
        readAt: Long,
        expiresAt: Long?,
        isRentalUntilComicRead: Boolean,
    ) {
        // Wraps the single episode in a one-element list for the DAO's batch insert. comicId and
        // episodeId become key and episodeNumber. isRentalUntilComicRead is stored in the
        // hasPurchased field, and a null expiresAt is stored as a null expireAt.
        readEpisodesDao.insertReadEpisodes(
            listOf(
                FreemiumReadEpisode(
                    key = comicId,
                    episodeNumber = episodeId,
                    readAt = readAt,
                    expireAt = expiresAt,
                    hasPurchased = isRentalUntilComicRead,
                )
            )
        )
    }

    /**
     * Takes the same values as saveReadEpisode, but hands them to the DAO's update instead of
     * building a FreemiumReadEpisode and inserting it.
     */
    override suspend fun updateReadEpisode(
        comicId: String,
        episodeId: Int,
        readAt: Long,
        expiresAt: Long?,
        isRentalUntilComicRead: Boolean,
    ) {
        // The arguments are positional, so their order must match the DAO method's parameters:
        // comic, episode, readAt, expiresAt, flag. Swapping readAt into the expiresAt slot would
        // still compile, because a Long fits a Long?, and would silently store wrong timestamps.
        readEpisodesDao.updateReadEpisode(
            comicId,
            episodeId,
            readAt,
            expiresAt,
            isRentalUntilComicRead,
        )
    }
}
