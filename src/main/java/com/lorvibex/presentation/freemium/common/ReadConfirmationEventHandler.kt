/*
 * Turns actions from the comic read-confirmation dialog into screen navigation, viewer launches
 * and rewarded-video handling. handleEvent dispatches each dialog event. Medal, ticket, coin and
 * purchase reads build FreemiumViewerParams and pass them either to a supplied launcher or to a
 * direct viewer start that finishes the current activity; coin and purchase reads check the
 * balance first. Watching a video stores a SavedStateForVideoReward in the caller's MutableState
 * and then shows the ad. setup runs in composition, collects the ad controller's events and reads
 * that same state to send analytics, load another ad and open the viewer as a MOVIE read, so both
 * methods must share one MutableState.
 */
package com.lorvibex.presentation.freemium.common

import javax.inject.Inject
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.presentation.common.compose.StableHolder
import com.lorvibex.presentation.dailybonus.DailyBonusActivity
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerParams
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.coroutines.flow.filter

/**
 * Every navigation starts from the injected activity. The ad paths cast it to FragmentActivity, so
 * the rewarded-video flow needs a FragmentActivity.
 */
class ReadConfirmationEventHandler @Inject constructor(
    private val activity: Activity,
    val rewardedAdController: RewardedAdController,
    private val gtmEventTracker: GtmEventTracker
) {
    /**
     * Both effects are keyed on the controller, so they start once when setup enters composition
     * and are cancelled when it leaves. Reward events emitted while setup is not composed go
     * uncollected.
     */
    @Composable
    fun setup(
        savedStateForVideoReward: MutableState<SavedStateForVideoReward?>,
        activityResultLauncherHolder: StableHolder<ActivityResultLauncher<FreemiumViewerParams>>?,
    ) {
        val rewardedAdController = rewardedAdController
        LaunchedEffect(rewardedAdController) {
            // Each start-playing emission reads whatever state is stored at that moment. A null
            // state sends no event.
            rewardedAdController.startPlayingEvent.collect {
                sendVideoRewardStartEvent(
                    savedStateForVideoReward.value
                )
            }
        }
        LaunchedEffect(rewardedAdController) {
            // Only closes after a completed reward are handled
            rewardedAdController.closedAdEvent.filter { it }.collect {
                // With no saved state, a completed reward does nothing: no reload, no analytics
                // and no navigation.
                savedStateForVideoReward.value?.let {
                    val state = it
                    // Loads another rewarded ad. Its placement comes from the saved
                    // revenueModelType, the same mapping that showRewardAd used in handleEvent.
                    rewardedAdController.loadRewardedAd(
                        activity = activity as FragmentActivity,
                        ad = rewardedAdController.convertRevenueModelTypeToAdPlacement(
                            savedStateForVideoReward.value?.revenueModelType
                        ),
                    )
                    sendVideoRewardEndEvent(
                        state
                    )
                    // The MOVIE read type sets no coin or point counts, unlike the COIN and
                    // PURCHASE reads below.
                    val params = FreemiumViewerParams(
                        key = state.key,
                        episodeNumber = state.episodeNumber,
                        episodeTitle = state.episodeTitle,
                        readType = FreemiumComicReadType.MOVIE,
                        canShowAd = state.canShowAd
                    )
                    // If the holder or its launcher is null, the viewer is started directly and
                    // this activity finishes. With a launcher, the current screen stays and the
                    // result goes back to the caller.
                    activityResultLauncherHolder?.item?.launch(params) ?: run {
                        FreemiumViewerActivity.startSelf(
                            activity,
                            params
                        )
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * requestRefreshContent has the same role as the launcher holder in setup. When it is null,
     * each read path starts the viewer itself and finishes the activity. onNavigateToLoginBonus
     * defaults to a no-op.
     */
    fun handleEvent(
        dialogEvent: ComicReadConfirmationViewEvent,
        key: String,
        revenueModelType: RevenueModelType?,
        savedStateForVideoReward: MutableState<SavedStateForVideoReward?>,
        requestRefreshContent: ActivityResultLauncher<FreemiumViewerParams>?,
        showCoinNotEnoughDialog: () -> Unit,
        canShowAd: Boolean,
        freePageCount: Int?,
        onNavigateToLoginBonus: ((Int) -> Unit) = {},
    ){

        when (dialogEvent) {
            ComicReadConfirmationViewEvent.OnClickAddSpMedals -> {
                MedalRewardActivity.start(activity)
            }

            ComicReadConfirmationViewEvent.OnClickAddCoins -> {
                CoinPurchaseActivity.start(activity)
            }

            is ComicReadConfirmationViewEvent.OnClickReadByFreeMedal -> {
                // Free-medal, bonus-medal, SP-medal, ticket and premium-ticket reads differ only
                // in readType. Unlike coin and purchase reads, none of them checks a balance here.
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.FREE_MEDAL,
                    canShowAd = canShowAd
                )
                // Same launch-or-start-and-finish rule as in setup.
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }
            }

            is ComicReadConfirmationViewEvent.OnClickReadByBonusMedal -> {
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.BONUS_MEDAL,
                    canShowAd = canShowAd
                )
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }
            }

            is ComicReadConfirmationViewEvent.OnClickReadBySpMedal -> {
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.SP_MEDAL,
                    canShowAd = canShowAd
                )
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }
            }

            is ComicReadConfirmationViewEvent.OnClickReadByCoin -> {
                // Coins and points together must cover the rental price. For example, coinCount 30
                // and pointCount 20 against price 60 gives 50 < 60, so the shortage dialog is
                // shown and no viewer opens. Against price 50 the check passes.
                if (dialogEvent.coinCount + dialogEvent.pointCount < dialogEvent.rentalInfo.price) {
                    showCoinNotEnoughDialog()
                    return
                }
                // The params carry the amounts the rental uses (rentalInfo.usedCoinCount and
                // usedPointCount), not the user's balances checked above.
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.COIN,
                    coinCount = dialogEvent.rentalInfo.usedCoinCount,
                    pointCount = dialogEvent.rentalInfo.usedPointCount,
                    canShowAd = canShowAd
                )
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }
            }

            is ComicReadConfirmationViewEvent.OnClickPurchase -> {
                // Same affordability rule as the rental, but priced by purchaseInfo.
                if (dialogEvent.coinCount + dialogEvent.pointCount < dialogEvent.purchaseInfo.price) {
                    showCoinNotEnoughDialog()
                    return
                }
                // As with the rental, the used amounts come from purchaseInfo.
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.PURCHASE,
                    coinCount = dialogEvent.purchaseInfo.usedCoinCount,
                    pointCount = dialogEvent.purchaseInfo.usedPointCount,
                    canShowAd = canShowAd
                )
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }

            }

            is ComicReadConfirmationViewEvent.OnClickReadByTicket -> {
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.TICKET,
                    canShowAd = canShowAd
                )
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }
            }

            is ComicReadConfirmationViewEvent.OnClickReadByPremiumTicket -> {
                val params = FreemiumViewerParams(
                    key = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    readType = FreemiumComicReadType.PREMIUM_TICKET,
                    canShowAd = canShowAd
                )
                requestRefreshContent?.launch(params) ?: run {
                    FreemiumViewerActivity.startSelf(
                        activity,
                        params
                    )
                    activity.finish()
                }
            }

            is ComicReadConfirmationViewEvent.OnClickWatchCm -> {
                // The state is stored before the ad is shown. setup's collectors read it on
                // start-playing and on close, so a start event sent by showRewardAd already finds
                // it. A new watch overwrites any earlier state.
                savedStateForVideoReward.value = SavedStateForVideoReward(
                    key = key,
                    bookTitle = dialogEvent.bookTitle,
                    episodeNumber = dialogEvent.episodeNumber,
                    episodeTitle = dialogEvent.episodeTitle,
                    publisher = dialogEvent.publisher,
                    revenueModelType = dialogEvent.revenueModelType,
                    canShowAd = canShowAd
                )
                // The placement is derived from the event's revenueModelType. setup later reloads
                // with the same mapping.
                rewardedAdController.showRewardAd(
                    activity = activity as FragmentActivity,
                    ad = rewardedAdController.convertRevenueModelTypeToAdPlacement(
                        dialogEvent.revenueModelType
                    ),
                )
            }

            is ComicReadConfirmationViewEvent.OnClickComment -> {
                // The comments screen gets this method's revenueModelType parameter, not a value
                // from the event.
                FreemiumCommentsActivity.start(
                    activity,
                    bookKey = key,
                    episodeNumber = dialogEvent.episodeNumber,
                    revenueModelType = revenueModelType,
                    bookTitle = dialogEvent.bookTitle
                )
            }

            is ComicReadConfirmationViewEvent.OnClickLoginReward -> {
                // The tap is tracked with the remaining reward count. Navigation is left to the
                // callback, so with the default no-op only the analytics event happens.
                gtmEventTracker.send(
                    Event.LoginBonusButtonTap(
                        dialogEvent.remainLoginRewardCount
                    )
                )
                onNavigateToLoginBonus(dialogEvent.remainLoginRewardCount)
            }

            ComicReadConfirmationViewEvent.OnClickDailyBonus -> {
                // Like the medal and coin shortcuts, this screen opens on top of the current
                // activity without finishing it.
                DailyBonusActivity.start(
                    activity,
                )
            }
        }
    }

    /**
     * MEDAL and TICKET each map to their own start-viewing event. SELL or a null type yields null,
     * and the let sends nothing. For example, a saved TICKET state sends StartViewing.Ticket with
     * the book title, key, episode number and publisher.
     */
    private fun sendVideoRewardStartEvent(stateForVideoReward: SavedStateForVideoReward?) {
        if (stateForVideoReward == null) return
        when (stateForVideoReward.revenueModelType) {
            RevenueModelType.MEDAL -> Event.VideoReward.StartViewing.Medal(
                title = stateForVideoReward.bookTitle,
                key = stateForVideoReward.key,
                episodeNumber = stateForVideoReward.episodeNumber,
                publisher = stateForVideoReward.publisher
            )

            RevenueModelType.TICKET -> Event.VideoReward.StartViewing.Ticket(
                title = stateForVideoReward.bookTitle,
                key = stateForVideoReward.key,
                episodeNumber = stateForVideoReward.episodeNumber,
                publisher = stateForVideoReward.publisher
            )

            RevenueModelType.SELL -> null
            null -> null
        }?.let { gtmEventTracker.send(it) }
    }

    /**
     * Mirrors the start event for the end of viewing, with the same MEDAL/TICKET-only mapping.
     * setup calls it after requesting the next ad and before opening the viewer.
     */
    private fun sendVideoRewardEndEvent(stateForVideoReward: SavedStateForVideoReward?) {
        if (stateForVideoReward == null) return
        when (stateForVideoReward.revenueModelType) {
            RevenueModelType.MEDAL -> Event.VideoReward.EndViewing.Medal(
                title = stateForVideoReward.bookTitle,
                key = stateForVideoReward.key,
                episodeNumber = stateForVideoReward.episodeNumber,
                publisher = stateForVideoReward.publisher
            )

            RevenueModelType.TICKET -> Event.VideoReward.EndViewing.Ticket(
                title = stateForVideoReward.bookTitle,
                key = stateForVideoReward.key,
                episodeNumber = stateForVideoReward.episodeNumber,
                publisher = stateForVideoReward.publisher
            )

            RevenueModelType.SELL -> null
            null -> null
        }?.let { gtmEventTracker.send(it) }
    }
}
