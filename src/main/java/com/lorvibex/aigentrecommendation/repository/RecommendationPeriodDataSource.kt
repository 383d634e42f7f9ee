/*
 * Reads two date ranges from Firebase Remote Config, each stored as a "<start>/<end>" string, and
 * parses them into Period values. The config instance and the date formatter are created lazily on
 * first use. Each property read fetches and parses the value again, logs the result at error level
 * and returns null if parsing fails.
 */
package com.lorvibex.aigentrecommendation.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvibex.aigentrecommendation.data.Period
import timber.log.Timber
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RecommendationPeriodDataSource @Inject constructor() : RecommendationPeriodRepository {
    private val remoteConfig: FirebaseRemoteConfig by lazy(::createRemoteConfig)
    private val simpleDateFormat: SimpleDateFormat by lazy(::createSimpleDateFormat)

    override val recommendationEnabledPeriod: Period?
        get() = convertToPeriod(key = "store_interval_aigent_recommendation_4_2")

    override val recommendationVisiblePeriod: Period?
        get() = convertToPeriod(key = "store_interval_showing_aigent_recommendation_4_2")

    private fun convertToPeriod(key: String): Period? {
        val string = remoteConfig.getString(key)
        val period = parsePeriodString(string)
        // Logs the key with the parsed period, or with a fallback message when the result is null.
        Timber.e("$key # ${period ?: "パース失敗"}")
        return period
    }

    // Expects "<start>/<end>"; SimpleDateFormat is not thread-safe, hence the lock
    private fun parsePeriodString(string: String): Period? = synchronized(this) {
        val parts = string.split("/")
        // A value with no slash, or with more than one slash such as "a/b/c", does not split into
        // two parts and gives no period.
        if (parts.size != 2) return null
        // A ParseException from either half becomes null through runCatching, so bad dates yield
        // null rather than an exception.
        val start = runCatching { simpleDateFormat.parse(parts[0]) }.getOrNull() ?: return null
        val end = runCatching { simpleDateFormat.parse(parts[1]) }.getOrNull() ?: return null
        Period(start = start, end = end)
    }

    companion object {
        private fun createRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        private fun createSimpleDateFormat(): SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("Asia/Tokyo")
            }
    }
}
