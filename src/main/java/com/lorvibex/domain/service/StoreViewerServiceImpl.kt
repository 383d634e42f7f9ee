package com.lorvibex.domain.service

import com.lorvibex.data.repository.PurchasedStoreBooksLocalDataSource
import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookTrackingInfo
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.helper.StoreBookLicenseKeyDecryptHelper

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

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
     * If no license key is stored, the Maybe completes empty and the zipped Single fails with
     * NoSuchElementException. Decryption runs inside the mapper, so an exception it throws becomes
     * the error.
     */
    fun findLicenseKeyAndStoreBookFile(mddcId: String): Single<Pair<ByteArray, File>> {
        return Singles.zip(
            purchasedStoreBooksLocalRepository.findLicenseKey(mddcId).flatMapSingle { licenseKey ->
                Single.just(licenseKeyDecryptor.decrypt(licenseKey))
            },
            Single.fromCallable { purchasedStoreBooksLocalRepository.findStoreBookFile(mddcId) },
        )
    }

    /**
     * Completes empty when no tracking info exists for mddcId.
     */
    fun findTrackingInfo(mddcId: String): Maybe<PurchasedStoreBookTrackingInfo> {
        return purchasedStoreBooksLocalRepository.findTrackingInfo(mddcId)
    }

    override suspend fun saveLastOpened(mddcId: String, lastOpenedAt: Long) {
        purchasedStoreBooksLocalRepository.updateLastOpenedAt(mddcId, lastOpenedAt)
    }
}
