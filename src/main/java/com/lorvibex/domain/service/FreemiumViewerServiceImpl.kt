/*
 * Turns a request to read one episode into a call to the matching read service, chosen by which
 * revenue model the episode detail carries. Page-position and recommendation lookups go straight
 * to the viewer repository. Before a paid read, it stores an undone-read record keyed by key and
 * episode number, and a finally block deletes that record once the call ends. Known domain
 * exceptions pass through at once, while any other failure is retried after a wait.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.NoPointBackEventException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.NotEnoughPremiumTicketException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.CannotReadEpisodeException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.FreemiumUndoneReadApiEpisodeRepository
import com.lorvibex.domain.repository.FreemiumViewerRepository
import kotlinx.coroutines.delay
import javax.inject.Inject

class FreemiumViewerServiceImpl @Inject constructor(
    private val readEpisodeService: FreemiumReadEpisodeService,
    private val viewerRepository: FreemiumViewerRepository,
    private val undoneReadApiEpisodeRepository: FreemiumUndoneReadApiEpisodeRepository,
    private val movieService: FreemiumMovieService,
) : FreemiumViewerService {
    /**
     * This lookup and the three methods after it add no logic of their own, so results, nulls and
     * errors come straight from the viewer repository.
     */
    override suspend fun findEpisodeDetail(
        key: String,
        episodeNumber: Int,
    ): FreemiumEpisodeDetailEntity {
        return viewerRepository.findEpisodeDetail(key, episodeNumber)
    }

    override suspend fun findLastPageNumber(
        key: String,
        episodeNumber: Int,
    ): Int? {
        return viewerRepository.findLastPageNumber(key, episodeNumber)
    }

    override suspend fun findRecommendMedalBookTitles(key: String): List<RecommendMedalBookTitleEntity> {
        return viewerRepository.findRecommendMedalBookTitles(key)
    }

    override suspend fun saveLastPageNumber(
        key: String,
        episodeNumber: Int,
        pageNumber: Int,
    ) {
        viewerRepository.saveLastPageNumber(key, episodeNumber, pageNumber)
    }

    /**
     * coinCount, pointCount and eventId are passed unchanged to the medal, ticket and sell calls,
     * while a reread uses only key and episode number.
     */
    override suspend fun readEpisode(
        entity: FreemiumEpisodeDetailEntity,
        comicReadType: FreemiumComicReadType,
        coinCount: Int?,
        pointCount: Int?,
        eventId: Int?,
    ) {
        // The first non-null model wins in the order medal, ticket, sell, so an entity carrying
        // both a medal and a ticket model is read as MEDAL. An entity with none of them gives
        // null.
        val revenueModel = when {
            entity.medalModel != null -> RevenueModelType.MEDAL
            entity.ticketModel != null -> RevenueModelType.TICKET
            entity.sellModel != null -> RevenueModelType.SELL
            else -> null
        }
        // This check runs before the undone record is saved and outside the try, so a closed
        // episode leaves nothing to delete. A reread is still allowed when episodeType is null.
        if (entity.episodeType == null && comicReadType != FreemiumComicReadType.REREAD) {
            throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.CLOSED)
        }
        // 想定外のエラー時の最大リトライ回数
        val maxRetries = 2
        val key = entity.key
        val episodeNumber = entity.episodeNumber

        // Only episodes with a revenue model get an undone-read record, but the finally block
        // calls delete for the others too.
        if (revenueModel != null) {
            undoneReadApiEpisodeRepository.save(
                key = key,
                episodeNumber = episodeNumber,
                comicReadType = comicReadType,
            )
        }

        // This counts unexpected failures, and the finally block reads it to decide whether the
        // undone record stays.
        var retryCount = 0
        try {
            while (true) {
                try {
                    // A reread takes this branch whatever the revenue model is, so a null model
                    // does not stop it.
                    if (comicReadType == FreemiumComicReadType.REREAD) {
                        readEpisodeService.rereadEpisode(key, episodeNumber)
                    } else {
                        when (revenueModel) {
                            RevenueModelType.MEDAL -> {
                                readEpisodeService.readMedalEpisode(
                                    entity = entity,
                                    comicReadType = comicReadType,
                                    coinCount = coinCount,
                                    pointCount = pointCount,
                                    eventId = eventId,
                                )
                            }

                            RevenueModelType.TICKET -> {
                                readEpisodeService.readTicketEpisode(
                                    entity = entity,
                                    comicReadType = comicReadType,
                                    coinCount = coinCount,
                                    pointCount = pointCount,
                                    eventId = eventId,
                                )
                            }

                            RevenueModelType.SELL -> {
                                readEpisodeService.readSellEpisode(
                                    key = key,
                                    episodeNumber = episodeNumber,
                                    comicReadType = comicReadType,
                                    coinCount = coinCount,
                                    pointCount = pointCount,
                                    eventId = eventId,
                                )
                            }

                            // This is reached on a non-reread of an episode with no revenue model.
                            // The exception is caught just below and rethrown without retry.
                            null -> {
                                throw CannotReadEpisodeException(CannotReadEpisodeException.Reason.CLOSED)
                            }
                        }
                    }
                    // The loop is left here only after a read call returns normally, and every
                    // other way out is a throw.
                    break
                } catch (e: CannotReadEpisodeException) {
                    // Only a medal read that failed for lack of movies drops the cached count, and
                    // every CannotReadEpisodeException is rethrown either way.
                    if (revenueModel == RevenueModelType.MEDAL && e.reason == CannotReadEpisodeException.Reason.NO_MOVIES) {
                        // メダル用の視聴可能動画数キャッシュを破棄する
                        movieService.invalidateMedalUsableMovieCountCache()
                    }
                    throw e
                } catch (e: NotEnoughCoinException) {
                    throw e
                } catch (e: NotEnoughPointException) {
                    throw e
                } catch (e: NotEnoughPremiumTicketException) {
                    throw e
                } catch (e: UnauthorizedUserException) {
                    throw e
                } catch (e: NotFoundException) {
                    throw e
                } catch (e: InternalServerException) {
                    throw e
                } catch (e: FrozenUserException) {
                    throw e
                } catch (e: NoPointBackEventException) {
                    throw e
                } catch (e: Throwable) {
                    // The post-increment compares the old value. Failures one and two pass,
                    // leaving retryCount at 1 and 2, and the third sees 2 < 2 fail and is thrown,
                    // leaving retryCount at 3.
                    if (retryCount++ < maxRetries) {
                        // The first retry waits 2000 ms and the second 5000 ms, so three
                        // unexpected failures in a row spend at least 7 seconds waiting before the
                        // error surfaces.
                        delay(if (retryCount == 1) 2000L else 5000L)
                    } else {
                        throw e
                    }
                }
            }
        } finally {
            // リトライを使い切った場合は未完了として残す
            if (retryCount <= maxRetries) {
                // This runs on success and on every thrown exception alike. The record is removed
                // unless the retries were used up by three unexpected failures, so known domain errors always
                // clear it.
                undoneReadApiEpisodeRepository.delete(key, episodeNumber)
            }
        }
    }
}
