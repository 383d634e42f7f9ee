/*
 * Hosts the promotion events screen in Compose: it renders the view model's state and sends each
 * user action either to the view model or to navigation. State is collected with lifecycle
 * awareness, so collection stops while the activity is not visible. Tapping an item first sends an
 * analytics event with the item's type, name and tracking id, then opens the point-back event
 * screen for that item.
 */
package com.lorvibex.presentation.menu.promotionevents

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.isWideScreen
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class PromotionEventsActivity : Hilt_PromotionEventsActivity() {

    /**
     * Hilt injects this field during super.onCreate, before setContent below registers the lambdas
     * that use it.
     */
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    private val viewModel: PromotionEventsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                val state = viewModel.state.collectAsStateWithLifecycle().value
                val wideMode = isWideScreen()
                PromotionEventsScreen(
                    uiState = state,
                    isWideScreen = wideMode,
                    onItemClicked = { item ->
                        val event = Event.PromotionEventsCellTap(item.type, item.name, item.trackingId)
                        gtmEventTracker.send(event)
                        PromotionPointBackEventActivity.start(this, item.id, item.name)
                    },
                    onNavigationIconClicked = { finish() },
                    onRetryButtonClicked = { viewModel.getPromotionEvents() },
                    onLoadMore = { lastItemIndex -> viewModel.loadMore(lastItemIndex) },
                    onRetryLoadMoreClicked = { viewModel.retryLoadMore() },
                )
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            // Launches through the intent built for the PromotionEvents destination rather than
            // through this class directly.
            activity.startActivity(activity.createIntent(AppDestination.PromotionEvents))
        }
    }
}
