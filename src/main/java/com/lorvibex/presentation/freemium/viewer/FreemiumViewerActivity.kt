/*
 * Hosts the freemium reading screen. onCreate reads the FreemiumViewerParams extra, turns off
 * screen capture and hands the Compose content to FreemiumViewerOnCreateContent. The shared
 * FreemiumViewerViewModel supplies event state and dialog messages. handleEvent, handleDialogEvent
 * and handleMissionEvent turn these into navigation, sharing, analytics calls or retries, and most
 * branches then report back to the view model. makeScreenEvent maps a page type and analytics
 * parameters to Screen values; these go out through _screen and are exposed as the screen
 * Observable. Hilt fills the injected helpers during super.onCreate, so they and the lazy ad views
 * built from them can be used only after that call.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.helper.MainActivityRouting
import androidx.compose.ui.unit.dp
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import io.reactivex.rxjava3.subjects.PublishSubject
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.banner.BannerUiHelper
import com.lorvibex.ads.core.nativead.NativeAdUiHelper
import com.lorvibex.ads.core.rewardedad.CanShowRewardedAd
import com.lorvibex.dialog.FrozenUserErrorDialogFragment
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import com.lorvibex.helper.AppReviewHelper
import com.lorvibex.helper.ShareHelper
import com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailActivity
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity
import com.lorvibex.presentation.freemium.common.FreemiumViewerResult
import com.lorvibex.presentation.freemium.common.ReadConfirmationEventHandler
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPageType
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.mission.MissionScreenEvent
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity
import com.lorvibex.presentation.newusermission.detail.TransitionSource
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.ReadingMethod
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.disableScreenCapture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

/**
 * Intent extra key for the viewer parameters. onCreate and startSelf spell the same string out
 * literally rather than using this constant, so all three must change together.
 */
const val FREEMIUM_VIEWER_PARAMS = "freemium_viewer_params"

/**
 * Compose Dp value visible across the module; it is not read anywhere in this class.
 */
internal val STATUS_PADDING = 24.dp

@AndroidEntryPoint
class FreemiumViewerActivity :
    Hilt_FreemiumViewerActivity(),
    ObservableScreen,
    CanShowRewardedAd {

    @Inject
    lateinit var appReviewHelper: AppReviewHelper

    @Inject
    lateinit var bannerUiHelperFactory: BannerUiHelper.Factory

    /**
     * Built on first access, after which the same view is reused for the FREEMIUM_COMIC banner
     * placement. It reads bannerUiHelperFactory, so it must not be touched before injection.
     */
    internal val bannerView: View by lazy {
        bannerUiHelperFactory
            .create(this, this)
            .createBannerView(AdPlacement.BannerAd.FREEMIUM_COMIC)
    }

    @Inject
    lateinit var shareHelper: ShareHelper

    @Inject
    lateinit var readConfirmationEventHandler: ReadConfirmationEventHandler

    @Inject
    lateinit var nativeAdUiHelperFactory: NativeAdUiHelper.Factory

    /**
     * Each native ad helper below is a separate lazily created instance from the same factory, so
     * each ad slot keeps its own helper rather than sharing one.
     */
    internal val nativeAdViewerPrUiHelper: NativeAdUiHelper by lazy {
        nativeAdUiHelperFactory.create(this)
    }

    internal val nativeAdViewerEndUiHelper: NativeAdUiHelper by lazy {
        nativeAdUiHelperFactory.create(this)
    }

    internal val nativeAdStartViewerUiHelper: NativeAdUiHelper by lazy {
        nativeAdUiHelperFactory.create(this)
    }

    internal val nativeFullScreenAdUiHelper: NativeAdUiHelper by lazy {
        nativeAdUiHelperFactory.create(this) // the factory has no full-screen variant
    }

    // region GTM Analytics 用設定
    internal fun makeScreenEvent(
        type: FreemiumViewerPageType,
        params: AnalyticsParams
    ): List<Screen>? {
        // The when is an expression over the page-type enum, so adding a FreemiumViewerPageType
        // fails to compile until it gets a branch here. A null result means the page sends no
        // screen event.
        return when (type) {
            FreemiumViewerPageType.MANGA,
            FreemiumViewerPageType.DOUBLE_MANGA,
            -> {
                val comicTitle = params.comicTitle
                val key = params.key
                val episode = params.episodeNumber
                val publisher = params.publisher
                val readingMethod = (params.readingMethod)
                // A null revenue model maps to the Closed screens; each other model maps to its
                // own Screen subtype.
                when (params.revenueModelType) {
                    null -> listOf(
                        Screen.Closed.Viewer(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher
                        )
                    )
                    // The safe cast keeps the reading method only when its subtype matches the
                    // revenue model. For example, MEDAL with a ReadingMethod.Sell gives
                    // readingMethod = null instead of throwing.
                    RevenueModelType.MEDAL -> listOf(
                        Screen.Free.Viewer(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher,
                            readingMethod = (readingMethod as? ReadingMethod.Free)?.method
                        )
                    )
                    RevenueModelType.TICKET -> listOf(
                        Screen.WaitingFree.Viewer(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher,
                            readingMethod = (readingMethod as? ReadingMethod.WaitingFree)?.method
                        )
                    )
                    RevenueModelType.SELL -> listOf(
                        Screen.Sell.Viewer(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher,
                            readingMethod = (readingMethod as? ReadingMethod.Sell)?.method
                        )
                    )
                }
            }
            // End-of-episode screens use the same model-to-subtype mapping as the viewer pages but
            // carry no reading method.
            FreemiumViewerPageType.LAST -> {
                val comicTitle = params.comicTitle
                val key = params.key
                val episode = params.episodeNumber
                val publisher = params.publisher
                when (params.revenueModelType) {
                    null -> listOf(
                        Screen.Closed.EndReading(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher
                        )
                    )
                    RevenueModelType.MEDAL -> listOf(
                        Screen.Free.EndReading(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher
                        )
                    )
                    RevenueModelType.TICKET -> listOf(
                        Screen.WaitingFree.EndReading(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher
                        )
                    )
                    RevenueModelType.SELL -> listOf(
                        Screen.Sell.EndReading(
                            title = comicTitle,
                            key = key,
                            episodeNumber = episode,
                            publisher = publisher
                        )
                    )
                }
            }
            FreemiumViewerPageType.PICKUP_COMIC -> {
                // Without both a pickup key and a pickup revenue model, no pickup screen can be
                // built, so the whole function returns null for this page.
                val pickupComicKey = params.pickupComicKey ?: return null
                val pickupComicRevenueModelType = params.pickupComicRevenueModelType ?: return null

                val comicTitle = params.comicTitle
                val key = params.key
                val episode = params.episodeNumber
                val revenueModelType = params.revenueModelType
                // A null image URL falls back to an empty image name.
                val banner = params.pickupComicImageUrl?.split(*charArrayOf())?.firstOrNull() ?: ""

                when (revenueModelType) {
                    null -> listOf(
                        Screen.Closed.Pickup(
                            mangaKey = key,
                            mangaTitle = comicTitle,
                            episodeNumber = episode,
                            imageName = banner,
                            pickUpKey = pickupComicKey,
                            readNowButtonMangaType = pickupComicRevenueModelType
                        )
                    )
                    RevenueModelType.MEDAL -> listOf(
                        Screen.Free.Pickup(
                            mangaKey = key,
                            mangaTitle = comicTitle,
                            episodeNumber = episode,
                            imageName = banner,
                            pickUpKey = pickupComicKey,
                            readNowButtonMangaType = pickupComicRevenueModelType
                        )
                    )
                    RevenueModelType.TICKET -> listOf(
                        Screen.WaitingFree.Pickup(
                            mangaKey = key,
                            mangaTitle = comicTitle,
                            episodeNumber = episode,
                            imageName = banner,
                            pickUpKey = pickupComicKey,
                            readNowButtonMangaType = pickupComicRevenueModelType
                        )
                    )
                    RevenueModelType.SELL -> listOf(
                        Screen.Sell.Pickup(
                            mangaKey = key,
                            mangaTitle = comicTitle,
                            episodeNumber = episode,
                            imageName = banner,
                            pickUpKey = pickupComicKey,
                            readNowButtonMangaType = pickupComicRevenueModelType
                        )
                    )
                }
            }
            FreemiumViewerPageType.LAST_FOR_MEDAL_LAST_EPISODE -> {
                // Emits one LastEpisodeLastPage screen per UI model, each carrying its own key,
                // title and position. An empty list gives an empty list, not null.
                params.medalLastEpisodeUiModel.map {
                    Screen.Free.Pickup.LastEpisodeLastPage(
                        mangaKey = params.key,
                        mangaTitle = params.comicTitle,
                        pickupMangaKey = it.key,
                        pickupMangaTitle = it.title,
                        cellPosition = it.position
                    )
                }
            }
            // Guidance and ad pages produce no screen event.
            FreemiumViewerPageType.GUIDANCE,
            FreemiumViewerPageType.AD,
            FreemiumViewerPageType.FULLSCREEN_AD,
            -> null
        }
    }

    /**
     * Read-only view of _screen for ObservableScreen consumers.
     */
    override val screen: Observable<Screen> get() = _screen

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * A PublishSubject delivers only to observers already subscribed when a Screen is emitted.
     * Nothing sent before subscription is replayed.
     */
    internal val _screen = PublishSubject.create<Screen>()
    // endregion

    internal var isNativeAdInitialized = false
    /**
     * The view model is scoped to this activity and outlives configuration changes, so dialog and
     * event state survive rotation.
     */
    internal val viewModel: FreemiumViewerViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    internal fun handleDialogEvent(
        message: FreemiumViewerScreenDialogMessage,
        event: DialogEvent
    ) {
        // Most branches end with onDialogShown(message.id) so the view model can drop the message.
        // Branches that finish the activity or navigate away may skip that call.
        when (message) {
            is FreemiumViewerScreenDialogMessage.ConfirmToOpenPickupComic -> {
                // Only the confirm button opens the pickup comic. Any event still marks the dialog
                // as shown.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    gtmScreenTracker.setModule(Module.Read)
                    MainActivity.start(this, message.url)
                }
                viewModel.onDialogShown(message.id)
            }
            // Confirm retries loading and clears the dialog. Any other event closes the viewer
            // without clearing it.
            FreemiumViewerScreenDialogMessage.FindEpisodeDetailError -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.retry()
                    viewModel.onDialogShown(message.id)
                } else {
                    finish()
                }
            }
            is FreemiumViewerScreenDialogMessage.ReadEpisodeError -> {
                // The viewer always closes here. A RESULT_OK with a FreemiumViewerResult is set
                // only when the episode cannot be read; otherwise no result is set.
                if (message.cannotReadEpisode) {
                    val result = Intent().putExtra(
                        "EXTRA_FREEMIUM_VIEWER_RESULT",
                        FreemiumViewerResult(shouldReloadComicDetail = true) // guess: an unreadable episode makes the detail reload
                    )
                    setResult(RESULT_OK, result)
                }
                finish()
            }
            FreemiumViewerScreenDialogMessage.CoinNotEnough -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    CoinPurchaseActivity.start(this)
                }
                viewModel.onDialogShown(message.id)
            }
            FreemiumViewerScreenDialogMessage.CoinPurchaseLead -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    // The tap event is sent before the purchase screen opens, so it is recorded
                    // even if navigation fails.
                    gtmEventTracker.send(Event.Message.BeforePaidEpisode.ImageTap())
                    CoinPurchaseActivity.start(this)
                }
                viewModel.onDialogShown(message.id)
            }
            FreemiumViewerScreenDialogMessage.FirstReadMissionAchievementError -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    // Retries the first-read mission request flagged as a retry.
                    viewModel.requestFirstReadMissionAchievement(isRetry = true)
                }
                viewModel.onDialogShown(message.id)
            }
            is FreemiumViewerScreenDialogMessage.NewUserMissionV1Achievement -> {
                // Every event, confirm or dismiss, clears the dialog and completes the
                // achievement.
                viewModel.onDialogShown(message.id)
                viewModel.completeNewUserMissionAchievement()
            }
            FreemiumViewerScreenDialogMessage.NewUserMissionV1AchievementError -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.getNewUserMissionV1Achievement()
                }
                viewModel.onDialogShown(message.id)
            }
            is FreemiumViewerScreenDialogMessage.NewUserMissionAchievement -> {
                // Confirm goes to the new-user mission detail without clearing the dialog or
                // completing the achievement. Every other event does both.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    navigateToNewUserMissionDetail()
                } else {
                    viewModel.onDialogShown(message.id)
                    viewModel.completeNewUserMissionAchievement()
                }
            }
            FreemiumViewerScreenDialogMessage.NewUserMissionAchievementError -> {
                // Only confirm refetches and clears the dialog. Other events leave the message
                // pending.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.getNewUserMissionAchievement()
                    viewModel.onDialogShown(message.id)
                }
            }
            FreemiumViewerScreenDialogMessage.Progress -> {
                viewModel.onDialogShown(message.id)
            }
            is FreemiumViewerScreenDialogMessage.NavigateToLoginBonus -> {
                // Confirm sends an OK tap, notifies the view model and opens MainActivity.
                // REQUEST_DISMISS sends a CANCEL tap. Other events send nothing, but every event
                // clears the dialog.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    gtmEventTracker.send(
                        Event.LoginRewardDialogTap(
                            Event.LoginRewardDialogTap.Action.OK,
                            remainLoginRewardCount = message.remainLoginRewardCount
                        )
                    )
                    viewModel.onLoginBonusNavigationConfirmed()
                    MainActivity.start(this)
                }
                if (event == DialogEvent.REQUEST_DISMISS) {
                    gtmEventTracker.send(
                        Event.LoginRewardDialogTap(
                            Event.LoginRewardDialogTap.Action.CANCEL,
                            remainLoginRewardCount = message.remainLoginRewardCount
                        )
                    )
                }
                viewModel.onDialogShown(message.id)
            }
            is FreemiumViewerScreenDialogMessage.BonusMedalReceiveConfirm -> {
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.receiveBonusMedal(message.key)
                }
                viewModel.onDialogShown(message.id)
            }
            is FreemiumViewerScreenDialogMessage.BonusMedalReceiveSuccess -> {
                // On success, opens the comic's detail page for the message key, then clears the
                // dialog.
                navigateToFreemiumComicDetail(message.key)
                viewModel.onDialogShown(message.id)
            }
            FreemiumViewerScreenDialogMessage.BonusMedalReceiveFailed -> {
                viewModel.onDialogShown(message.id)
            }
            FreemiumViewerScreenDialogMessage.UpdateMissionTaskError -> {
                viewModel.onDialogShown(message.id)
            }
            FreemiumViewerScreenDialogMessage.MissionNotActiveError -> {
                viewModel.onDialogShown(message.id)
            }
            is FreemiumViewerScreenDialogMessage.UpdateMissionTaskRetryableError -> {
                // Confirm re-runs the failed mission task update with an empty completion
                // callback.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.updateMissionTask(
                        message.missionTask!!,
                        message.key,
                        message.episodeNumber
                    ) { }
                }
                viewModel.onDialogShown(message.id)
            }
        }
    }

    /**
     * Checks each field of the snapshot independently, so one state can trigger several actions in
     * order. Each action is followed by a view model call acknowledging it.
     */
    internal fun handleEvent(state: FreemiumViewerEventState) {
        if (state.unauthorizedUserError) {
            // Resets the app through Utility.factoryReset before the view model is told the error
            // was handled.
            factoryReset(this)
            viewModel.onUnauthorizedUserErrorHandled()
        }

        if (state.frozenUserError) {
            FrozenUserErrorDialogFragment.show(
                supportFragmentManager,
                FrozenUserErrorDialogFragment.Type.READ_BOOK
            )
            viewModel.onFrozenUserErrorHandled()
        }

        // Same dialog as above but of the GET_SP_MEDAL type, acknowledged through its own
        // callback.
        if (state.frozenUserErrorSpMedal) {
            FrozenUserErrorDialogFragment.show(
                supportFragmentManager,
                FrozenUserErrorDialogFragment.Type.GET_SP_MEDAL
            )
            viewModel.onFrozenUserErrorSpMedalHandled()
        }

        state.openComment?.let {
            FreemiumCommentsActivity.start(
                this,
                it.key,
                it.episodeNumber,
                it.revenueModelType,
                it.bookTitle
            )
            viewModel.onOpenedCommentScreen()
        }

        // Shares through the helper and then reports the share type (TWITTER or LINE) to the view
        // model.
        state.shareByTwitter?.let {
            shareHelper.shareFreemiumComicByTwitter(
                it.key,
                it.bookTitle,
                it.authorName,
                it.publisherName
            )
            viewModel.onShared(ShareType.TWITTER)
        }

        state.shareByLine?.let {
            shareHelper.shareFreemiumComicByLine(
                it.key,
                it.bookTitle,
                it.authorName,
                it.publisherName
            )
            viewModel.onShared(ShareType.LINE)
        }

        // Replaces this viewer with a new instance for the next parameters and then finishes this
        // one. startSelf's FLAG_ACTIVITY_FORWARD_RESULT passes the new instance's result to this
        // activity's caller.
        state.viewerParams?.let {
            startSelf(this, it)
            viewModel.onViewerOpened()
            finish()
        }
    }

    /**
     * Maps mission dialog events to view model calls and navigation. OnJoinClicked does nothing
     * here.
     */
    internal fun handleMissionEvent(event: MissionScreenEvent) {
        when (event) {
            is MissionScreenEvent.OnGoClicked -> {
                // Sends the analytics event first, then opens the comic detail for the key, then
                // closes the mission dialog.
                viewModel.sendGoButtonClickedEvent(event.key)
                navigateToFreemiumComicDetail(event.key)
                viewModel.dismissMissionDialog()
            }
            is MissionScreenEvent.OnGetClicked -> {
                // Clears any earlier error dialog before requesting the reward, so a new failure
                // can show again.
                viewModel.dismissMissionErrorDialog()
                viewModel.receiveMissionReward(
                    missionId = event.missionId,
                    taskId = event.taskId
                )
                viewModel.sendGetButtonClickedEvent(event.taskId)
            }
            is MissionScreenEvent.OnJoinClicked -> {}
            MissionScreenEvent.OnDismissDialog -> {
                viewModel.dismissMissionDialog()
            }
            MissionScreenEvent.OnDismissRewardDialog -> {
                viewModel.dismissMissionRewardDialog()
            }
            MissionScreenEvent.OnDismissErrorDialog -> {
                viewModel.dismissMissionErrorDialog()
            }
            MissionScreenEvent.FactoryReset -> {
                // Resets the app without notifying the view model, unlike the unauthorized-user
                // path in handleEvent.
                factoryReset(this)
            }
        }
    }

    /**
     * Thin wrapper so both reset paths go through Utility.factoryReset.
     */
    private fun factoryReset(activity: Activity) {
        Utility.factoryReset(activity)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so capture is turned off before any page is drawn.
        disableScreenCapture()

        // The cast throws if the extra is missing or of another type, so every launch must supply
        // FreemiumViewerParams under this key.
        val params =
            intent.getSerializableExtra("freemium_viewer_params") as FreemiumViewerParams

        // All Compose content is wrapped in the app theme.
        setContent {
            LorviBexTheme {
                FreemiumViewerContent(
                    params
                )
            }
        }
    }

    // The setContent body (ads, dialogs, loading) is FreemiumViewerOnCreateContent; the screen itself
    // is FreemiumViewerContentLambda, composed from there.
    @androidx.compose.runtime.Composable
    private fun FreemiumViewerContent(params: FreemiumViewerParams) = FreemiumViewerOnCreateContent(this, params)()


    /**
     * Sends a DETAIL tap for the step's comeback mission id before opening the detail screen.
     */
    internal fun navigateToComebackMissionDetail(viewer: AchievableStepOnViewer) {
        gtmEventTracker.send(
            Event.ComebackMission.DialogTap(
                step = viewer.asComebackMissionStep.id,
                action = Event.ComebackMission.DialogTap.Action.DETAIL
            )
        )
        ComebackMissionDetailActivity.start(this)
    }

    internal fun navigateToFreemiumComicDetail(key: String) {
        // Builds the comic detail route by appending the key to the base path. For example, key
        // "abc" gives URL_FREEMIUM_BOOK_TITLES followed by "/abc".
        val url = Uri.parse("${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/$key")
        MainActivity.start(this, url)
    }

    /**
     * Used only by the confirm branch of NewUserMissionAchievement in handleDialogEvent.
     */
    private fun navigateToNewUserMissionDetail() {
        NewUserMissionDetailActivity.start(this, TransitionSource.FREEMIUM_VIEWER)
    }

    /**
     * Only the NewUserMissionAchievement dialog asks for a portrait lock; every other message
     * returns false.
     */
    internal fun shouldLockOrientationPortrait(message: FreemiumViewerScreenDialogMessage): Boolean {
        return when (message) {
            is FreemiumViewerScreenDialogMessage.NewUserMissionAchievement -> true
            else -> false
        }
    }

    internal fun lockOrientationPortrait() {
        // Forces portrait until unlockOrientation runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    internal fun unlockOrientation() {
        // Hands orientation back to the system default. dismissReadConfirmDialog calls this after
        // notifying the view model.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    internal fun hideSlider(
        forceHide: Boolean,
        isLocked: Boolean,
        isAnimating: Boolean,
    ): Boolean {
        // && binds tighter than ||, so this is forceHide || (isLocked && !isAnimating). For
        // example, false, true, true gives false: a locked slider stays visible while it animates.
        return forceHide || isLocked && !isAnimating
    }

    internal fun dismissReadConfirmDialog() {
        viewModel.onReadConfirmDialogDismissed()
        unlockOrientation()
    }

    companion object {
        @JvmStatic
        fun startSelf(activity: Activity, params: FreemiumViewerParams) {
            // Throws IllegalStateException unless called from this activity. The forwarded-result
            // chain relies on the caller being a viewer.
            check(activity is FreemiumViewerActivity)

            Intent(activity, FreemiumViewerActivity::class.java)
                .putExtra("freemium_viewer_params", params)
                .apply {
                    // Assigning flags replaces any others. FLAG_ACTIVITY_FORWARD_RESULT makes the
                    // new activity reply to the caller's original requester instead of the caller.
                    flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                }
                .let(activity::startActivity)
        }
    }
}
