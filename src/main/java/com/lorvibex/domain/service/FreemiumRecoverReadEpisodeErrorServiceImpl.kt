/*
 * Replays read-episode calls that failed earlier for one title, using the pending undone records
 * stored under its key. When there are none it returns before calling showLoading. Otherwise it
 * picks one revenue model from the entity and passes each pending episode to the matching recovery
 * method of FreemiumReadEpisodeService, deleting that record after the call returns. With no
 * revenue model, it refetches and saves the title's read episodes and deletes all of its records
 * at once.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.FreemiumReadEpisodesRepository
import com.lorvibex.domain.repository.FreemiumUndoneReadApiEpisodeRepository
import javax.inject.Inject

class FreemiumRecoverReadEpisodeErrorServiceImpl @Inject constructor(
    private val undoneReadApiEpisodeRepository: FreemiumUndoneReadApiEpisodeRepository,
    private val readEpisodesRepository: FreemiumReadEpisodesRepository,
    private val readEpisodeService: FreemiumReadEpisodeService
) : FreemiumRecoverReadEpisodeErrorService {
    override suspend fun recoverReadEpisodeError(
        entity: FreemiumBookTitleDetailEntity,
        showLoading: () -> Unit
    ) {
        val undoneReadApiEpisodes = undoneReadApiEpisodeRepository.findUndoneReadApiEpisodes(
            bookTitleKey = entity.key
        )
        if (undoneReadApiEpisodes.isEmpty()) {
            return
        }

        // The loading callback runs only once there is pending work, so a title with nothing to
        // recover shows no loading.
        showLoading()
        // The checks run in order, so an entity with both medalModel and ticketModel set is
        // recovered as MEDAL.
        val revenueModelType = when {
            entity.medalModel != null -> RevenueModelType.MEDAL
            entity.ticketModel != null -> RevenueModelType.TICKET
            entity.sellModel != null -> RevenueModelType.SELL
            else -> null
        }
        if (revenueModelType == null) {
            val readEpisodes = readEpisodesRepository.fetchReadEpisodes(bookTitleKey = entity.key)
            readEpisodesRepository.saveReadEpisodes(readEpisodes = readEpisodes)
            undoneReadApiEpisodeRepository.delete(bookTitleKey = entity.key)
            return
        }
        // Episodes are handled one at a time; if a recovery call throws, that record is not
        // deleted and the remaining episodes are not reached.
        undoneReadApiEpisodes.forEach {
            when (revenueModelType) {
                RevenueModelType.MEDAL -> {
                    readEpisodeService.recoverReadMedalEpisodeError(
                        entity = entity,
                        undoneReadApiEpisode = it
                    )
                }

                RevenueModelType.TICKET -> {
                    readEpisodeService.recoverReadTicketEpisodeError(
                        entity = entity,
                        undoneReadApiEpisode = it
                    )
                }

                RevenueModelType.SELL -> {
                    readEpisodeService.recoverReadSellEpisodeError(
                        undoneReadApiEpisode = it
                    )
                }
            }

            // The delete uses the episode's own key and number, so only the record just recovered
            // is removed.
            undoneReadApiEpisodeRepository.delete(
                bookTitleKey = it.key,
                episodeNo = it.episodeNumber
            )
        }
    }
}
