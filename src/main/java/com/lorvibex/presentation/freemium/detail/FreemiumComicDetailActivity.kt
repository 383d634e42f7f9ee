/*
 * Shows the detail screen for one freemium comic as Compose content and turns user events and
 * activity results into view model calls, screen transitions and analytics. The comic key comes
 * from a serialized FreemiumComicType extra, which the companion start functions write and
 * readMangaKey reads lazily. Dialog and mission events from the content arrive in
 * handleDialogEvent and handleMissionEvent, and viewer results come back through the two launchers
 * registered at construction. A close-viewer event that arrives while the activity is not resumed
 * is held until onResume. Section impressions are sent once each until a viewer result clears the
 * record.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.helper.MainActivityRouting
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.ShareHelper
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.getActivity
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.StableHolder
import com.lorvibex.presentation.freemium.comic.FreemiumComicsRevenueType
import com.lorvibex.presentation.freemium.common.FreemiumViewerResult
import com.lorvibex.presentation.freemium.common.ReadConfirmationEventHandler
import com.lorvibex.presentation.freemium.common.RewardedAdController
import com.lorvibex.presentation.freemium.common.StartViewerForResult
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.mission.MissionScreenEvent
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity
import com.lorvibex.presentation.newusermission.detail.TransitionSource
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.viewer.PreRendererActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.analytics.SectionEvent
import com.lorvibex.utils.isWideScreen
import java.io.Serializable
import java.util.Collections
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

/**
 * Intent extra key for the serialized FreemiumComicType; readMangaKey and both start functions use
 * the same text as a literal, so they must stay equal.
 */
const val ARG_FREEMIUM_COMIC_DATA = "arg_freemium_data"

/**
 * Intent extra key for the flag that opens the content on the store volume tab; onCreate reads it
 * with a default of false.
 */
const val SELECT_STORE_VOLUME_TAB = "select_store_volume_tab"

@SupportOrientation
@AndroidEntryPoint
open class FreemiumComicDetailActivity : Hilt_FreemiumComicDetailActivity(), ObservableScreen {
    /**
     * Activity-scoped view model; the collectors and callbacks in this package reach it through
     * this internal property.
     */
    internal val viewModel: FreemiumComicDetailViewModel by viewModels()

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var shareHelper: ShareHelper

    @Inject
    lateinit var purchaseStoreBookHelper: PurchaseStoreBookHelper

    @Inject
    lateinit var readConfirmationEventHandler: ReadConfirmationEventHandler

    @Inject
    lateinit var rewardedAdController: RewardedAdController

    /**
     * Resolved on first use, once the intent is available, and compared in
     * navigateToFreemiumComicDetail to ignore links to the comic already shown.
     */
    private val mangaKey by lazy { readMangaKey() }

    /**
     * A hot subject with no replay, so a Screen pushed before anything subscribes to screen is
     * never delivered.
     */
    internal val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen
    /**
     * Names of sections whose impression has already been sent; onViewerResult clears it so
     * impressions go out again after the viewer closes.
     */
    private var sentSectionEvents: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Registered while the activity is being constructed, because the activity result API requires
     * registration before the activity reaches STARTED.
     */
    internal val startViewerForResultHolder = StableHolder( // internal, the Content launches it
        registerForActivityResult(StartViewerForResult()) { result -> onViewerResult(result) }
    )

    // Close-viewer event deferred until the activity is resumed again
    private var sendCompleteReadEvent: (() -> Unit)? = null
    /**
     * Receives results from PreRendererActivity, which onStoreViewerResult itself launches, and is
     * also handed to PurchaseStoreBookHandler in onCreate.
     */
    private val storeViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onStoreViewerResult(result)
    }

    /**
     * Used only by the FactoryReset mission event.
     */
    private fun factoryReset(activity: Activity) {
        Utility.factoryReset(activity)
    }

    /**
     * The extra is either a NewDetailType or an InheritingDetailType; the key is taken from
     * whichever one the screen was started with.
     */
    private fun readMangaKey(): String {
        // From TIRAMISU on, the extra is read with the typed getSerializableExtra for either
        // variant. Older releases fall back to the deprecated untyped getSerializableExtra.
        val serialData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("arg_freemium_data", FreemiumComicType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("arg_freemium_data")
        } as FreemiumComicType
        // The sealed interface makes this when exhaustive; a missing extra, or one of another
        // type, fails at the cast above before reaching it.
        return when (serialData) {
            is FreemiumComicType.NewDetailType -> serialData.key
            is FreemiumComicType.InheritingDetailType -> serialData.inheritingKey
        }
    }

    /**
     * Reacts to an event from the dialog identified by key. Every branch except RecoverError and
     * UnauthorizedUserError ends by passing key.id to onDialogShown (or to
     * onFreeMedalRecoveryTimeDialogShown for FreeMedalRecoveryTime), whatever the event. Those two
     * instead close the screen, retry, start the reset-user splash, or do nothing.
     */
    internal fun handleDialogEvent(key: FreemiumComicDetailScreenDialogMessage, event: DialogEvent) {
        when (key) {
            FreemiumComicDetailScreenDialogMessage.Progress -> when {
                else -> {
                    viewModel.onDialogShown(key.id)
                }
            }
            // A dismiss request or the dismiss button closes the screen, and confirm retries the
            // failed read; no dialog id is reported here.
            FreemiumComicDetailScreenDialogMessage.RecoverError -> when (event) {
                DialogEvent.REQUEST_DISMISS -> finish()
                DialogEvent.CONFIRM_BUTTON_CLICKED -> viewModel.recoverReadError(
                    retry = true
                )
                DialogEvent.DISMISS_BUTTON_CLICKED -> finish()
            }
            FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError -> when (event) {
                // Only confirm reacts, by starting the splash screen for a user reset; every other
                // event is ignored.
                DialogEvent.CONFIRM_BUTTON_CLICKED -> SplashActivity.startForResetUser(this)
                else -> {}
            }
            FreemiumComicDetailScreenDialogMessage.TicketNotificationSettingError -> when {
                else -> viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.TicketNotificationDisabledError -> when (event) {
                // Confirm opens the notification setting view through key.status before reporting
                // the id; other events only report it.
                DialogEvent.CONFIRM_BUTTON_CLICKED -> {
                    key.status.openNotificationSettingView(this)
                    viewModel.onDialogShown(key.id)
                }
                else -> viewModel.onDialogShown(key.id)
            }
            FreemiumComicDetailScreenDialogMessage.FreeMedalRecoveryTime -> when {
                else -> viewModel.onFreeMedalRecoveryTimeDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.Help -> when {
                else -> viewModel.onDialogShown(key.id)
            }
            FreemiumComicDetailScreenDialogMessage.CoinNotEnough -> when (event) {
                // Confirm also opens coin purchase; every event reports the id.
                DialogEvent.CONFIRM_BUTTON_CLICKED -> {
                    CoinPurchaseActivity.start(this)
                    viewModel.onDialogShown(key.id)
                }
                else -> viewModel.onDialogShown(key.id)
            }
            FreemiumComicDetailScreenDialogMessage.DepictionModified -> when {
                else -> viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.UseSavingTimeItem -> {
                // Only confirm spends the saving-time items, while the id is reported for every
                // event.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.useSavingTimeItem(
                        key.key,
                        key.publisher,
                        key.mangaTitle,
                        key.useItemCount
                    )
                }
                viewModel.onDialogShown(key.id)
            }
            FreemiumComicDetailScreenDialogMessage.CompleteUseSavingTimeItem -> {
                viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.UseSavingTimeItemError -> {
                // A reload needs both confirm and isReload, but the two re-fetch flags act
                // whatever the event. Example: with isReload and isReFetchItemCount true and a
                // dismiss event, the item count is re-fetched and nothing is reloaded.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED && key.isReload) {
                    viewModel.reload()
                }
                if (key.isReFetchItemCount) {
                    viewModel.reFetchSavingTimeItemCount()
                }
                if (key.isReFetchTicketStatus) {
                    viewModel.reFetchTicketStatus(key.key)
                }
                viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveConfirm -> {
                // The bonus medal is claimed only on confirm.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    viewModel.receiveBonusMedal(
                        key = key.key,
                        title = key.title,
                    )
                }
                viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveSuccess -> {
                viewModel.onDialogShown(key.id)
            }
            FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveFailed -> {
                viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.NavigateToLoginBonus -> {
                // Confirm sends an OK tap event, tells the view model and opens the main screen.
                // REQUEST_DISMISS sends a CANCEL tap event, and DISMISS_BUTTON_CLICKED sends no
                // tap event; the id is reported in every case.
                if (event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                    gtmEventTracker.send(
                        event = Event.LoginRewardDialogTap(
                            action = Event.LoginRewardDialogTap.Action.OK,
                            remainLoginRewardCount = key.remainLoginRewardCount
                        )
                    )
                    viewModel.onLoginBonusNavigationConfirmed()
                    MainActivity.start(this)
                }
                if (event == DialogEvent.REQUEST_DISMISS) {
                    gtmEventTracker.send(
                        event = Event.LoginRewardDialogTap(
                            action = Event.LoginRewardDialogTap.Action.CANCEL,
                            remainLoginRewardCount = key.remainLoginRewardCount
                        )
                    )
                }
                viewModel.onDialogShown(key.id)
            }
            is FreemiumComicDetailScreenDialogMessage.NewUserMissionExplanation -> {
                viewModel.onDialogShown(key.id)
            }
        }
    }

    /**
     * Maps mission UI events to view model calls. Join and get first dismiss any mission error
     * dialog, then start the request, and send their click analytics after starting it.
     */
    internal fun handleMissionEvent(event: MissionScreenEvent) {
        when (event) {
            is MissionScreenEvent.OnJoinClicked -> {
                viewModel.dismissMissionErrorDialog()
                viewModel.joinMission(event.missionId)
                viewModel.sendJoinButtonClickedEvent()
            }
            is MissionScreenEvent.OnGoClicked -> {
                viewModel.sendGoButtonClickedEvent(event.key)
                // Does nothing when event.key is the comic already shown, but the mission dialog
                // is dismissed either way.
                navigateToFreemiumComicDetail(event.key)
                viewModel.dismissMissionDialog()
            }
            is MissionScreenEvent.OnGetClicked -> {
                viewModel.dismissMissionErrorDialog()
                viewModel.receiveMissionReward(
                    missionId = event.missionId,
                    missionTaskId = event.taskId,
                )
                viewModel.sendGetButtonClickedEvent(event.taskId)
            }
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
                factoryReset(this)
            }
        }
    }

    /**
     * Launched through storeViewerLauncher, so its result comes back to onStoreViewerResult.
     */
    private fun launchPreRendererActivity(contentId: String, isWebtoon: Boolean) {
        storeViewerLauncher.launch(
            PreRendererActivity.createIntent(
                activity = this,
                contentId = contentId,
                isWebtoon = isWebtoon,
            )
        )
    }

    /**
     * Builds the analytics Screen for a view type from the title's revenue model: null maps to
     * Closed, MEDAL to Free, TICKET to WaitingFree and SELL to Sell. Example: EPISODES with TICKET
     * gives WaitingFree.MangaEpisodeList(title, key).
     */
    internal fun makeScreenEvent(
        type: ScreenType,
        params: AnalyticsParams,
        orientation: String?,
    ): Screen? {
        // Orientation is passed on only for narrow screens; a wide screen or a null orientation
        // gives the detail screen an empty string. Example: a non-null orientation on a wide
        // screen still yields "".
        val or = if (isWideScreen() || orientation == null) "" else orientation
        return when (type) {
            ScreenType.COMIC_DETAIL -> when (params.revenueModelType) {
                null -> Screen.Closed.MangaDetail(params.title, params.genreName, params.publisher, or)
                RevenueModelType.MEDAL -> Screen.Free.MangaDetail(params.title, params.genreName, params.publisher, or)
                RevenueModelType.TICKET -> Screen.WaitingFree.MangaDetail(params.title, params.genreName, params.publisher, or)
                RevenueModelType.SELL -> Screen.Sell.MangaDetail(params.title, params.genreName, params.publisher, or)
            }
            // The list screens carry only title and key; genre, publisher and orientation go only
            // into COMIC_DETAIL.
            ScreenType.EPISODES -> when (params.revenueModelType) {
                null -> Screen.Closed.MangaEpisodeList(params.title, params.key)
                RevenueModelType.MEDAL -> Screen.Free.MangaEpisodeList(params.title, params.key)
                RevenueModelType.TICKET -> Screen.WaitingFree.MangaEpisodeList(params.title, params.key)
                RevenueModelType.SELL -> Screen.Sell.MangaEpisodeList(params.title, params.key)
            }
            ScreenType.STORE_BOOKS -> when (params.revenueModelType) {
                null -> Screen.Closed.StoreBookList(params.title, params.key)
                RevenueModelType.MEDAL -> Screen.Free.StoreBookList(params.title, params.key)
                RevenueModelType.TICKET -> Screen.WaitingFree.StoreBookList(params.title, params.key)
                RevenueModelType.SELL -> Screen.Sell.StoreBookList(params.title, params.key)
            }
            ScreenType.BULK_PURCHASE -> when (params.revenueModelType) {
                // A closed title has no bulk purchase screen, so null is returned and the caller
                // gets no Screen.
                null -> null
                RevenueModelType.MEDAL -> Screen.Free.BulkPurchase(params.key)
                RevenueModelType.TICKET -> Screen.WaitingFree.BulkPurchase(params.key)
                RevenueModelType.SELL -> Screen.Sell.BulkPurchase(params.key)
            }
        }
    }

    /**
     * Example: with mangaKey "a", key "a" does nothing, while key "b" opens MainActivity with
     * URL_FREEMIUM_BOOK_TITLES followed by "/b" and leaves the routing to it.
     */
    internal fun navigateToFreemiumComicDetail(key: String) { // internal, used by the Content
        if (mangaKey != key) {
            MainActivity.start(this, Uri.parse("${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/$key"))
        }
    }

    internal fun navigateToNewUserMissionDetail() {
        NewUserMissionDetailActivity.start(this, TransitionSource.FREEMIUM_COMIC_DETAIL)
    }

    private fun sendCloseViewerEvent() {
        gtmEventTracker.send(Event.CloseViewer())
    }

    /**
     * Sends one impression per section until sentSectionEvents is cleared. Only the top-10
     * ranking, recent-browsed and store ranking events map to sections; any other ViewEvent throws
     * IllegalStateException through error. Example: OnTop10RankingShown twice sends one
     * impression, and after a viewer result clears the list the next one sends again.
     */
    internal fun sendSectionEvent(event: ViewEvent, revenueModelType: RevenueModelType) {
        val section = when (event) {
            ViewEvent.OnTop10RankingShown -> SectionEvent.FreemiumComicDetail.Section.TOP10_RANKING
            ViewEvent.OnRecentBrowsedBooksShown -> SectionEvent.FreemiumComicDetail.Section.RECENT_BROWSED_BOOKS
            ViewEvent.OnStoreRankingShown -> SectionEvent.FreemiumComicDetail.Section.STORE_RANKING
            else -> error("Unexpected ViewEvent $event")
        }
        if (section.name !in sentSectionEvents) {
            gtmEventTracker.send(SectionEvent.FreemiumComicDetail.Impression(revenueModelType, section))
            sentSectionEvents += section.name
        }
    }

    /**
     * Called with the viewer's result, which may be null; the section record is cleared even then.
     * A result with a revenue model triggers the free medal recovery dialog check and a
     * close-viewer event.
     */
    private fun onViewerResult(result: FreemiumViewerResult?) {
        sentSectionEvents.clear()

        if (result != null) {
            if (result.shouldReloadComicDetail) {
                viewModel.reload()
            }
            if (result.revenueModelType != null) {
                viewModel.showFreeMedalRecoveryTimeDialogIfNeeded()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    sendCloseViewerEvent()
                } else {
                    // When the result arrives before the activity is resumed, the send is stored
                    // for onResume. A second deferred result before then replaces the first, so
                    // only one event goes out.
                    sendCompleteReadEvent = { sendCloseViewerEvent() }
                }
            }
        }
    }

    /**
     * Acts only on RESULT_OK with a contentId. With publishEndDate, the helper opens the viewer as
     * expiring at that date, using contentName (or an empty title) as the full name; without it,
     * PreRendererActivity is launched and its result returns here too.
     */
    private fun onStoreViewerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val contentId = result.data?.getStringExtra("contentId")
            val isWebtoon =
                result.data?.getBooleanExtra("isWebtoon", false)
                    ?: false
            val publishEndDate = result.data?.getStringExtra("publishEndDate")
            val title =
                result.data?.getStringExtra("contentName") ?: ""
            if (contentId == null) return

            if (publishEndDate != null) {
                purchaseStoreBookHelper.openViewer(
                    isExpire = true,
                    expiredAt = publishEndDate,
                    fullName = title,
                    contentId = contentId,
                    isWebtoon = isWebtoon,
                )
            } else {
                launchPreRendererActivity(contentId, isWebtoon)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands PurchaseStoreBookHandler this activity, the store viewer launcher and the helper
        // before the content is set.
        PurchaseStoreBookHandler.observeLiveData(
            activity = this,
            callback = storeViewerLauncher,
            helpable = purchaseStoreBookHelper,
        )
        // Read once here; the InheritingDetailType start never writes it, so that path always gets
        // false.
        val shouldSelectStoreVolumeTab =
            intent.getBooleanExtra("select_store_volume_tab", false)
        setContent {
            LorviBexTheme {
                // The content receives the activity itself, and through it reaches the view model,
                // launchers and internal handlers above.
                FreemiumComicDetailContent(
                    activity = this,
                    shouldSelectStoreVolumeTab = shouldSelectStoreVolumeTab,
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the view model after the platform's own handling.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Sends a close-viewer event deferred by onViewerResult exactly once, then clears it so
        // later resumes send nothing.
        sendCompleteReadEvent?.let {
            it.invoke()
            sendCompleteReadEvent = null
        }
    }

    /**
     * Serialized into the arg_freemium_data extra. NewDetailType carries only a key, and
     * InheritingDetailType also carries a revenue type, though readMangaKey uses only its
     * inheritingKey.
     */
    sealed interface FreemiumComicType : Serializable {

        data class NewDetailType(val key: String) : FreemiumComicType {
            companion object {
                /**
                 * Fixed serialization version, checked when the extra is deserialized; changing it
                 * makes values written under the old version unreadable.
                 */
                private const val serialVersionUID = 1L
            }
        }

        data class InheritingDetailType(
            val inheritingKey: String,
            val inheritingRevenueType: FreemiumComicsRevenueType,
        ) : FreemiumComicType {
            companion object {
                /**
                 * Same fixed serialization version as NewDetailType.
                 */
                private const val serialVersionUID = 1L
            }
        }
    }

    companion object {

        /**
         * Opens the detail screen for key. context must resolve to an activity through
         * getActivity, or the !! throws NullPointerException.
         */
        fun start(
            context: Context,
            key: String,
            shouldSelectStoreVolumeTab: Boolean = false
        ) {
            context.getActivity()!!.run {
                val intent = createIntent(AppDestination.FreemiumComicDetail)
                    .putExtra(
                    "arg_freemium_data",
                    FreemiumComicType.NewDetailType(key),
                ).putExtra(
                    "select_store_volume_tab",
                    shouldSelectStoreVolumeTab
                )
                startActivity(intent)
            }
        }

        /**
         * Opens the detail screen with a revenue type inherited from the caller; it writes no
         * store tab flag, so onCreate reads false.
         */
        fun start(
            context: Context,
            inheritingRevenueType: FreemiumComicsRevenueType,
            inheritingKey: String
        ) {
            context.getActivity()!!.run {
                val intent = createIntent(AppDestination.FreemiumComicDetail).putExtra(
                    "arg_freemium_data",
                    FreemiumComicType.InheritingDetailType(
                        inheritingKey = inheritingKey,
                        inheritingRevenueType = inheritingRevenueType,
                    ),
                )
                startActivity(intent)
            }
        }
    }
}
