/*
 * Backs the entertainment space repository with three sources: a static API for the space list, a
 * Room DAO for recommended and continue-reading books, and private SharedPreferences for the last
 * recommendation sync date. Recommendation books are copied field by field between the domain
 * model and the DAO's engage model, in both directions. DAO reads are capped at MAX_BOOKS.
 * Constructing the class also deletes an older sync-date key from the preferences.
 */
package com.lorvibex.data.repository

import android.content.Context
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao
import com.lorvibex.data.entity.v2.EntertainmentSpaceEntity
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.entertainmentspace.RecommendationBook
import com.lorvibex.domain.model.engage.RecommendationBook as EngageRecommendationBook
import com.lorvibex.domain.repository.EntertainmentSpaceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EntertainmentSpaceDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val staticApi: LorviBexStaticApiV2,
    private val entertainmentSpaceDao: EntertainmentSpaceDao
) : EntertainmentSpaceRepository {

    /**
     * The preferences are created on first use without locking; the init block below forces this
     * during construction.
     */
    private val prefs by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences("lorvibex_entertainment_space_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Runs on every construction; removing a key that is already absent does nothing, and apply()
     * writes asynchronously.
     */
    init {
        prefs.edit().run {
            remove("lastRecommendationComicsUpdatedDate")
            apply()
        }
    }

    override suspend fun fetchEntertainmentSpaces(): List<EntertainmentSpaceEntity> {
        return staticApi.findEngageReadBooks()
    }

    override suspend fun fetchRecommendationBooks(
        ensurePreviousUpdate: Boolean,
        forMaleValue: Long
    ): List<RecommendationBook> =
        // The DAO stores the engage copy of the same five fields.
        entertainmentSpaceDao.findRecommendationBooks(ensurePreviousUpdate, MAX_BOOKS, forMaleValue)
            .map { RecommendationBook(it.key, it.title, it.authorName, it.imageUrl, it.closesAt) }

    /**
     * When no sync date has been saved, this returns an empty string rather than null.
     */
    override fun getLastSyncDate(): String {
        return prefs.getString("lastFreemiumRecommendationComicsUpdatedDate", "") ?: ""
    }

    /**
     * Stores the value verbatim under the key that getLastSyncDate reads; apply() does not wait
     * for the disk write.
     */
    override fun saveSyncDate(value: String) {
        prefs.edit().run {
            putString("lastFreemiumRecommendationComicsUpdatedDate", value)
            apply()
        }
    }

    override suspend fun findContinueReadingBooks(
        forMaleValue: Long
    ): List<ContinueReadingBook> {
        return entertainmentSpaceDao.findContinueReadingBooks(forMaleValue, MAX_BOOKS)
    }

    override suspend fun hasContinueReadingBooks(forMaleValue: Long): Boolean {
        return entertainmentSpaceDao.hasContinueReadingBooks(forMaleValue)
    }

    /**
     * Before the DAO update, each domain book is converted to the engage type, which has the same
     * five fields.
     */
    override suspend fun saveRecommendationBooks(bookEntities: List<RecommendationBook>) {
        return entertainmentSpaceDao.updateRecommendationBooks(
            bookEntities.map { EngageRecommendationBook(it.key, it.title, it.authorName, it.imageUrl, it.closesAt) }
        )
    }

    private companion object {
        // Guess: the same 15-book limit EngageReadServiceImpl passes to the same DAO queries.
        const val MAX_BOOKS = 15
    }

}
