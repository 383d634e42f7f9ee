/*
 * Hosts the Compose screen that shows premium ticket and saving-time item history. The launch
 * intent carries a starting page, and onCreate reads it and passes it, along with both UI state
 * flows of the view model, into TicketItemHistoryContent inside the app theme. The companion's
 * start builds that intent from a TicketItemHistoryType, so start and onCreate must agree on the
 * INITIAL_PAGE key.
 */
package com.lorvibex.presentation.menu.ticketitem

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class TicketItemHistoryActivity : Hilt_TicketItemHistoryActivity() {

    private val viewModel: TicketItemHistoryViewModel by viewModels()

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0, which is the page of PREMIUM_TICKET.
        val initialPage = intent.getIntExtra(INITIAL_PAGE, 0)

        setContent {
            // Both flows are collected only while the lifecycle is at least started, and each new
            // value recomposes the content.
            val premiumTicketHistoryUiState by viewModel.premiumTicketState.collectAsStateWithLifecycle()
            val savingTimeItemHistoryUiState by viewModel.savingTimeItemState.collectAsStateWithLifecycle()

            LorviBexTheme {
                TicketItemHistoryContent(
                    initialPage = initialPage,
                    activity = this,
                    savingTimeItemUiState = savingTimeItemHistoryUiState,
                    premiumTicketUiState = premiumTicketHistoryUiState,
                )
            }
        }
    }

    companion object {
        private const val INITIAL_PAGE = "initialPage"

        fun start(
            activity: Activity,
            type: TicketItemHistoryType = TicketItemHistoryType.PREMIUM_TICKET
        ) {
            val intent = activity.createIntent(AppDestination.TicketItemHistory)
            // Stores only the type's page number, so the receiving side gets a plain Int back
            // rather than the enum.
            intent.putExtra(INITIAL_PAGE, type.page)
            activity.startActivity(intent)
        }
    }
}
