/*
 * Carries one updated comic's key, image URL, update day, title and nullable revenue model type.
 */
package com.lorvibex.domain.model.home

import com.lorvibex.domain.model.freemium.RevenueModelType

data class HomeUpdatedComicEntity(
    val key: String,
    val imageUrl: String,
    val updatedDay: String,
    val revenueModelType: RevenueModelType?,
    val title: String,
)
