/*
 * Loads a store book's next-volume details and decrypts its stored license key for opening the
 * EPUB. At creation a coroutine fetches the next volume, checks local purchases for it and sets
 * nextVolume. Later, prepareEpub reads the license key and volume file for contentId off the main
 * thread and passes both to decryptListener.
 */
package com.lorvibex.bridevel

import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class EpubViewModel @AssistedInject constructor(
    @Assisted val contentId: String,
    brideVelRepository: BrideVelRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    private val licenseKeyDecryptor: StoreBookLicenseKeyDecryptor,
) : BrideVelViewModel(
    contentId,
    brideVelRepository,
    purchasedStoreBooksLocalRepository) {

    init {
        viewModelScope.launch {
            runCatching {
                brideVelRepository.getStoreBookNextVolume(contentId)
            }.onSuccess {
                // A null next volume leaves nextVolume unset and logs nothing.
                it ?: return@onSuccess
                val hasPurchase = purchasedStoreBooksLocalRepository.hasPurchasedStoreBook(contentId = it.contentId)
                // A missing image URL becomes an empty string. The purchase flag comes from local
                // records only.
                nextVolume = NextVolume(
                    contentId = it.contentId,
                    contentName = it.contentName,
                    imageUrl = it.imageUrl.orEmpty(),
                    hasPurchased = hasPurchase
                )
            }.onFailure {
                Timber.tag("EpubViewModel").e(it)
            }
        }
    }

    override var nextVolume: NextVolume? = null

    fun prepareEpub() {
        viewModelScope.launch(Dispatchers.IO) {
            // When no license key is stored, decryptListener gets no callback at all. The volume
            // lookup still runs first.
            val licenseKey = purchasedStoreBooksLocalRepository.findLicenseKey(contentId)
            val volume = purchasedStoreBooksLocalRepository.findBookVolumeFile(volumeId = contentId)
            licenseKey?.let {
                runCatching {
                    licenseKeyDecryptor.decrypt(licenseKey = licenseKey)
                }.onSuccess { decrypted ->
                    decryptListener?.onSuccess(DecryptorResult.Epub(volume, decrypted))
                }.onFailure {
                    // A decryption error is logged, and the listener is told through onFailed
                    // without the cause.
                    Timber.tag("EpubViewModel").e(it)
                    decryptListener?.onFailed()
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(contentId: String): EpubViewModel
    }
}
