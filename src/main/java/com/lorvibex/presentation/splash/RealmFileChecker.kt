/*
 * Provides the realm-file check as a Single that emits true each time it is subscribed.
 */
package com.lorvibex.presentation.splash

import com.lorvibex.domain.service.CheckingRealmFileService
import com.lorvibex.domain.service.CrashlyticsService
import io.reactivex.internal.operators.single.SingleFromCallable
import javax.inject.Inject

public class RealmFileChecker @Inject constructor(
    crashlyticsService: com.lorvibex.service.CrashlyticsService,
) : CheckingRealmFileService {
    private val crashlyticsService: CrashlyticsService = crashlyticsService

    /**
     * SingleFromCallable runs the lambda on each subscription, so nothing happens until a
     * subscriber arrives, and the emitted value is the constant true.
     */
    override fun checkRealmFile(): SingleFromCallable<Boolean> = SingleFromCallable {
        true
    }
}
