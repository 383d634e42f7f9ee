/*
 * Declares the comic detail operations: fetching title detail, tracking read and purchased
 * episodes, a per-comic flag for a shown dialog and a per-comic ticket notification toggle. Two
 * queries, the read episodes and the notification setting, are exposed as Flow, and the rest are
 * suspend functions.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.freemium.FreemiumInheritingRevenueModelType
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode

interface FreemiumComicDetailService {

    suspend fun findFreemiumComicDetail(comicId: String): FreemiumBookTitleDetailEntity
    suspend fun findInheritingBookTitleDetail(comicId: String, type: FreemiumInheritingRevenueModelType): FreemiumBookTitleDetailEntity

    fun findReadEpisodes(comicId: String): Flow<List<FreemiumReadEpisode>>

    suspend fun hasReadEpisode(comicId: String): Boolean

    suspend fun isShownDepictionModifiedDialog(comicId: String): Boolean

    fun isTicketNotificationEnabled(comicId: String): Flow<Boolean>

    suspend fun savePurchasedEpisodes(comicId: String, episodeNumbers: List<Int>, purchasedAt: String)

    suspend fun saveShownDepictionModifiedDialogComic(comicId: String)

    suspend fun syncReadEpisodes(comicId: String)

    suspend fun toggleTicketNotificationEnabled(comicId: String)
}
