/*
 * Assembles a signed offerwall URL from the stored user ID and the device advertising ID. It
 * suspends while the advertising info is fetched.
 */
package com.lorvibex.helper

import android.net.Uri
import com.lorvibex.data.utils.appdriver.generateAppDriverDigest
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.utils.AdvertisingIdProvider
import javax.inject.Inject

class AppDriverHelperImpl @Inject constructor(
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val appPrefsRepository: AppPrefsRepository,
) : AppDriverHelper {

    override suspend fun offerwallUrl(): String {
        val identifier = appPrefsRepository.userId
        // A null advertising info or a null id becomes an empty ifa value, and that same value
        // goes into both the digest and the query.
        val advertisingId = advertisingIdProvider.getAdvertisingInfo()?.id.orEmpty()
        val mediaId: String = "YOUR_APPDRIVER_MEDIA_ID"
        val params = mapOf(
            "identifier" to identifier,
            "ifa" to advertisingId,
            "media_id" to mediaId
        )
        // The digest covers the same three key-value pairs that are sent as query parameters, so
        // changing one side alone makes the two disagree.
        val digest = generateAppDriverDigest(
            params,
            "YOUR_APPDRIVER_API_AUTH_TOKEN"
        )
        val offerwallUrl = Uri.Builder().apply {
            scheme("https")
            authority("appdriver.jp")
            path("5/v1/index/19103")
            appendQueryParameter("media_id", mediaId)
            appendQueryParameter("identifier", identifier)
            appendQueryParameter("ifa", advertisingId)
            appendQueryParameter("digest", digest)
        }.build().toString()
        return offerwallUrl
    }
}
