package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.freemium.FreemiumInheritingRevenueModelType

/**
 * Declares suspend lookups of freemium title details, either by title ID or from a previous title
 * ID and its revenue model type.
 */
interface FreemiumComicDetailRepository {

    suspend fun findFreemiumComicDetail(titleId: String): FreemiumBookTitleDetailEntity

    suspend fun findInheritingBookTitleDetail(
        prevTitleId: String,
        prevRevenueModelType: FreemiumInheritingRevenueModelType,
    ): FreemiumBookTitleDetailEntity

    /**
     * Reads the per-title flag that saveShownDepictionModifiedDialogComic writes.
     */
    suspend fun isShownDepictionModifiedDialog(titleId: String): Boolean

    suspend fun saveShownDepictionModifiedDialogComic(titleId: String)
}
