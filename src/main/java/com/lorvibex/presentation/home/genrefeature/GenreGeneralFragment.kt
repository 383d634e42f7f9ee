/*
 * Hosts the home screen: a toolbar, a tab row over a ViewPager2 of genre pages, and three floating
 * buttons for login bonus, daily bonus and medal reward, of which at most one is visible at a
 * time. State comes from GenreGeneralViewModel flows (button type, one-shot events, tab badge
 * flags), which are collected on the view lifecycle and turned into view changes. User actions go
 * back either as view-model calls or as navigation through the host activity, which must implement
 * TransitionRouter. A broadcast receiver for the free-medal action is registered in onResume and
 * unregistered in onPause, and it opens the login bonus dialog. Page fragments are looked up in
 * childFragmentManager by tags of the form "f" plus the page position.
 */
package com.lorvibex.presentation.home.genrefeature

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvibex.R
import com.lorvibex.databinding.FragmentGenreGeneralBinding
import com.lorvibex.dialog.LoginBonusDialogFragment
import com.lorvibex.dialog.RequestSignUpDialogFragment
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.helper.LoginBonusStatusChangedHelper
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.listener.ViewPagerChild
import com.lorvibex.presentation.bonusmedal.tutorial.BonusMedalTutorial
import com.lorvibex.presentation.dailybonus.DailyBonusActivity
import com.lorvibex.presentation.home.HomeFragment
import com.lorvibex.presentation.home.HomeMessageDialogFragment
import com.lorvibex.presentation.home.genrefeature.common.CommonFeatureFragment
import com.lorvibex.presentation.main.MainViewModel
import com.lorvibex.receiver.GiftMedalReceiver
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.ActionEvent
import com.lorvibex.utils.isWideScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenreGeneralFragment : Hilt_GenreGeneralFragment(), ViewPagerChild {

  /**
   * Scoped to this fragment; onCreate also registers it as an observer of the fragment lifecycle.
   */
  private val viewModel by viewModels<GenreGeneralViewModel>()

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var gtmScreenTracker: GtmScreenTracker

  @Inject
  lateinit var gtmEventTracker: GtmEventTracker

  @Inject
  lateinit var loginBonusStatusChangedHelper: LoginBonusStatusChangedHelper

  @Inject
  lateinit var crashlyticsService: CrashlyticsService

  /**
   * Shared with the host activity and built by the injected factory; here it is only asked to load
   * the ad.
   */
  private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

  /**
   * One instance for the fragment's lifetime, so the object unregistered in onPause is the same
   * one registered in onResume.
   */
  private val giftMedalReceiver: GiftMedalReceiver = GiftMedalReceiver()

  private lateinit var viewPager: ViewPager2

  /**
   * The first read caches the child fragment manager; it is used to find page fragments by their
   * "f<position>" tags.
   */
  val fm by lazy { childFragmentManager }

  /**
   * Casts the activity on every access, so the cast fails if the fragment is detached or the host
   * does not implement TransitionRouter.
   */
  private val router: TransitionRouter
    get() = activity as TransitionRouter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.fragment_genre_general, container, false)
  }

  @Suppress("LongMethod")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentGenreGeneralBinding.bind(view)
    binding.isWideScreen = requireActivity().isWideScreen()

    // Remaining count shown in the login bonus dialog when the FAB is tapped
    var remainingCount = 0

    val loginBonusFab = binding.loginBonusFab.root
    val dailyBonusFab = binding.dailyBonusFab
    val getSpMedalFab: ExtendedFloatingActionButton = binding.getSpMedalFab

    binding.toolbar.inflateMenu(R.menu.menu_home)
    // Returns true for every item id, so clicks are consumed even when no branch matches.
    binding.toolbar.setOnMenuItemClickListener { menuItem ->
      when (menuItem.itemId) {
        R.id.home_menu_item_search -> {
          ActionEvent.SearchIconClick("Home").log()
          gtmScreenTracker.setModule(Module.HeaderSearch)
          gtmEventTracker.send(Event.UserInteraction.SearchButtonTap("ホーム"))
          router.openFreeSearch()
        }
        R.id.home_menu_item_bonusmedal -> {
          gtmEventTracker.send(Event.BonusMedal.HomeButtonTap())
          router.openBonusMedal()
        }
      }
      true
    }

    viewPager = binding.genrePager
    viewPager.adapter = GenrePagerAdapter(this)
    // Swiping is off; the page changes only through the tabs or showGenreFeatures.
    viewPager.isUserInputEnabled = false
    viewPager.currentItem = GenreFeature.GENERAL.ordinal
    viewPager.offscreenPageLimit = 1
    val tabLayout = binding.tabLayout
    // Titles are chosen by GenreFeature ordinal; a position matching none of the six leaves its
    // tab without text.
    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
      when (position) {
        GenreFeature.GENERAL.ordinal -> tab.setText(getString(R.string.genre_general))
        GenreFeature.NEW_ARRIVAL.ordinal -> tab.setText(getString(R.string.genre_new_arrival))
        GenreFeature.ORIGINAL.ordinal -> tab.setText(getString(R.string.genre_original))
        GenreFeature.WOMAN.ordinal -> tab.setText(getString(R.string.genre_woman))
        GenreFeature.ISEKAI.ordinal -> tab.setText(getString(R.string.genre_isekai))
        GenreFeature.WEBTOON.ordinal -> tab.setText(getString(R.string.genre_webtoon))
      }
    }.attach()

    loginBonusFab.setOnClickListener {
      ActionEvent.SpFabClick("Home").log()
      LoginBonusDialogFragment.show(childFragmentManager, remainingCount)
    }
    // All three buttons start hidden and wait for the first value from currentVisibleFabType.
    loginBonusFab.isVisible = false
    dailyBonusFab.setOnClickListener {
      gtmEventTracker.send(Event.DailyBonusFabTap())
      DailyBonusActivity.start(requireActivity())
    }
    dailyBonusFab.isVisible = false
    getSpMedalFab.setOnClickListener {
      router.openMedalReward()
    }
    getSpMedalFab.isVisible = false

    // Not wrapped in repeatOnLifecycle, so it collects from view creation until the view is
    // destroyed, including while the fragment is stopped.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.currentVisibleFabType.collect {
        when (it) {
          is CurrentVisibleFabType.LoginBonus -> {
            // For example, LoginBonus with remainingCount 3 stores 3, so the next FAB tap opens
            // the dialog with 3.
            remainingCount = it.remainingCount
            binding.loginBonusRemainingCount = it.remainingCount
            loginBonusFab.isVisible = true
            dailyBonusFab.isVisible = false
            getSpMedalFab.isVisible = false

            // バナーのロード
            mainViewModel.requestToLoadAd()
          }

          CurrentVisibleFabType.DailyBonus -> {
            loginBonusFab.isVisible = false
            dailyBonusFab.isVisible = true
            getSpMedalFab.isVisible = false
          }

          CurrentVisibleFabType.GetSpMedal -> {
            loginBonusFab.isVisible = false
            dailyBonusFab.isVisible = false
            getSpMedalFab.isVisible = true
          }

          CurrentVisibleFabType.None -> {
            loginBonusFab.isVisible = false
            dailyBonusFab.isVisible = false
            getSpMedalFab.isVisible = false
          }
        }
      }
    }

    // A non-null change makes the view model recompute which button to show.
    loginBonusStatusChangedHelper.changed.observe(viewLifecycleOwner) {
      if (it != null) {
        showFabIfNeeded()
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        // Collected only while the view is at least STARTED, so dialogs and navigation are not
        // started while stopped; collection restarts on every start.
        viewModel.event.collect { event ->
          when (event) {
            is GenreGeneralViewModel.Event.OpenUrl -> router.openUrl(event.url)

            is GenreGeneralViewModel.Event.ShowHomeMessage -> {
              HomeMessageDialogFragment.show(
                fragmentManager = childFragmentManager,
                uiModel = event.uiModel
              )
            }

            is GenreGeneralViewModel.Event.ShowLoginBonusDialog -> {
              showLoginBonusDialog(event.remainingCount)
            }

            GenreGeneralViewModel.Event.ShowRequestSignUpDialog -> {
              RequestSignUpDialogFragment.show(childFragmentManager, true)
            }
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
        // Checked each time the view reaches RESUMED; the flag is set after rendering, so the
        // tutorial is shown until the view model reports it as already shown.
        val shouldShown = viewModel.shouldShowBonusMedalTutorial()
        if (shouldShown) {
          binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
              BonusMedalTutorial(activity?.isWideScreen() ?: false)
            }
          }
          viewModel.setHasShownBonusMedalTutorial(true)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Emits a pair after both flows have produced a value, and again whenever either one
      // changes.
      combine(
        viewModel.showNewArrivalFeatureUpdateBadge,
        viewModel.showOriginalFeatureUpdateBadge,
      ) { showNewArrivalFeatureUpdateBadge, showOriginalFeatureUpdateBadge ->
        Pair(showNewArrivalFeatureUpdateBadge, showOriginalFeatureUpdateBadge)
      }.collect {
        val showNewArrivalFeatureUpdateBadge = it.first
        val showOriginalFeatureUpdateBadge = it.second
        if (showNewArrivalFeatureUpdateBadge) {
          // Reading orCreateBadge creates the tab badge as a side effect; the returned badge is
          // not used.
          tabLayout.getTabAt(GenreFeature.NEW_ARRIVAL.ordinal)?.orCreateBadge
        } else {
          tabLayout.getTabAt(GenreFeature.NEW_ARRIVAL.ordinal)
            ?.removeBadge()
          (fm.findFragmentByTag("f${GenreFeature.NEW_ARRIVAL.ordinal}") as? CommonFeatureFragment)
            ?.getGenreFeatures()
        }
        if (showOriginalFeatureUpdateBadge) {
          tabLayout.getTabAt(GenreFeature.ORIGINAL.ordinal)?.orCreateBadge
        } else {
          tabLayout.getTabAt(GenreFeature.ORIGINAL.ordinal)
            ?.removeBadge()
          (fm.findFragmentByTag("f${GenreFeature.ORIGINAL.ordinal}") as? CommonFeatureFragment)
            ?.getGenreFeatures()
        }
      }
    }

    // Selecting New Arrival or Original tells the view model to clear that badge; the change comes
    // back through the combine collector, which removes the tab badge.
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
          GenreFeature.NEW_ARRIVAL.ordinal -> {
            viewModel.removeNewArrivalBadge()
          }

          GenreFeature.ORIGINAL.ordinal -> {
            viewModel.removeOriginalBadge()
          }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // Each received broadcast opens the login bonus dialog with the view model's
    // maxLoginBonusMovieCount as the count.
    giftMedalReceiver.setListener {
      showLoginBonusDialog(remainingCount = viewModel.maxLoginBonusMovieCount)
    }
    // The flags overload is used from API 33; RECEIVER_NOT_EXPORTED limits delivery to broadcasts
    // from this app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireContext().registerReceiver(
        giftMedalReceiver,
        IntentFilter("com.lorvibex.receiver.GiftMedalReceiver.FREE_MEDAL_GIVEN_ACTION"),
        Context.RECEIVER_NOT_EXPORTED
      )
    } else {
      requireContext().registerReceiver(
        giftMedalReceiver,
        IntentFilter("com.lorvibex.receiver.GiftMedalReceiver.FREE_MEDAL_GIVEN_ACTION")
      )
    }
    gtmEventTracker.send(Event.Home())

    // Recomputes the visible button on every resume as well as on login bonus status changes.
    showFabIfNeeded()
  }

  override fun onPause() {
    super.onPause()
    // Clears the listener and unregisters, keeping each registration from onResume matched by
    // exactly one unregister here.
    giftMedalReceiver.setListener(null)
    requireContext().unregisterReceiver(giftMedalReceiver)
  }

  override fun onAppear() {
    crashlyticsService.log("onAppear: GenreGeneralFragment")
    // The GENERAL page sends no screen event here; on reselect it is sent through HomeFragment
    // instead.
    when (viewPager.currentItem) {
      GenreFeature.NEW_ARRIVAL.ordinal -> {
        gtmScreenTracker.send(Screen.NewArrival.Top())
      }

      GenreFeature.ORIGINAL.ordinal -> {
        gtmScreenTracker.send(Screen.Original.Top())
      }

      GenreFeature.WOMAN.ordinal -> {
        gtmScreenTracker.send(Screen.Women.Top())
      }

      GenreFeature.ISEKAI.ordinal -> {
        gtmScreenTracker.send(Screen.Isekai.Top())
      }

      GenreFeature.WEBTOON.ordinal -> {
        gtmScreenTracker.send(Screen.Webtoon.Top())
      }
    }
  }

  override fun onDisappear() {
  }

  /**
   * Called when the host's tab is selected again: the GENERAL page sends the home screen event and
   * scrolls HomeFragment to the top, and the other pages scroll their CommonFeatureFragment if it
   * has been created.
   */
  override fun onReselectedTab() {
    when (viewPager.currentItem) {
      GenreFeature.GENERAL.ordinal -> {
        sendHomeScreenEvent()
        getHomeFragment()?.scrollToTop()
      }

      GenreFeature.NEW_ARRIVAL.ordinal,
      GenreFeature.ORIGINAL.ordinal,
      GenreFeature.WOMAN.ordinal,
      GenreFeature.ISEKAI.ordinal,
      GenreFeature.WEBTOON.ordinal,
        -> {
        (fm.findFragmentByTag("f${viewPager.currentItem}") as? CommonFeatureFragment)
          ?.scrollToTop()
      }
    }
  }

  /**
   * viewPager is lateinit, so this must only be called after onViewCreated; otherwise it throws.
   */
  fun showGenreFeatures(genreFeature: GenreFeature) {
    viewPager.currentItem = genreFeature.ordinal
  }

  private fun sendHomeScreenEvent() {
    getHomeFragment()?.sendScreenEvent()
  }

  private fun showFabIfNeeded() {
    viewModel.showFabIfNeeded()
  }

  private fun showLoginBonusDialog(remainingCount: Int) {
    // If the activity is finishing, nothing is shown; the problem is logged and recorded as a
    // non-fatal exception instead.
    if (requireActivity().isFinishing) {
      Timber.e("MainActivity is finishing.")
      crashlyticsService.logException(RuntimeException("MainActivity is finishing."))
      return
    }
    LoginBonusDialogFragment.show(childFragmentManager, remainingCount)
    // Tells the view model only after the dialog has been requested.
    viewModel.onLoginBonusDialogShown()
  }

  fun getHomeFragment(): HomeFragment? {
    // Looks up the page at position 0; returns null if that page has not been created yet or is
    // not a HomeFragment.
    val homeFragment = childFragmentManager.findFragmentByTag("f0")
    return if (homeFragment is HomeFragment) {
      homeFragment
    } else {
      null
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): GenreGeneralFragment {
      return GenreGeneralFragment()
    }
  }
}
