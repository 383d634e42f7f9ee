/*
 * Fetches one episode's rental status for a product from the v2 API in three variants (medal,
 * sell, ticket), each passing through the same error mapping. Coroutine cancellation is rethrown
 * untouched. An unauthorized-user error becomes the domain UnauthorizedUserException. An HTTP 404
 * turns into a null result, and every other failure propagates unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.MedalReadEpisodeEntity
import com.lorvibex.data.entity.v2.SellReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketReadEpisodeEntity
import com.lorvibex.data.utils.isUnauthorizedUserError
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.FreemiumEpisodeRentalStatusRepository
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class FreemiumEpisodeRentalStatusDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
) : FreemiumEpisodeRentalStatusRepository {
    override suspend fun findMedalEpisodeRentalStatus(productId: String, episodeNo: Int): MedalReadEpisodeEntity? {
        return try {
            apiV2.findMedalEpisodeRentalStatus(key = productId, episodeNumber = episodeNo)
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch so that cancelling the calling coroutine is
            // never turned into a null result or a domain error.
            throw e
        } catch (e: Throwable) {
            // The unauthorized check runs before the HTTP status check, so an error that
            // isUnauthorizedUserError recognises is mapped even when it is also an HttpException.
            if (e.isUnauthorizedUserError()) {
                throw UnauthorizedUserException()
            } else if (e is HttpException) {
                when (e.code()) {
                    // A 404 yields null instead of an exception. Any other status, for example
                    // 500, rethrows the original HttpException.
                    404 -> null
                    else -> throw e
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Same error mapping as the medal variant, applied to the sell endpoint.
     */
    override suspend fun findSellEpisodeRentalStatus(productId: String, episodeNo: Int): SellReadEpisodeEntity? {
        return try {
            apiV2.findSellEpisodeRentalStatus(key = productId, episodeNumber = episodeNo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e.isUnauthorizedUserError()) {
                throw UnauthorizedUserException()
            } else if (e is HttpException) {
                when (e.code()) {
                    404 -> null
                    else -> throw e
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Same error mapping as the medal variant, applied to the ticket endpoint.
     */
    override suspend fun findTicketEpisodeRentalStatus(productId: String, episodeNo: Int): TicketReadEpisodeEntity? {
        return try {
            apiV2.findTicketEpisodeRentalStatus(key = productId, episodeNumber = episodeNo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e.isUnauthorizedUserError()) {
                throw UnauthorizedUserException()
            } else if (e is HttpException) {
                when (e.code()) {
                    404 -> null
                    else -> throw e
                }
            } else {
                throw e
            }
        }
    }
}
