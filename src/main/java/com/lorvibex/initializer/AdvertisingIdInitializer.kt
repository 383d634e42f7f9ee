package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.utils.AdvertisingIdProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reads the advertising-ID info once in the background and records whether ad tracking is
 * limited as a Crashlytics key. Without Play services the info is null and nothing is recorded.
 */
class AdvertisingIdInitializer @Inject constructor(
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val crashlyticsService: CrashlyticsService,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        application.applicationScope.launch {
            val info = advertisingIdProvider.getAdvertisingInfo() ?: return@launch
            crashlyticsService.setCustomKey("limit_ad_tracking", info.isLimitAdTrackingEnabled)
        }
    }
}
