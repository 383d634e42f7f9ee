/*
 * Picks the home message to show and refreshes its local cache, timing both by the server clock
 * from ServerTimeService. The sync stamps the cache with that same server time, so later expiry
 * checks compare server time with server time; markAsDisplayed just forwards the name to the
 * repository.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.rx3.await
import com.lorvibex.data.entity.v2.HomeMessageEntity
import com.lorvibex.domain.repository.HomeMessageRepository
import javax.inject.Inject

class HomeMessageServiceImpl @Inject constructor(
    private val serverTimeService: ServerTimeService,
    private val homeMessageRepository: HomeMessageRepository
) : HomeMessageService {

    override suspend fun findHomeMessage(): HomeMessageEntity? {
        // Awaits the server time and looks up the cached message valid at that time
        val serverTimeMillis = serverTimeService.getServerTime().await().time
        return homeMessageRepository.findHomeMessageFromCache(serverTimeMillis)
    }

    override suspend fun markAsDisplayed(name: String) {
        return homeMessageRepository.saveDisplayedHomeMessageName(name)
    }

    /**
     * キャッシュの有効期限がきれていればサーバーから取得してキャッシュを更新する
     * @return 更新した場合はtrue
     */
    override suspend fun syncHomeMessagesIfCacheExpired(): Boolean {
        val serverTimeDate = serverTimeService.getServerTime().await()
        val serverTimeMillis = serverTimeDate.time
        val lastCachedMillis = homeMessageRepository.getLastCachedMillis()

        // Refetches only when more than 24 hours have passed: a server time of 100,000,000 minus
        // 86,400,000 gives 13,600,000, which is later than a lastCached of 13,000,000, so it
        // syncs; a gap of exactly 24 hours still counts as fresh.
        if (serverTimeMillis - CACHE_INTERVAL_MILLIS <= lastCachedMillis) {
            return false
        }

        val homeMessages = homeMessageRepository.findHomeMessages()
        homeMessageRepository.cacheHomeMessages(homeMessages, serverTimeDate)

        return true
    }

    companion object {
        private const val CACHE_INTERVAL_MILLIS: Long = 24 * 60 * 60 * 1000L // 24時間
    }
}
