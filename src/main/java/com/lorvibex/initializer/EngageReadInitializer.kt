package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.service.EngageReadService
import com.lorvibex.engage.EngageReadWorker
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Publishes the Engage clusters again whenever the continue-reading list changes (first value
 * included, so they are published once per start).
 */
class EngageReadInitializer @Inject constructor(
    private val engageReadService: EngageReadService,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        application.applicationScope.launch {
            engageReadService.findContinueReadingBooksAsFlow()
                .distinctUntilChanged()
                .collect { EngageReadWorker.startAllContents(application) }
        }
    }
}
