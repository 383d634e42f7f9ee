/*
 * Reads today's updated comics from the static API and maps them into domain models, while history
 * checks, per-user lists and writes go through the Room DAO. Writes wrap models into entities and
 * the per-user read unwraps them again, so both sides share one stored shape.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumUpdatedComicEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.FreemiumUpdatedComic
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.freemium.UpdatedComicHistoryEntity
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository

class FreemiumUpdatedComicsDataSource @Inject constructor(
    private val api: LorviBexStaticApiV2,
    private val dao: FreemiumUpdatedComicsDao,
) : FreemiumUpdatedComicsRepository {
    override suspend fun existsInUpdatedComicHistory(
        key: String,
        comicId: Long,
        episodeId: Long,
    ): Boolean = dao.existsInUpdatedComicHistory(key, comicId, episodeId)

    override suspend fun fetchUpdatedComics(
    ): List<FreemiumUpdatedComic> {
        // Each API entry's update date is parsed once with the timezone-aware pattern, and that
        // value is reused for both updateTime and the dash-formatted date text, so the two always
        // describe the same moment.
        return api.findTodaysUpdatedComics().map { entity ->
            val updatedDate = entity.updateDate.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
            FreemiumUpdatedComic(
                key = entity.key,
                title = entity.title,
                authorName = entity.authorName,
                imageUrl = entity.imageUrl,
                revenueModelType = when (entity.revenueType) {
                    // The when is used as an expression over a nullable enum, so every constant
                    // plus null must be handled, and a missing revenue type stays null instead of
                    // getting a default.
                    RevenueTypeEntity.MEDAL -> RevenueModelType.MEDAL
                    RevenueTypeEntity.TICKET -> RevenueModelType.TICKET
                    RevenueTypeEntity.SELL -> RevenueModelType.SELL
                    null -> null
                },
                isNew = entity.newFlag,
                isUpdated = entity.updateFlag,
                isWebtoon = entity.webtoon,
                updateTime = updatedDate,
                updateDateText = updatedDate.toString(DateFormatPattern.YYYYMMDD_DASH),
            )
        }
    }

    override suspend fun findUpdatedComicHistory(
        comicId: Long,
        episodeId: Long,
    ): List<UpdatedComicHistoryEntity> = dao.findUpdatedComicHistory(
        comicId,
        episodeId,
    )

    override suspend fun findUpdatedComicsOrderByUpdatedDateDesc(
        userId: Long,
    ): List<FreemiumUpdatedComic> {
        // Rows come back in the DAO's order and each one is unwrapped to its stored updatedComic,
        // so no re-sorting happens here.
        return dao.findUpdatedComicsOrderByUpdateDateDesc(userId)
            .map { entity -> entity.updatedComic }
    }

    override suspend fun hasUpdatedComics(
        start: Long,
        end: Long,
    ): Boolean = dao.hasUpdatedComics(start, end)

    override suspend fun storeUpdatedComics(value: List<FreemiumUpdatedComic>) {
        // Each domain model is wrapped through the entity's constructor, and the whole list goes
        // to the DAO in one call.
        dao.updateAll(value.map(::FreemiumUpdatedComicEntity))
    }
}
