/*
 * Bundles the detail entity, the book's store status and nullable recommendation items into one
 * value for the detail screen.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity as StoreBookDetailEntity
import com.lorvibex.presentation.store.common.StoreBookStatus

data class StoreBookDetailViewData(
    val entity: StoreBookDetailEntity,
    val status: StoreBookStatus,
    val recommendationItems: AigentRecommendationItems?,
)
