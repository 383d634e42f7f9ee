/*
 * Fetches freemium comic details from the static API and uses a Room DAO to remember which comics
 * have already shown the depiction-modified dialog. The two dialog methods work as a pair. A
 * caller checks isShownDepictionModifiedDialog, then calls saveShownDepictionModifiedDialogComic
 * so that later checks for that comic id can report it as shown.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumDepictionModifiedEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.freemium.FreemiumInheritingRevenueModelType
import com.lorvibex.domain.repository.FreemiumComicDetailRepository
import javax.inject.Inject

class FreemiumComicDetailDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApiV2,
    private val freemiumDepictionModifiedDao: FreemiumDepictionModifiedDao,
) : FreemiumComicDetailRepository {

    override suspend fun findFreemiumComicDetail(comicId: String): FreemiumBookTitleDetailEntity {
        // Both detail lookups pass a fixed true as the API's last argument.
        return staticApi.findFreemiumBookTitleDetail(comicId, true)
    }

    override suspend fun findInheritingBookTitleDetail(
        comicId: String,
        type: FreemiumInheritingRevenueModelType,
    ): FreemiumBookTitleDetailEntity {
        // type is forwarded unchanged, with no mapping, unlike FreemiumComicsDataSource.
        return staticApi.findInheritingBookTitleDetail(comicId, type, true)
    }

    override suspend fun isShownDepictionModifiedDialog(comicId: String): Boolean {
        // The answer comes from the DAO's exist query on the same comic id string that the save
        // method below inserts.
        return freemiumDepictionModifiedDao.exist(comicId)
    }

    override suspend fun saveShownDepictionModifiedDialogComic(comicId: String) {
        freemiumDepictionModifiedDao.insert(FreemiumDepictionModifiedEntity(comicId))
    }
}
