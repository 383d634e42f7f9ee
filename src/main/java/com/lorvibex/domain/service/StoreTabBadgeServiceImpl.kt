/*
 * Decides whether the store tab shows a badge by checking whether any current new-release
 * contentId is missing from the stored seen ids. shouldShowBadge must run before onStoreTabOpened,
 * because it fills the cached id list that onStoreTabOpened saves as seen.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.StoreTabBadgeRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreTabBadgeServiceImpl @Inject constructor(
    private val repository: StoreTabBadgeRepository,
    private val newVolumeService: NewVolumeService,
) : StoreTabBadgeService {

    // shouldShowBadge() で取得した contentId を onStoreTabOpened() の既読保存に再利用する。
    private var currentNewVolumeContentIds: List<String> = emptyList()

    override suspend fun onStoreTabOpened() {
        // shouldShowBadge() が未実行などで currentNewVolumeContentIds が空の場合は既読保存をスキップする。
        if (currentNewVolumeContentIds.isEmpty()) return
        repository.saveSeenContentIds(currentNewVolumeContentIds)
    }

    override suspend fun shouldShowBadge(): Result<Boolean> =
        newVolumeService.fetchNewReleases().mapCatching { newVolumes ->
            val currentContentIds = newVolumes.map { it.contentId }
            // The cache is replaced before the repository calls. If one of them throws,
            // mapCatching turns the result into a failure, but onStoreTabOpened still saves this
            // fresh list.
            currentNewVolumeContentIds = currentContentIds
            // 現在の新着に含まれなくなった既読 contentId を削除する
            repository.deleteSeenContentIdsNotIn(currentContentIds)
            if (currentContentIds.isEmpty()) {
                false
            } else {
                // 既読に含まれない contentId が1件でもあれば true
                val seenIds = repository.findSeenContentIds().toSet()
                // For example, current [a, b] with seen {a} gives true, and with seen {a, b} gives
                // false.
                currentContentIds.any { it !in seenIds }
            }
        }
}
