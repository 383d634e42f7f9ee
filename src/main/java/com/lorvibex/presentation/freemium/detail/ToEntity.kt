/*
 * Returns the entity held by a Success job state as is, taking a Unit first argument that carries
 * no data.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState

@Suppress("unused")
internal object ToEntity {
    suspend operator fun invoke(
        unit: Unit,
        jobState: MainJobState.Success
    ): FreemiumBookTitleDetailEntity = jobState.entity
}
