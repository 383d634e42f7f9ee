package com.lorvibex.initializer

import android.os.Build
import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.service.CrashlyticsService
import javax.inject.Inject

/**
 * Sets the Crashlytics keys that describe the device, so crash reports can be grouped by them.
 */
class CrashlyticsCustomKeysInitializer @Inject constructor(
    private val crashlyticsService: CrashlyticsService,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        crashlyticsService.setCustomKey("sdk_int", Build.VERSION.SDK_INT)
        crashlyticsService.setCustomKey("locale", application.resources.configuration.locales[0].toString())
    }
}
