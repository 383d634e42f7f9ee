/*
 * Supplies the recommendation service with IDs, server time and formatted timestamps. The IDs are
 * fixed at construction, while server time is awaited on each call.
 */
package com.lorvibex.domain.service

import com.lorvibex.aigentrecommendation.service.AigentRecommendationService
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import java.util.Date
import org.apache.commons.codec.digest.DigestUtils
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class AigentRecommendationServiceHelper @Inject constructor(
    private val serverTimeService: ServerTimeService,
    appPrefsRepository: AppPrefsRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : AigentRecommendationService.Helper {

    /**
     * A null stored device ID becomes an empty string.
     */
    override val deviceId: String = appPrefsRepository.deviceId ?: ""

    /**
     * SHA-512 yields 64 bytes, so this is always 128 lowercase hex characters.
     */
    override val encryptedUserId: String =
        DigestUtils.sha512(appPrefsRepository.userId).toHexString()

    override suspend fun getCurrentMillis(): Long {
        return serverTimeService.getServerTime().await().time
    }

    override fun convertTimeToString(millis: Long): String {
        return appDateFormatterProvider.get().dateToString(
            Date(millis),
            DateFormatPattern.YYYYMMDDHHMMSS,
        )
    }

    /**
     * Each byte gives two digits, and a negative byte such as -1 prints as ff.
     */
    private fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
}
