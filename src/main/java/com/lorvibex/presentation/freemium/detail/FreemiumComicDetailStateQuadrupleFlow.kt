/*
 * Turns a footer model flow into Quadruples of read episodes, footer, timestamp and point-back
 * flag. Each collection subscribes upstream once through a new QuadrupleCollector, so only the
 * footer changes between emissions.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.library.Tuple
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreemiumComicDetailStateQuadrupleFlow(
    private val upstream: Flow<FreemiumComicFooterUiModel?>,
    private val readEpisodes: List<FreemiumReadEpisode>,
    private val currentMillis: Long,
    private val availablePointBack: Boolean
) : Flow<Tuple.Quadruple<List<FreemiumReadEpisode>, FreemiumComicFooterUiModel?, Long, Boolean>> {

    /**
     * Upstream completion and errors reach the collector unchanged, because nothing here catches
     * them.
     */
    override suspend fun collect(collector: FlowCollector<Tuple.Quadruple<List<FreemiumReadEpisode>, FreemiumComicFooterUiModel?, Long, Boolean>>) {
        upstream.collect(FreemiumComicDetailStateQuadrupleCollector(collector, readEpisodes, currentMillis, availablePointBack))
    }
}
