package com.lorvibex.presentation.free.rankinglist;

import androidx.lifecycle.ViewModelProvider;
import com.lorvibex.utils.analytics.GtmScreenTracker;

/**
 * Sets both injected fields on the fragment. They are assigned directly from this class, so
 * neither may be private in FreeRankingListFragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeRankingListFragment_MembersInjector implements zb.b_2<FreeRankingListFragment> {
  private final Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreeRankingListFragment_MembersInjector(
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zb.b_2<FreeRankingListFragment> create(
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRankingListFragment_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  public static zb.b_2<FreeRankingListFragment> create(
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each cd.a_2 source is adapted through Lb.e_2.a so that it matches the primary constructor.
    return new FreeRankingListFragment_MembersInjector(Lb.e_2.a(gtmScreenTrackerProvider), Lb.e_2.a(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreeRankingListFragment instance) {
    // The screen tracker is set before the view model factory. Both sources are read again on
    // every injection.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGtmScreenTracker(FreeRankingListFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectViewModelFactory(FreeRankingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
