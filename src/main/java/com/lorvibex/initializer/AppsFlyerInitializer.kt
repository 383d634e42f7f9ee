package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import com.lorvibex.appsflyer.AppsFlyerManager
import com.lorvibex.domain.repository.AppPrefsRepository
import javax.inject.Inject

/**
 * Starts AppsFlyer with the stored user id as its customer user id.
 */
class AppsFlyerInitializer @Inject constructor(
    private val manager: AppsFlyerManager,
    private val appPrefsRepository: AppPrefsRepository,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        manager.start(application, appPrefsRepository.userId)
    }
}
