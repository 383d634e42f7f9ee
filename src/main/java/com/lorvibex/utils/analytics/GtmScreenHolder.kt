/*
 * Keeps the screens used for analytics, stored as Gson JSON. savePreviousScreen moves the stored
 * lastScreen into memory and stores the new screen. loadScreens then returns the stored screen as
 * previous and the in-memory one as current. On process pause, the in-memory value is written back
 * to lastScreen.
 */
package com.lorvibex.utils.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.GsonBuilder
import com.lorvibex.domain.repository.AppPrefsRepository
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GtmScreenHolder @Inject constructor(
    processLifecycle: Lifecycle,
    private val appPrefsRepository: AppPrefsRepository,
) : LifecycleEventObserver {
    private val gson = GsonBuilder()
        .registerTypeAdapter(Screen::class.java, ScreenJsonAdapter())
        .create()

    private var savedPreviousScreen = ""

    init {
        // Registered once at construction, so this singleton receives every later process
        // lifecycle event.
        processLifecycle.addObserver(this)
    }

    fun clearPreviousScreen() {
        appPrefsRepository.lastScreen = ""
        savedPreviousScreen = ""
    }

    fun savePreviousScreen(screen: Screen) {
        savedPreviousScreen = appPrefsRepository.lastScreen
        appPrefsRepository.lastScreen = gson.toJson(screen, Screen::class.java)
    }

    fun loadPreviousScreen(): Screen? = loadScreen(appPrefsRepository.lastScreen)

    fun loadScreens(): Screens {
        Timber.e("savedPreviousScreen = $savedPreviousScreen")
        return Screens(
            previousScreen = loadPreviousScreen(),
            currentScreen = loadScreen(savedPreviousScreen),
        )
    }

    /**
     * Any Throwable thrown while parsing is logged and turned into null.
     */
    private fun loadScreen(json: String): Screen? {
        return try {
            gson.fromJson(json, Screen::class.java)
        } catch (t: Throwable) {
            Timber.e("Failed to convert to object: $json")
            Timber.e(t)
            null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            Timber.e("application is paused: (${appPrefsRepository.lastScreen}, $savedPreviousScreen)")
            // Overwrites the newest stored screen with the older in-memory one.
            appPrefsRepository.lastScreen = savedPreviousScreen
        }
    }
}
