package com.lorvibex.skyfall

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.utils.AdvertisingIdProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Builds the Skyfall offerwall address: an offer's detail page when one is given, else the
 * offerwall top, each with the user id and advertising id the offerwall credits rewards to.
 */
@HiltViewModel
class SkyfallViewModel @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val advertisingIdProvider: AdvertisingIdProvider,
) : ViewModel() {

    suspend fun createOwUrl(offerwallDetailUrl: String?): String {
        // A missing advertising id is sent empty rather than leaving the page unloaded.
        val adId = advertisingIdProvider.getAdvertisingInfo()?.id.orEmpty()
        return Uri.parse(offerwallDetailUrl ?: OFFERWALL_TOP_URL).buildUpon()
            .appendQueryParameter("user_id", appPrefsRepository.userId)
            .appendQueryParameter("ad_id", adId)
            .build()
            .toString()
    }

    companion object {
        /** The offerwall's own pages live under ad/p/ow (its contact page is ad/p/ow/contact). */
        private const val OFFERWALL_TOP_URL = "https://skyflag.reader-service.example/ad/p/ow/index"
    }
}
