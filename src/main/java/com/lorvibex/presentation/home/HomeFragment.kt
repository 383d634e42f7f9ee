/*
 * Runs the home screen: a RecyclerView filled by HomeAdapter, with a Compose overlay for mission
 * dialogs, both fed by HomeViewModel. onViewCreated builds the adapter with callbacks into the
 * view model and this fragment, then starts coroutines that push home contents, app-update section
 * state and search state into it. Resume and pause pass through to the adapter's title previews
 * section, and pause also resets a flag that limits the new-user mission section event to once per
 * resumed period. Scrolling asks for more search content at the bottom and checks whether the
 * new-user mission banner is on screen. The adapter is created in onViewCreated, so onResume, the
 * scroll listener and the collectors all depend on that having run first.
 */
package com.lorvibex.presentation.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.FragmentHomeBinding
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.home.shortcut.ShortcutType
import com.lorvibex.presentation.mission.MissionDialogScreen
import com.lorvibex.presentation.mission.MissionScreenEvent
import com.lorvibex.presentation.mission.NewUserMissionExplanationScreen
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity
import com.lorvibex.presentation.newusermission.detail.TransitionSource
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.analytics.SectionEvent
import com.lorvibex.view.DividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Replaced every time the view is created; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HomeAdapter

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access, which happens in onCreate, so the injected factory is
     * already set by then.
     */
    private val viewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Set once the new-user mission section event is sent and cleared in onPause, so the event
     * fires at most once per resumed period.
     */
    private var hasNewUserMissionBannerBeenVisible: Boolean = false

    /**
     * Casts the host activity on every read; it throws if the fragment is detached or the host
     * does not implement TransitionRouter.
     */
    private val router: TransitionRouter
        get() = activity as TransitionRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observes the fragment's lifecycle rather than the view's, so the view model keeps
        // receiving callbacks while the view is destroyed and recreated.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onPause() {
        super.onPause()

        adapterPause()
        hasNewUserMissionBannerBeenVisible = false
    }

    override fun onResume() {
        super.onResume()

        adapterResume()
        // Resuming produces no scroll event, so the banner check runs here to catch a banner that
        // is already on screen once the flag has been reset.
        checkNewUserMissionBannerVisibilityOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeBinding.bind(view)

        setupComposeViews(binding)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.onRetryButtonClicked()
        }

        val listView = view.findViewById<RecyclerView>(R.id.rv_home).apply {
            setHasFixedSize(true)
            // Callbacks in order: history gone, new-user mission dialog, new-user mission detail,
            // mission banner click, shortcut click. The shortcut callback captures this
            // RecyclerView so the adapter can scroll it.
            this@HomeFragment.adapter = HomeAdapter(
                router,
                gtmScreenTracker,
                gtmEventTracker,
                { viewModel.onUpdatedComicsHistoryGone() },
                { viewModel.showNewUserMissionDialog() },
                { navigateToNewUserMissionDetail() },
                {
                    viewModel.showMissionDialog()
                    viewModel.sendMissionBannerClickedEvent()
                },
                { onShortcutButtonClicked(this, it) },
            )
            adapter = this@HomeFragment.adapter
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
            // Whether a divider is drawn below each item index is decided by the adapter.
            addItemDecoration(
                DividerDecoration(requireContext()) { idx ->
                    this@HomeFragment.adapter.shouldDrawDivider(idx)
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Starts emitting only after homeContents has a non-null value. The contents
            // themselves are discarded, so the app-update section is applied once content exists
            // and applied again on each new contents emission. This runs for the whole view
            // lifetime, not just while resumed.
            combine(
                viewModel.homeContents.filterNotNull(),
                viewModel.appUpdateSectionState,
            ) { _, appUpdateSectionState ->
                appUpdateSectionState
            }.collect {
                adapter.updateAppUpdateSection(it)
            }
        }

        val refreshLayout: ScrollChildSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        refreshLayout.scrollUpChild = listView

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection stops on pause and restarts on resume. Every emission clears the
                // refresh spinner before the adapter is updated.
                viewModel.homeContents.collectLatest { state ->
                    refreshLayout.isRefreshing = false
                    adapter.update(state)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The screen event is sent again whenever the loading flag or the banner id
                // changes, and again after each resume because collection restarts. It is skipped
                // while loading and when the id is empty.
                viewModel.showLoading.asFlow()
                    .combine(viewModel.bannerId) { showLoading, bannerId -> showLoading to bannerId }
                    .collect { (showLoading, bannerId) ->
                        if (!showLoading && bannerId != "") {
                            gtmScreenTracker.send(Screen.Home.Top(bannerId))
                        }
                    }
            }
        }

        setOnScrollListener(listView)

        // Not limited to the resumed state, so search results reach the adapter even while the
        // fragment is paused.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchState.collectLatest { state ->
                adapter.updateSearchContent(tags = state.tags, trendItems = state.trendItems)
            }
        }
    }

    private fun setOnScrollListener(listView: RecyclerView) {
        // Read once. If the list does not use a LinearLayoutManager, this is null and the listener
        // does nothing.
        val manager = listView.layoutManager as? LinearLayoutManager
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                manager ?: return
                val itemCount = manager.itemCount
                val lastVisiblePosition = manager.findLastVisibleItemPosition()
                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                onBottomReached(itemCount, lastVisiblePosition)
                checkNewUserMissionBannerVisibility(firstVisiblePosition, lastVisiblePosition)
            }

            private fun onBottomReached(itemCount: Int, lastVisible: Int) {
                // With 20 items and the last visible position at 19, 20 == 19 + 1, so more content
                // is requested. This fires on every scroll event while the bottom is visible, so
                // getSearchContent can be called repeatedly.
                if (itemCount == lastVisible + 1) {
                    viewModel.getSearchContent()
                }
            }
        })
    }

    fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rv_home)?.scrollToPosition(0)
    }

    fun sendScreenEvent() {
        // Uses the fragment's scope rather than the view's. first() suspends until bannerId emits,
        // and the event is sent only for a non-null, non-empty id.
        lifecycleScope.launch {
            val bannerId = viewModel.bannerId.first()

            if(!bannerId.isNullOrEmpty()) {
                gtmScreenTracker.send(Screen.Home.Top(bannerId))
            }
        }
    }

    fun adapterResume() {
        adapter.titlePreviewsSectionResume()
        // Besides resuming the previews section, this also tells the view model the screen
        // appeared.
        viewModel.onAppear()
    }

    fun adapterPause() {
        adapter.titlePreviewsSectionPause()
    }

    private fun onShortcutButtonClicked(
        rv: RecyclerView,
        type: ShortcutType,
    ) {
        // The adapter finds the section for the given type and scrolls the given list to it.
        adapter.scrollToSection(rv, type)
    }

    private fun checkNewUserMissionBannerVisibilityOnResume() {
        // Null when there is no view or the list does not use a LinearLayoutManager; in that case
        // no check is made.
        val layoutManager =
            view?.findViewById<RecyclerView>(R.id.rv_home)?.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            checkNewUserMissionBannerVisibility(
                firstVisiblePosition = it.findFirstVisibleItemPosition(),
                lastVisiblePosition = it.findLastVisibleItemPosition(),
            )
        }
    }

    private fun checkNewUserMissionBannerVisibility(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
    ) {
        // A banner with no items counts as absent, so no event is sent.
        if (adapter.newUserMissionBanner.itemCount > 0) {
            val bannerPosition = adapter.getAdapterPosition(adapter.newUserMissionBanner)
            // The banner occupies positions bannerPosition to bannerPosition + itemCount - 1, and
            // any overlap with the visible range counts. Example: a banner at 5 with 1 item and
            // visible positions 3 to 8 gives 5 >= 3 and 5 <= 8, so it is visible.
            if (bannerPosition + adapter.newUserMissionBanner.itemCount - 1 >= firstVisiblePosition &&
                bannerPosition <= lastVisiblePosition
            ) {
                // The section event is sent only once until the fragment is paused
                if (!hasNewUserMissionBannerBeenVisible) {
                    gtmEventTracker.send(SectionEvent.NewUserMission())
                    hasNewUserMissionBannerBeenVisible = true
                }
            }
        }
    }

    private fun navigateToNewUserMissionDetail() {
        NewUserMissionDetailActivity.start(requireActivity(), TransitionSource.HOME)
    }

    private fun navigateToFreemiumComicDetail(comicId: String) {
        val context = requireContext()
        FreemiumComicDetailActivity.start(context, comicId)
    }

    private fun setupComposeViews(binding: FragmentHomeBinding) {
        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than the fragment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            LorviBexTheme {
                // Both states are collected only while the lifecycle is at least started, and each
                // change recomposes the dialogs.
                val missionDialogState by viewModel.missionDialogState.collectAsStateWithLifecycle()
                val newUserMissionState by viewModel.newUserMissionState.collectAsStateWithLifecycle()

                // A null state shows no explanation dialog; dismissing it is left to the view
                // model.
                newUserMissionState?.let {
                    NewUserMissionExplanationScreen(it) {
                        viewModel.dismissNewUserMissionDialog()
                    }
                }

                // The mission dialog stays in the composition only while the state says to show
                // it, and all its events go to handleMissionEvent.
                if (missionDialogState.isShowDialog) {
                    MissionDialogScreen(
                        missionDialogState,
                        ::handleMissionEvent,
                    )
                }
            }
        }
    }

    private fun handleMissionEvent(event: MissionScreenEvent) {
        when (event) {
            is MissionScreenEvent.OnJoinClicked -> {
                // Any earlier error dialog is cleared before the join is attempted, so a new
                // failure can show again.
                viewModel.dismissMissionErrorDialog()
                viewModel.joinMission(event.missionId)
                viewModel.sendJoinButtonClickedEvent()
            }

            is MissionScreenEvent.OnGoClicked -> {
                // The event is sent and navigation started before the dialog is dismissed.
                viewModel.sendGoButtonClickedEvent(event.key)
                navigateToFreemiumComicDetail(event.key)
                viewModel.dismissMissionDialog()
            }

            is MissionScreenEvent.OnGetClicked -> {
                // As with joining, the error dialog is cleared before the reward request is sent.
                viewModel.dismissMissionErrorDialog()
                viewModel.receiveMissionReward(event.missionId, event.taskId)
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
            // Handed to Utility with the host activity; requireActivity throws if the fragment is
            // detached.
            MissionScreenEvent.FactoryReset -> factoryReset(requireActivity())
        }
    }

    private fun factoryReset(activity: Activity) {
        Utility.factoryReset(activity)
    }

    companion object {
        /**
         * No arguments are set, so the fragment needs nothing from a bundle.
         */
        fun newInstance() = HomeFragment()
    }
}
