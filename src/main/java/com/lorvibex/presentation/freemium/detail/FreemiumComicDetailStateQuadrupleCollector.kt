/*
 * Pairs each footer model from upstream with the read episodes, timestamp and point-back flag
 * fixed at construction, emitting one Quadruple per footer.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.library.Tuple
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import kotlinx.coroutines.flow.FlowCollector

class FreemiumComicDetailStateQuadrupleCollector(
    private val collector: FlowCollector<Tuple.Quadruple<List<FreemiumReadEpisode>, FreemiumComicFooterUiModel?, Long, Boolean>>,
    private val readEpisodes: List<FreemiumReadEpisode>,
    private val currentMillis: Long,
    private val availablePointBack: Boolean
) : FlowCollector<FreemiumComicFooterUiModel?> {

    /**
     * A null footer is passed on as null in the second slot, while the other three slots repeat
     * the same values on every emission.
     */
    override suspend fun emit(freemiumComicFooterUiModel: FreemiumComicFooterUiModel?) {
        collector.emit(Tuple.Quadruple(readEpisodes, freemiumComicFooterUiModel, currentMillis, availablePointBack))
    }
}
