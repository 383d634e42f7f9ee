/*
 * Works out where the app should open from a launch intent, sends it on to MainActivity or
 * SplashActivity, and then closes itself without an animation. The URI comes from intent data, or
 * else from the LAUNCH_EXTRA_URL extra. The comeback-mission push event is logged before routing,
 * so every launch path sends it when that extra is present. Routing compares the URI's scheme and
 * host, then asks viewModel.isValidUser(). Valid users with a recognised URI go straight to
 * MainActivity, and other users reach it through SplashActivity, which carries the URL.
 */
package com.lorvibex.presentation.launch

import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: LaunchViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = if (intent.data != null) {
            intent.data
        } else {
            val url = intent.extras?.getString(LAUNCH_EXTRA_URL)
            if (url != null) Uri.parse(url) else null
        }
        Timber.w("uri = $uri")

        trackComebackMissionPushOpen()

        if (uri?.scheme == "lorvibex" && uri.host == "launch") {
            val redirectUri = uri.getQueryParameter(LAUNCH_EXTRA_URL)
            Timber.w("url = $redirectUri")
            if (viewModel.isValidUser()) {
                // A missing or blank parameter opens MainActivity with null rather than with an
                // empty Uri.
                val target = if (redirectUri.isNullOrBlank()) null else Uri.parse(redirectUri)
                startMainActivity(target)
            } else {
                // The raw parameter string is passed on, and a null or blank value opens the
                // splash screen with no URL.
                startSplashActivity(redirectUri)
            }
        } else if (uri?.scheme == "lorvibex" && uri.host == "appsflyer") {
            // This host always goes through the splash screen with a fixed URL, whatever the
            // user's validity, so any query on the incoming URI is dropped.
            startSplashActivity("lorvibex://appsflyer")
        } else if (uri.shouldLaunchMainActivity()) {
            if (viewModel.isValidUser()) {
                // The tap event is sent only when this bundle extra exists, and missing keys
                // default to empty strings.
                intent.getBundleExtra("read_later_notification_params")?.let {
                    gtmEventTracker.send(
                        Event.Local.ReadLaterNotification.Tap(
                            mangaKey = it.getString("mangaKey", ""),
                            mangaTitle = it.getString("mangaTitle", "")
                        )
                    )
                }
                startMainActivity(uri)
            } else {
                // uri is non-null here, because shouldLaunchMainActivity returns false for null.
                startSplashActivity(uri.toString())
            }
        } else {
            // This branch covers a null URI and any scheme/host pair that matched nothing above.
            startSplashActivity()
        }

        // Passing zero for both animations hides the hand-off, and finish() then closes this
        // activity after the next one has been started.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * The branches are checked from top to bottom and the first match wins. Hosts are compared as
     * exact strings, apart from the suffix rule at the end, and the lorvibex2 scheme accepts only
     * its one exact host.
     */
    private fun Uri?.shouldLaunchMainActivity(): Boolean {
        return when {
            this == null -> false
            scheme == "lorvibex2" && host == "manga-bang.com" -> true
            scheme == "lorvibex" && host == "purchase_coins" -> true
            scheme == "lorvibex" && host == "get_sp_medals" -> true
            scheme == "lorvibex" && host == "signup" -> true
            scheme == "lorvibex" && host == "announcements" -> true
            scheme == "lorvibex" && host == "lp" -> true
            scheme == "lorvibex" && host == "bonus_medal" -> true
            scheme == "lorvibex" && host == "home" -> true
            scheme == "lorvibex" && host == "isekai_features" -> true
            scheme == "lorvibex" && host == "original_features" -> true
            scheme == "lorvibex" && host == "webtoon_features" -> true
            scheme == "lorvibex" && host == "new_arrival_features" -> true
            scheme == "lorvibex" && host == "promotion_events" -> true
            scheme == "lorvibex" && host == "promotion_point_back_event" -> true
            scheme == "lorvibex" && host == "my_page" -> true
            scheme == "lorvibex" && host == "premium_ticket_history" -> true
            scheme == "lorvibex" && host == "time_saving_item_history" -> true
            scheme == "lorvibex" && host == "daily_bonus" -> true
            scheme == "lorvibex" && host == "ranking" -> true
            scheme == "lorvibex" && host == "tag_search_result" -> true
            scheme == "lorvibex" && host == "rich_lp" -> true
            scheme == "lorvibex" && host == "series_list" -> true
            scheme == "lorvibex" && host == "limited_time_gifts" -> true
            scheme == "lorvibex" && host == "short_videos" -> true
            scheme == "lorvibex" && host == "ad_books" -> true
            // Any lorvibex host with this suffix qualifies, including subdomains.
            scheme == "lorvibex" && host?.endsWith("manga-bang.com") == true -> true
            else -> false
        }
    }

    /**
     * With no argument, MainActivity starts without a target URI.
     */
    private fun startMainActivity(uri: Uri? = null) {
        MainActivity.start(this, uri, true)
    }

    /**
     * A null or a blank string both select the start call that has no argUrl.
     */
    private fun startSplashActivity(uri: String? = null) {
        if (uri.isNullOrBlank()) {
            SplashActivity.start(activity = this)
        } else {
            SplashActivity.start(activity = this, argUrl = uri)
        }
    }

    /**
     * An unknown push-type string hits the early return, so no event is sent for it.
     */
    private fun trackComebackMissionPushOpen() {
        val rawValue = intent.getStringExtra("comeback_mission_notification_push_type")
        if (rawValue != null) {
            val pushType = Event.ComebackMission.PushOpen.PushType.entries.firstOrNull {
                it.typeName == rawValue
            } ?: return
            gtmEventTracker.send(Event.ComebackMission.PushOpen(pushType = pushType))
        }
    }
}
