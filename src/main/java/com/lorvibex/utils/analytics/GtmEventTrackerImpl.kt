/*
 * Logs events to Firebase Analytics after adding the environment, action, user id, and current and
 * previous screen names taken from GtmScreenHolder. Events built while the stored user id is null
 * or blank are queued. The next send that finds an id logs the queued events with that id, then
 * logs its own event. Section events are logged with only their own params.
 */
package com.lorvibex.utils.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.utils.Constants
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GtmEventTrackerImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val screenHolder: GtmScreenHolder,
    private val analytics: FirebaseAnalytics,
) : GtmEventTracker {
    /**
     * Holds the names and bundles of events built while the user id is null or blank. The next
     * send that finds an id logs them with that id.
     */
    private val eventsWaitingForUseId: MutableList<Pair<String, Bundle>> = mutableListOf()

    override fun send(event: Event, currentScreenName: String?) {
        val additionalParams = event.toParams()
        // An explicit name wins, then the holder's current screen, then an empty string.
        val currentScreen = currentScreenName
            ?: screenHolder.loadScreens().currentScreen?.screenName
            ?: ""
        val previousScreenName = screenHolder.loadScreens().previousScreen?.screenName ?: ""
        val currentEventParams = event.params
        currentEventParams.apply {
            putString("env", if (Constants.IS_PRODUCTION) "production" else "development")
            putString("eventAction", event.actionName)
            putString("userId", appPrefsRepository.userId)
            putString("screenName", currentScreen)
            putString("previousScreen", previousScreenName)
            // Keys from toParams can overwrite the ones put above. The two coin keys are stored as
            // Int, so value.toInt() throws on a non-numeric value.
            additionalParams.forEach { (key, value) ->
                when (key) {
                    "usedCoinValue", "purchasedCoinValue" -> putInt(key, value.toInt())
                    else -> putString(key, value)
                }
            }
        }
        val userId = appPrefsRepository.userId
        if (userId.isNullOrBlank()) {
            eventsWaitingForUseId.add(event.eventName to currentEventParams)
        } else {
            eventsWaitingForUseId.forEach { (eventName, it) ->
                Timber.w("GTM : $currentEventParams")
                // Replaces the null or blank userId that the bundle held when it was queued.
                it.putString("userId", appPrefsRepository.userId)
                analytics.logEvent(eventName, it)
            }
            Timber.w("GTM : ${event.eventName} $currentEventParams")
            analytics.logEvent(event.eventName, currentEventParams)
            // Emptied only after the current event is logged, so each queued event is logged once.
            eventsWaitingForUseId.clear()
        }
    }

    override fun send(event: SectionEvent) {
        val currentEventParams = event.params
        Timber.w("GTM : ${event.eventName} $currentEventParams")
        analytics.logEvent(event.eventName, currentEventParams)
    }
}
