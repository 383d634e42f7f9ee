/*
 * Lists newly released volumes for titles the user already owns from the store, leaving out
 * volumes already bought, and passes through a live view of purchased content IDs. The owned title
 * IDs are read first, then releases are fetched, then one snapshot of purchased content IDs for
 * those releases is taken. Both filters then run before mapping to NewVolume.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.newvolume.NewVolume
import com.lorvibex.domain.repository.NewVolumeRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class NewVolumeServiceImpl @Inject constructor(
    private val repository: NewVolumeRepository,
    private val purchasedRepository: PurchasedStoreBooksLocalRepository,
) : NewVolumeService {
    override suspend fun fetchNewReleases(): Result<List<NewVolume>> {
        val purchasedTitleIds = purchasedRepository.findPurchasedStoreTitleIds()
        // With no owned titles, no release could pass the title filter, so an empty success is
        // returned and the release repository is not called.
        if (purchasedTitleIds.isEmpty()) return Result.success(emptyList())

        // On failure, getOrElse returns the failure from the whole function, so the purchase
        // lookup and filtering are skipped.
        val releases = repository.fetchNewReleases()
            .getOrElse { return Result.failure(it) }

        // first() takes only the current emission rather than observing. toSet() speeds up the
        // membership checks. For example, owned titles {A}, releases (A,c1), (A,c2), (B,c3) and
        // purchased {c1} leave only (A,c2).
        val purchasedContentIds = purchasedRepository
            .observePurchasedContentIds(
                releases.map { it.contentId }
            )
            .first()
            .toSet()

        return Result.success(
            releases
                .filter { it.titleId in purchasedTitleIds }
                .filter { it.contentId !in purchasedContentIds }
                .map { entity ->
                    NewVolume(
                        titleId = entity.titleId,
                        titleName = entity.titleName,
                        authorName = entity.authorName,
                        contentId = entity.contentId,
                        contentName = entity.contentName,
                        imageUrl = entity.imageUrl,
                        publishStartDate = entity.publishStartDate,
                        volumeNo = entity.volumeNo,
                        price = entity.price,
                        regularPrice = entity.regularPrice,
                        hasPurchased = entity.contentId in purchasedContentIds,
                    )
                }
        )
    }

    /**
     * Delegates to the purchased-books repository, so emissions follow that repository's flow.
     */
    override fun observePurchasedContentIds(contentIds: List<String>): Flow<List<String>> {
        return purchasedRepository.observePurchasedContentIds(contentIds)
    }
}
