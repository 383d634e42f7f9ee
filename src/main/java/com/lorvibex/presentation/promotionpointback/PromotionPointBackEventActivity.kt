/*
 * Shows a point-back promotion event as HTML inside a WebView. Callers open it with start, which
 * puts the event ID and name in the intent. onCreate reads them back, sets the toolbar title,
 * reports the screen view, and then asks the view model for the page on the lifecycle scope. A
 * null or empty page shows a network-error dialog, and its OK button closes the screen.
 */
package com.lorvibex.presentation.promotionpointback

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SupportOrientation
open class PromotionPointBackEventActivity : Hilt_PromotionPointBackEventActivity() {

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    private val viewModel: PromotionPointBackEventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_promotion_point_back_event)
        val eventTitle = this.intent.getStringExtra(EVENT_NAME)
        val toolbar: Toolbar = this.findViewById<Toolbar>(R.id.toolbar)!!
        this.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // Uses the default point-back title string when the name extra is missing or empty.
        this.setTitle(if (eventTitle.isNullOrEmpty()) getString(R.string.point_backplan_text) else eventTitle)
        val webView: WebView = this.findViewById<WebView>(R.id.promotion_web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.setSupportZoom(true)
        // -1 means no ID was passed; the screen is still tracked with -1, but no page is fetched,
        // so the WebView stays empty.
        val eventId = intent.getIntExtra(EVENT_ID, -1)
        gtmScreenTracker.send(Screen.PromotionPointBackEvent(id = eventId))
        if (eventId != -1) {
            // The fetch is bound to the activity's lifecycle, so destroying the activity cancels a
            // fetch that is still running.
            lifecycleScope.launch {
                val html = viewModel.pointBackEventPage(pointBackEventId = eventId)
                // The view model returns null on any failure, so both null and empty HTML count as
                // a network error.
                if (html.isNullOrEmpty()) {
                    AlertDialog.Builder(this@PromotionPointBackEventActivity)
                        .setMessage(R.string.alert_description_network_error)
                        .setPositiveButton(R.string.label_ok) { _, _ -> finish() }
                        .create()
                        .show()
                } else {
                    // With null base and history URLs, the WebView loads the HTML under
                    // about:blank.
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
        }
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val EVENT_NAME = "event_name"

        @JvmStatic
        fun start(activity: Activity, eventId: Int, eventName: String) {
            val intent = activity.createIntent(AppDestination.PromotionPointBackEvent)
            intent.putExtra(EVENT_ID, eventId)
            intent.putExtra(EVENT_NAME, eventName)
            activity.startActivity(intent)
        }
    }
}
