/*
 * Builds the My page tab in Compose inside a ComposeView. It renders MyPageViewModel's state flows
 * and sends every user action through one of two handlers. handleViewEvent turns menu taps into
 * activity starts, a fragment transaction or view-model calls. handleMissionEvent drives the
 * mission dialog through the view model. onResume refreshes the data that other screens can
 * change, and a scroll-to-top lambda built during composition lets a tab reselect reach the list.
 * Cache deletion is the one job run here: an Rx chain on the IO scheduler whose subscription lives
 * in a CompositeDisposable cleared along with the view.
 */
package com.lorvibex.fragments.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.imageLoader
import com.lorvibex.R
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.MemberInfoActivity
import com.lorvibex.activity.MenuPresentBoxActivity
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.UserService
import com.lorvibex.fragments.TopContentFragment
import com.lorvibex.fragments.member.DeleteAccountFragment
import com.lorvibex.fragments.menu.compose.MyPageScreen
import com.lorvibex.fragments.menu.compose.MyPageUiState
import com.lorvibex.fragments.menu.compose.list.MyPageViewEvent
import com.lorvibex.helper.ABTestHelper
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.dialog.ProgressDialog
import com.lorvibex.presentation.announcement.top.AnnouncementTopActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.utils.NotificationSettingHelper
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.menu.AppUpdateMenuVisibilityState
import com.lorvibex.presentation.menu.MyPageViewModel
import com.lorvibex.presentation.menu.appdriver.AppDriverWebViewActivity
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.menu.filemanager.FileManagerActivity
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.presentation.menu.notification.MenuNotificationSettingActivity
import com.lorvibex.presentation.menu.pointhistory.PointHistoryActivity
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsActivity
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryActivity
import com.lorvibex.presentation.menu.takeover.TakeoverActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType
import com.lorvibex.presentation.mission.MissionDialogScreen
import com.lorvibex.presentation.mission.MissionScreenEvent
import com.lorvibex.skyfall.SkyfallWebViewActivity
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.isWideScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The My page tab (TopContents.MYPAGE): balances, offers and the menu, shown by MyPageScreen with
 * MyPageViewModel; each menu entry opens its screen.
 */
@AndroidEntryPoint
class MyPageFragment : Hilt_MyPageFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject lateinit var userService: UserService
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var appPrefsRepository: AppPrefsRepository
    @Inject lateinit var notificationSettingHelper: NotificationSettingHelper
    @Inject lateinit var crashlyticsService: CrashlyticsService
    @Inject lateinit var gtmEventTracker: GtmEventTracker
    @Inject lateinit var abTestHelper: ABTestHelper

    /**
     * The factory lambda is read lazily, on first access to viewModel. Hilt has set the injected
     * field by then, because it injects in onAttach, before onCreateView uses the view model.
     */
    private val viewModel by viewModels<MyPageViewModel> { viewModelFactory }

    /**
     * Holds the cache-deletion subscription. Clearing it in onDestroyView drops callbacks that
     * would otherwise reach requireContext and the dialog after the view is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * null means no composed list exists, so reselecting the tab then does nothing.
     */
    private var scrollToTop: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle rather than to window
        // detach, so it lasts as long as the view and no longer.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LorviBexTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val missionDialogState by viewModel.missionDialogState.collectAsStateWithLifecycle()
                // This flow uses plain collectAsState, so it keeps collecting for as long as the
                // composition lives, starting from Invisible, unlike the two lifecycle-aware
                // collections above.
                val appUpdateState by viewModel.appUpdateMenuVisibilityState
                    .collectAsState(initial = AppUpdateMenuVisibilityState.Invisible)
                val lazyListState = rememberLazyListState()
                val scope = rememberCoroutineScope()
                // Reassigned on every recomposition, so it always captures the current coroutine
                // scope and list state.
                scrollToTop = { scope.launch { lazyListState.animateScrollToItem(0) } }

                // onInstallClicked is null unless the update state is Visible, so the screen can
                // tell that no install entry applies. The lambda keeps that Visible instance and
                // starts an immediate update on the current activity. isWideScreen is read again
                // on each recomposition.
                MyPageScreen(
                    lazyListState = lazyListState,
                    uiState = uiState,
                    isWideScreen = requireActivity().isWideScreen(),
                    onInstallClicked = (appUpdateState as? AppUpdateMenuVisibilityState.Visible)
                        ?.let { visible -> { visible.startImmediateUpdate(requireActivity()) } },
                    viewEvent = ::handleViewEvent,
                )
                // The dialog leaves the composition as soon as isShowDialog turns false.
                if (missionDialogState.isShowDialog) {
                    MissionDialogScreen(missionDialogState, ::handleMissionEvent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Balances and the mission can change on any other screen, so they are read again here.
        viewModel.updateCredit(requireContext())
        viewModel.fetchMission()
        // The takeover entry's visibility is worked out again on each resume, along with the
        // balances and the mission.
        viewModel.updateTakeoverMenuVisibility()
    }

    override fun onDestroyView() {
        // Dropping the lambda releases the old scope and list state. clear, unlike dispose, keeps
        // the CompositeDisposable usable if the view is created again.
        scrollToTop = null
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Runs when the user taps the tab that is already selected; it does nothing before the first
     * composition or after the view is destroyed.
     */
    override fun onReselectedTab() {
        scrollToTop?.invoke()
    }

    private fun handleViewEvent(event: MyPageViewEvent) {
        // requireActivity throws if the fragment has no activity at this moment.
        val activity = requireActivity()
        when (event) {
            MyPageViewEvent.OnPurchaseCoinClicked ->
                startActivity(CoinPurchaseActivity.createIntent(activity, fromMenu = true))
            MyPageViewEvent.OnGetSpMedalClicked -> MedalRewardActivity.start(activity)
            MyPageViewEvent.OnGetTicketItemClicked ->
                TicketItemHistoryActivity.start(activity, TicketItemHistoryType.SAVING_TIME_ITEM)
            MyPageViewEvent.OnTicketItemHistoryClicked -> TicketItemHistoryActivity.start(activity)
            MyPageViewEvent.OnClickMissionBanner -> {
                // The dialog is requested before the banner tap is logged.
                viewModel.showMissionDialog(0)
                viewModel.sendMissionBannerClickedEvent()
            }
            MyPageViewEvent.OnCoinHistoryClicked -> CoinHistoryActivity.start(activity)
            MyPageViewEvent.OnPointHistoryClicked -> PointHistoryActivity.start(activity)
            MyPageViewEvent.OnRegisterClicked -> startActivity(activity.createIntent(AppDestination.SignUp))
            MyPageViewEvent.OnLoginClicked -> startActivity(LoginActivity.createIntent(activity))
            MyPageViewEvent.OnMemberInfoClicked -> MemberInfoActivity.start(activity)
            MyPageViewEvent.OnTakeoverClicked -> TakeoverActivity.start(activity)
            MyPageViewEvent.OnEventsClicked -> PromotionEventsActivity.start(activity)
            MyPageViewEvent.OnAnnouncementClicked -> AnnouncementTopActivity.start(activity)
            MyPageViewEvent.OnPresentBoxClicked -> MenuPresentBoxActivity.start(activity)
            MyPageViewEvent.OnStorePurchasedClicked -> StorePurchaseHistoryActivity.start(activity)
            MyPageViewEvent.OnNotificationSettingClicked ->
                startActivity(Intent(activity, MenuNotificationSettingActivity::class.java))
            MyPageViewEvent.OnTrialReadingPurchasedClicked ->
                startActivity(activity.createIntent(AppDestination.TrialReading))
            MyPageViewEvent.OnTrialReadingManagerClicked -> FileManagerActivity.start(activity)
            MyPageViewEvent.OnDeleteCacheClicked -> confirmDeleteCache()
            // The useful-info entry and the help entry open the same help page.
            MyPageViewEvent.OnUsefulClicked,
            MyPageViewEvent.OnHelpClicked ->
                openWebPage(R.string.title_help, "https://static.comicapp.example/api/v1/home/help.html")
            MyPageViewEvent.OnFeedbackClicked -> WebViewActivity.startFeedback(activity)
            MyPageViewEvent.OnTermsClicked ->
                openWebPage(R.string.title_activitytermofuse, "https://static.comicapp.example/api/v1/home/terms.html")
            MyPageViewEvent.OnPrivacyPolicyClicked ->
                openWebPage(R.string.title_privacypolicy, "https://static.comicapp.example/api/v1/home/privacypolicy.html")
            // No page or licence screen for these ships with the app.
            MyPageViewEvent.OnAbjClicked,
            MyPageViewEvent.OnOpenSourceLicenseClicked -> Unit
            MyPageViewEvent.OnDeleteAccountClicked -> {
                // DeleteAccountFragment leaves with popBackStack, so it goes on the back stack.
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, DeleteAccountFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            is MyPageViewEvent.OnAppDriverItemShown -> viewModel.sendAppDriverViewImp(event.viewableImpUrl)
            is MyPageViewEvent.OnRewardOfferClicked -> when (event.offerType) {
                // The URL from the event opens in the web view that matches its offer type.
                MyPageUiState.OfferType.SKYFLAG -> SkyfallWebViewActivity.start(activity, event.offerUrl)
                MyPageUiState.OfferType.APPDRIVER -> AppDriverWebViewActivity.start(activity, event.offerUrl)
            }
        }
    }

    private fun handleMissionEvent(event: MissionScreenEvent) {
        when (event) {
            is MissionScreenEvent.OnJoinClicked -> {
                // Clears any previous error dialog before the join starts, and logs the tap
                // afterwards.
                viewModel.dismissMissionErrorDialog()
                viewModel.joinMission(event.missionId)
                viewModel.sendJoinButtonClickedEvent()
            }
            is MissionScreenEvent.OnGoClicked -> {
                // Logs the tap, opens the comic detail for the mission's key, then closes the
                // dialog so it is not showing on return.
                viewModel.sendGoButtonClickedEvent(event.key)
                FreemiumComicDetailActivity.start(requireContext(), event.key)
                viewModel.dismissMissionDialog()
            }
            is MissionScreenEvent.OnGetClicked -> {
                // The error dialog is cleared before the reward request, and the tap is logged
                // with the task id.
                viewModel.dismissMissionErrorDialog()
                viewModel.receiveMissionReward(event.missionId, event.taskId)
                viewModel.sendGetButtonClickedEvent(event.taskId)
            }
            MissionScreenEvent.OnDismissDialog -> viewModel.dismissMissionDialog()
            MissionScreenEvent.OnDismissRewardDialog -> viewModel.dismissMissionRewardDialog()
            MissionScreenEvent.OnDismissErrorDialog -> viewModel.dismissMissionErrorDialog()
            MissionScreenEvent.FactoryReset -> Utility.factoryReset(requireActivity())
        }
    }

    private fun openWebPage(titleResId: Int, url: String) {
        // The title is resolved from resources here, so the web view receives plain text.
        WebViewActivity.start(requireContext(), getString(titleResId), url, false)
    }

    private fun confirmDeleteCache() {
        // Nothing is deleted unless the positive button is pressed; cancel only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.fragment_menu_confirm_delete_cache)
            .setPositiveButton(R.string.fragment_menu_delete_cache) { _, _ -> deleteCache() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Empties the app's cache directory and the image loader's caches off the main thread.
     */
    private fun deleteCache() {
        // The application context is captured so the background work holds no reference to the
        // activity.
        val context = requireContext().applicationContext
        // The dialog is shown before subscribing and dismissed in both the success and the error
        // callback.
        val progressDialog = ProgressDialog.newInstance(requireContext())
        progressDialog.show()
        // deleteCacheFiles runs on the IO scheduler, and its result comes back on the UI
        // scheduler, where the dialog and the Toast may be touched.
        disposables.add(
            Single.fromCallable { deleteCacheFiles(context) }
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .subscribe(
                    { result -> onDeleteCacheSuccess(progressDialog, result) },
                    { e -> onDeleteCacheError(progressDialog, e) },
                )
        )
    }

    /** first: the cache directory was emptied; second: the image disk cache was cleared. */
    private fun deleteCacheFiles(context: Context): Pair<Boolean, Boolean> {
        // map runs every deletion before all checks the results, so one failure does not stop the
        // rest. Example: three entries giving [true, false, true] yield false. If listFiles
        // returns null, orEmpty gives an empty list and all() yields true.
        val cacheDeleted = context.cacheDir.listFiles().orEmpty().map(File::deleteRecursively).all { it }
        // Coil's memory and disk caches are nullable; a loader built without one is simply
        // skipped.
        context.imageLoader.memoryCache?.clear()
        val imageCache = context.imageLoader.diskCache
        imageCache?.clear()
        // The second value records only whether a disk cache existed, not whether clearing it
        // worked.
        return cacheDeleted to (imageCache != null)
    }

    private fun onDeleteCacheSuccess(progressDialog: ProgressDialog, result: Pair<Boolean, Boolean>) {
        progressDialog.dismiss()
        // Only the cache-directory result picks the message. For example, (false, true) shows the
        // failure text.
        val message = if (result.first) {
            R.string.fragment_menu_success_delete_cache
        } else {
            R.string.fragment_menu_failed_delete_cache
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun onDeleteCacheError(progressDialog: ProgressDialog, e: Throwable) {
        progressDialog.dismiss()
        // An exception thrown during deletion ends up here. It is reported and shows the same
        // failure text as a partial deletion.
        crashlyticsService.logException(e)
        Toast.makeText(requireContext(), R.string.fragment_menu_failed_delete_cache, Toast.LENGTH_SHORT).show()
    }
}
