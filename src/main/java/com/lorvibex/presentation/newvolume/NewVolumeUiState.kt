/*
 * Holds everything NewVolumeScreen draws; the three flags are independent, and the screen settles
 * overlaps by checking loading, then error, then empty.
 */
package com.lorvibex.presentation.newvolume

import com.lorvibex.presentation.store.top.newvolume.NewVolume
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class NewVolumeUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isEmpty: Boolean = false,
    val newVolumes: ImmutableList<NewVolume> = persistentListOf(),
    val coinCount: Int = 0,
    val pointCount: Int = 0,
)
