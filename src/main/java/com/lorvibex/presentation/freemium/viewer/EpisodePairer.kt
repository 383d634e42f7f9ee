/*
 * Drops the Unit half of an index pair and attaches the episode detail to the index.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity

class EpisodePairer {
    suspend fun invoke(pair: Pair<Unit, Int>, entity: FreemiumEpisodeDetailEntity): Pair<Int, FreemiumEpisodeDetailEntity> {
        return pair.second to entity
    }
}
