/*
 * Acts as a composite profile setter: it walks the injected map of keyed setters in iteration
 * order and runs each one sequentially in the caller's coroutine.
 */
package com.lorvibex.di

import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.utils.repro.ReproUserProfileSetter
import com.lorvibex.utils.repro.ReproUserProfiles
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class UserProfilesSetter(
    private val profileSetters: Map<ReproUserProfiles, @JvmSuppressWildcards ReproUserProfileSetter>,
    private val crashlyticsService: CrashlyticsService,
) : ReproUserProfileSetter {

    override suspend fun execute() {
        profileSetters.forEach { (key, setter) ->
            try {
                setter.execute()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being logged as a
                // crash while the remaining setters keep running.
                if (e is CancellationException) throw e
                crashlyticsService.logException(e)
                Timber.e(e, "error: ${key.label}")
            }
        }
    }
}
