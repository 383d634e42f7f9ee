/*
 * Supplies a suspend combiner that ignores its Unit argument and returns the episode entity
 * unchanged.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import kotlin.Unit

private val passThrough: suspend (Unit, FreemiumEpisodeDetailEntity) -> FreemiumEpisodeDetailEntity =
    { _, entity -> entity }
