/*
 * Provides a suspend combiner that pairs a pickup title key with the episode entity, key first.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import kotlin.Pair

private val pickupPairLambda: suspend (String, FreemiumEpisodeDetailEntity) -> Pair<String, FreemiumEpisodeDetailEntity> =
    {
        pickupKey, entity ->
        Pair(pickupKey, entity)
    }
