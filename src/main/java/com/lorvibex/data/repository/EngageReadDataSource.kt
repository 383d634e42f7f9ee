/*
 * Serves data for engagement surfaces. Continue-reading and recommendation books come from a Room
 * DAO and are filtered by tenant id. The engage-read list comes from the static API. The last
 * recommendation update date is stored in a private SharedPreferences file. That file is opened
 * lazily, but the init block touches it during construction to delete an older date key, so
 * afterwards only the freemium key is read and written.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.SharedPreferences
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao
import com.lorvibex.data.entity.v2.EntertainmentSpaceEntity
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.engage.RecommendationBook
import com.lorvibex.domain.repository.EngageReadRepository

class EngageReadDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val staticApi: LorviBexStaticApiV2,
    private val entertainmentSpaceDao: EntertainmentSpaceDao,
) : EngageReadRepository {

    /**
     * NONE skips synchronization. The first access already happens in init, on the constructing
     * thread.
     */
    private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    init {
        // migration
        prefs.edit().remove(KEY_PREFS_RECOMMRNDATION_COMICS_UPDATED_DATE).apply()
    }

    override suspend fun hasContinueReadingBooks(tenantId: Long): Boolean =
        entertainmentSpaceDao.hasContinueReadingBooks(tenantId)

    override suspend fun findContinueReadingBooks(
        tenantId: Long,
        size: Int
    ): List<ContinueReadingBook> =
        entertainmentSpaceDao.findContinueReadingBooks(tenantId, size)

    override suspend fun findEngageReadBooks(): List<EntertainmentSpaceEntity> =
        staticApi.findEngageReadBooks()

    override suspend fun findRecommendationBooks(
        recommendOnly: Boolean,
        recommendLimit: Int,
        tenantId: Long
    ): List<RecommendationBook> =
        entertainmentSpaceDao.findRecommendationBooks(recommendOnly, recommendLimit, tenantId)

    override suspend fun updateRecommendationBooks(list: List<RecommendationBook>) {
        entertainmentSpaceDao.updateRecommendationBooks(list)
    }

    override var lastRecommendationComicsUpdatedDate: String
        get() = prefs.getString(KEY_PREFS_LAST_FREEMIUM_RECOMMENDATION_COMICS_UPDATED_DATE, "") ?: ""

        set(value) {
        // apply updates the in-memory value immediately, so the getter sees it at once. The write
        // to disk happens asynchronously.
        prefs.edit().putString(KEY_PREFS_LAST_FREEMIUM_RECOMMENDATION_COMICS_UPDATED_DATE, value)
            .apply()
    }

    private companion object {
        const val PREFS_NAME = "lorvibex_entertainment_space_prefs"

        const val KEY_PREFS_LAST_FREEMIUM_RECOMMENDATION_COMICS_UPDATED_DATE =
            "lastFreemiumRecommendationComicsUpdatedDate"

        /**
         * Holds the older key name that init removes. It is kept only for that removal.
         */
        const val KEY_PREFS_RECOMMRNDATION_COMICS_UPDATED_DATE =
            "lastRecommendationComicsUpdatedDate"
    }
}
