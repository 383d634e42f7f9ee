/*
 * Hosts the daily bonus Compose screen and turns its user actions into analytics events, view
 * model calls and navigation to other screens. In onCreate the view model's screen state and event
 * state are collected and handed to DailyBonusScreen, whose callbacks come back through
 * handleDailyBonusEvent and are dispatched to one private handler per event type. Dialog results
 * are handled in handleDialogEvent, which closes the dialog through the view model after every
 * result. Rewarded ads are started through the injected controller, and its close stream is
 * watched inside the composition so the view model hears about each close.
 */
package com.lorvibex.presentation.dailybonus

import com.lorvibex.helper.MainActivityRouting
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.R
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState.DailyBonusItem
import com.lorvibex.presentation.freemium.common.RewardedAdController
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.SectionEvent
import com.lorvibex.utils.analytics.SectionEvent.DailyBonus.Section
import kotlinx.coroutines.flow.filter
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class DailyBonusActivity : Hilt_DailyBonusActivity() {
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    @Inject
    lateinit var rewardedAdController: RewardedAdController
    internal val viewModel: DailyBonusViewModel by viewModels()
    /**
     * Records which section impressions were already sent; only the fixed recommend key is ever
     * added, so the recommend impression goes out at most once per activity instance.
     */
    private val sentSectionEvents: MutableList<String> =
        Collections.synchronizedList(mutableListOf())

    private fun sendSectionEvent(
        key: String,
        title: String,
        item: DailyBonusItem
    ) {
        // The check uses the fixed section key, not the comic key, so a later recommendation for
        // another comic sends nothing.
        if ("DAILY_BONUS_RECOMMEND" in sentSectionEvents) {
            // すでに送信済
            return
        }
        val section =
            Section.DAILY_BONUS_RECOMMEND
        // Maps the bonus item type to the label used in the impression event.
        val itemType = when (item) {
            is DailyBonusItem.PremiumTicket -> "premiumTicket"
            is DailyBonusItem.SavingTimeItem -> "timeSavingItem"
        }
        gtmEventTracker.send(
            SectionEvent.DailyBonus.Impression(
                section = section,
                mangaKey = key,
                mangaTitle = title,
                item = itemType
            )
        )
        // Marked only after the send call returns, so a send that throws leaves the impression
        // unmarked.
        sentSectionEvents.add("DAILY_BONUS_RECOMMEND")
    }

    /**
     * Entry point for every callback from DailyBonusScreen; each branch either finishes the
     * activity, forwards to the view model, or logs and navigates.
     */
    internal fun handleDailyBonusEvent(event: DailyBonusEvent) {
        when (event) {
            DailyBonusEvent.BookshelfClicked -> {
                handleBookshelfClicked()
            }

            DailyBonusEvent.CloseClicked -> {
                finish()
            }

            is DailyBonusEvent.FavoriteClicked -> {
                handleFavoriteClicked(
                    event.key,
                    event.title,
                    event.remainDailyBonusCount
                )
            }

            DailyBonusEvent.OKButtonClicked -> {
                handleOkButtonClicked()
            }

            is DailyBonusEvent.ReadFreeClicked -> {
                handleReadFreeClicked(
                    event.key,
                    event.title,
                    event.remainDailyBonusCount
                )
            }

            is DailyBonusEvent.WatchCmClicked -> {
                handleWatchCmClicked(event.usableMovieCount)
            }

            is DailyBonusEvent.DailyBonusDialogEvent -> {
                handleDialogEvent(event.dialogMessage, event.event)
            }

            is DailyBonusEvent.DailyBonusRecommendShown -> {
                sendSectionEvent(event.comicItem.key, event.comicItem.title, event.dailyBonusItem)
            }
        }
    }

    /**
     * Retry and contact actions run only when the confirm button was pressed; any other dialog
     * result just closes the dialog.
     */
    private fun handleDialogEvent(type: DailyBonusDialogMessage, event: DialogEvent) {
        when (type) {
            is DailyBonusDialogMessage.RetryableError -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    // Retries the fetch with the date and call count carried by the error, so the
                    // retry repeats the failed request.
                    viewModel.getDailyBonus(type.dateOfCall, type.numberOfCall)
                }
            }
            DailyBonusDialogMessage.InValidDateError,
            DailyBonusDialogMessage.UnAvailableError,
            DailyBonusDialogMessage.LotteryError -> {
                // nop
            }
            DailyBonusDialogMessage.GrantItemError -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    // A failed item grant sends the user to the contact page when they confirm.
                    WebViewActivity.start(
                        this,
                        getString(R.string.label_to_contact_us),
                        "https://static.comicapp.example/api/v1/home/feedback.html",
                        shouldShowWebTitle = true
                    )
                }
            }
        }
        // Runs for every message type and every event, including the no-op errors, so the dialog
        // never stays open after a result.
        viewModel.dismissDialog()
    }

    /**
     * Called from the content block with the latest event state; an unauthorized user error resets
     * the app through Utility, and any other state does nothing.
     */
    private fun handleEvent(event: DailyBonusEventState?) {
        if (event?.unauthorizedUserError == true) {
            Utility.factoryReset(this)
        }
    }

    private fun handleFavoriteClicked(key: String, title: String, remainDailyBonusCount: Int) {
        // The tap is logged before the favorite is requested, so it is recorded even if adding
        // fails.
        gtmEventTracker.send(Event.DailyBonusFavoriteButtonTap(key, title, remainDailyBonusCount))
        viewModel.addFavorite(key)
    }

    private fun handleOkButtonClicked() {
        viewModel.closeReceivingItems()
    }

    private fun handleReadFreeClicked(key: String, title: String, remainDailyBonusCount: Int) {
        gtmEventTracker.send(Event.DailyBonusReadButtonTap(key, title, remainDailyBonusCount))
        FreemiumComicDetailActivity.start(this, key)
    }

    private fun handleWatchCmClicked(count: Int) {
        gtmEventTracker.send(Event.DailyBonusRewardButtonTap(count))
        // The result of the ad is not returned here; the close is picked up by the collector
        // started in onCreate.
        rewardedAdController.showRewardAd(this, AdPlacement.RewardedAd.DAILY_BONUS)
    }

    private fun handleBookshelfClicked() {
        gtmEventTracker.send(Event.DailyBonusFavoriteBookshelfButtonTap())
        MainActivity.start(this, MainActivityRouting.URL_BOOKSHELF_FAVORITE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val eventState = viewModel.dailyBonusEventState.collectAsStateWithLifecycle()
            val listState = rememberLazyListState()
            // Reads the current event state on each pass of the content block, so a newly set
            // unauthorized error is acted on as soon as it is collected.
            handleEvent(eventState.value)
            LorviBexTheme {
                DailyBonusScreen(
                    uiState = uiState.value,
                    enabled = true,
                    lazyListState = listState,
                    dialogMessage = eventState.value.dialogMessage,
                    onEvent = ::handleDailyBonusEvent,
                )

                // リワード広告の視聴完了を監視する
                LaunchedEffect(uiState) {
                    // Only true values count as a finished ad; the current screen state is read at
                    // close time so the view model gets the latest state.
                    rewardedAdController.closedAdEvent
                        .filter { it }
                        .collect {
                            viewModel.onRewardAdClosed(uiState.value)
                        }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Builds the launch intent from the DailyBonus destination instead of naming this
            // class directly.
            activity.startActivity(
                activity.createIntent(AppDestination.DailyBonus)
            )
        }
    }
}
