/*
 * Serves home messages from the static API and mirrors them into a Room cache, parsing date
 * strings to Date on write and formatting them back on read with the same pattern.
 * cacheHomeMessages passes the converted rows to the DAO and then stores the caching time in
 * private shared preferences, which getLastCachedMillis reads back. Lookups by time and the record
 * of shown message names go through the DAO.
 */
package com.lorvibex.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao
import com.lorvibex.data.db.room.homemessage.entity.CachedHomeMessageEntity
import com.lorvibex.data.db.room.homemessage.entity.DisplayedHomeMessageNameEntity
import com.lorvibex.data.entity.v2.HomeMessageEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.HomeMessageRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class HomeMessageDataSource @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val staticApi: LorviBexStaticApiV2,
    private val homeMessageDao: HomeMessageDao,
) : HomeMessageRepository {
    /**
     * Opened lazily, so the preferences file is not touched until the cache time is first read or
     * written.
     */
    private val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("prefs_home_message", Context.MODE_PRIVATE)
    }

    private fun setLastCachedMillis(millis: Long) {
        prefs.edit()
            .putLong(LAST_CACHED_AT, millis)
            .apply()
    }

    override suspend fun cacheHomeMessages(homeMessages: List<HomeMessageEntity>, date: Date) {
        homeMessageDao.updateHomeMessages(homeMessages = homeMessages.map {
            // findHomeMessageFromCache formats with this same pattern, so each stored date turns
            // back into the format it was parsed from.
            val pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
            CachedHomeMessageEntity(
                name = it.name,
                imageUrl = it.imageUrl,
                url = it.url,
                opensAt = it.opensAt.toDate(pattern),
                closesAt = it.closesAt?.toDate(pattern),
                position = it.position,
            )
        })
        // Stored only after the DAO call returns, so a failed write leaves the previous cache time
        // in place.
        setLastCachedMillis(date.time)
    }

    override suspend fun findHomeMessageFromCache(millis: Long): HomeMessageEntity? {
        // Yields null when the DAO finds no message for the given time; otherwise maps the cached
        // row back to the API entity shape.
        return homeMessageDao.findCachedHomeMessage(millis)?.let {
            HomeMessageEntity(
                name = it.name,
                imageUrl = it.imageUrl,
                url = it.url,
                opensAt = it.opensAt.toString(pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                closesAt = it.closesAt?.toString(pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                position = it.position,
            )
        }
    }

    override suspend fun findHomeMessages(): List<HomeMessageEntity> {
        return staticApi.getHomeMessages()
    }

    override fun getLastCachedMillis(): Long {
        // Yields 0 until cacheHomeMessages has stored a time.
        return prefs.getLong(LAST_CACHED_AT, 0)
    }

    override suspend fun saveDisplayedHomeMessageName(name: String) {
        homeMessageDao.insertDisplayedHomeMessageName(
            DisplayedHomeMessageNameEntity(name = name),
        )
    }

    companion object {
        private const val LAST_CACHED_AT = "last_cached_at"
    }
}
