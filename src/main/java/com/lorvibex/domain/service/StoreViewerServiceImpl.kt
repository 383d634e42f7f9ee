/*
 * Serves locally stored purchase data to the store viewer. It provides the decrypted license key
 * paired with the volume file, tracking info built from the stored content, and a last-opened
 * timestamp write. Suspending repository lookups are wrapped into Rx3 types with rxMaybe.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.repository.PurchasedStoreBooksLocalDataSource
import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookTrackingInfo
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.helper.StoreBookLicenseKeyDecryptHelper

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import kotlinx.coroutines.rx3.rxMaybe

import java.io.File

import javax.inject.Inject

class StoreViewerServiceImpl @Inject constructor(
    purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalDataSource,
    licenseKeyDecryptor: StoreBookLicenseKeyDecryptHelper,
) : StoreViewerService {

    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository =
        purchasedStoreBooksLocalRepository
    private val licenseKeyDecryptor: StoreBookLicenseKeyDecryptor = licenseKeyDecryptor

    /**
     * Both sources must succeed. If no license key is stored, the empty Maybe makes toSingle fail,
     * and the zipped Single fails with it.
     */
    fun findLicenseKeyAndStoreBookFile(mddcId: String): Single<Pair<ByteArray, File>> {
        return Singles.zip(
            rxMaybe { purchasedStoreBooksLocalRepository.findLicenseKey(mddcId) }.flatMapSingle { licenseKey ->
                Single.just(licenseKeyDecryptor.decrypt(licenseKey).toByteArray())
            }.toSingle(),
            Single.fromCallable { purchasedStoreBooksLocalRepository.findBookVolumeFile(mddcId) },
        )
    }

    /**
     * The Maybe is empty when no content is stored for the id. authorName is always blank, and
     * coinCount takes the stored price.
     */
    fun findTrackingInfo(mddcId: String): Maybe<PurchasedStoreBookTrackingInfo> {
        return rxMaybe {
            purchasedStoreBooksLocalRepository.findContent(mddcId)
                ?.let { PurchasedStoreBookTrackingInfo(mddcId, it.title, authorName = "", coinCount = it.price) }
        }
    }

    override suspend fun saveLastOpened(mddcId: String, lastOpenedAt: Long) {
        purchasedStoreBooksLocalRepository.updateReadAt(mddcId, lastOpenedAt)
    }
}
