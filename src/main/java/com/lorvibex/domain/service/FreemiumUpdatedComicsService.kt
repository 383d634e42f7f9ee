/*
 * Declares a DataSyncer that also returns new-arrival and updated comics together as one
 * NewArrivalUpdatedComics result.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.freemium.FreemiumUpdatedComics

interface FreemiumUpdatedComicsService: DataSyncer {
    suspend fun findUpdatedComics(): NewArrivalUpdatedComics

    class NewArrivalUpdatedComics(
        val newArrivalComics: FreemiumUpdatedComics,
        val updatedComics: FreemiumUpdatedComics
    )
}
