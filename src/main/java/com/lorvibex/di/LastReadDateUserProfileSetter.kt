/*
 * Copies the stored last-read-book timestamp into the Repro user profile as a date, when one
 * exists.
 */
package com.lorvibex.di

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.utils.repro.ReproUserProfileSetter
import io.repro.android.Repro
import java.util.Date
import timber.log.Timber

internal class LastReadDateUserProfileSetter(
    private val repository: AppPrefsRepository,
) : ReproUserProfileSetter {

    override suspend fun execute() {
        val key = "最終に閲覧した日"
        val lastRead = repository.lastReadBookDate
        // Values of zero or less count as never read: no profile is set and the log shows null;
        // otherwise the value is epoch milliseconds, so 86400000 becomes one day after the epoch.
        val value = if (lastRead > 0) {
            Date(lastRead)
        } else {
            null
        }
        value?.let {
            Repro.setDateUserProfile(key, it)
        }
        Timber.i("ReproUserProfile : $key = $value")
    }
}
