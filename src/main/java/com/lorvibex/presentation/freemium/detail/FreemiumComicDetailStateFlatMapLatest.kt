/*
 * Builds the comic-detail footer state from one upstream Quintuple of read episodes, timestamp,
 * new unread count, point-back flag and ticket count. It takes the entity from a MainJobState that
 * must be Success, asks footerUiModelCreator for a footer flow, and forwards each footer as a
 * Quadruple through FreemiumComicDetailStateQuadrupleFlow.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.library.Tuple
import com.lorvibex.presentation.freemium.common.PremiumTicket
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
class FreemiumComicDetailStateFlatMapLatest(private val model: FreemiumComicDetailViewModel, private val mainJobState: FreemiumComicDetailViewModel.MainJobState) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * A value that is not a Quintuple, or a job state that is not Success, makes the casts throw
     * ClassCastException.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, tuple: Any?) {
        (tuple as Tuple.Quintuple<List<FreemiumReadEpisode>, Long, Int, Boolean, Int>).let { (readEpisodes, currentMillis, newUnreadCount, availablePointBack, ticketCount) ->
            (mainJobState as FreemiumComicDetailViewModel.MainJobState.Success).run {

                // emitAll suspends until the footer flow completes, and a null ticketModel gives a
                // PremiumTicket marked unavailable.
                collector.emitAll(
                    FreemiumComicDetailStateQuadrupleFlow(
                        model.footerUiModelCreator.createForComicDetail(
                            entity,
                            readEpisodes,
                            currentMillis,
                            newUnreadCount,
                            availablePointBack,
                            PremiumTicket(
                                entity.ticketModel?.premiumTicketAvailable ?: false,
                                ticketCount
                            )
                        ),
                        readEpisodes,
                        currentMillis,
                        availablePointBack
                    )
                )
            }
        }
    }
}
