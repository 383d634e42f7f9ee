/*
 * Sets two fields of FreeRankingListFragment, a GtmScreenTracker and a ViewModelProvider.Factory,
 * from providers captured when the injector is built. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The setters write the fields directly, so
 * those fields must be reachable from this package. Either create overload builds the same
 * injector, the javax one after adapting its arguments.
 */
package com.lorvibex.presentation.free.rankinglist;

import androidx.lifecycle.ViewModelProvider;
import com.lorvibex.utils.analytics.GtmScreenTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeRankingListFragment_MembersInjector implements dagger.MembersInjector<FreeRankingListFragment> {
  // Source for the fragment's gtmScreenTracker field, read on every injectMembers call rather than
  // once.
  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreeRankingListFragment_MembersInjector(
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<FreeRankingListFragment> create(
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRankingListFragment_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  public static dagger.MembersInjector<FreeRankingListFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each javax.inject.Provider source is adapted through dagger.internal.Providers.asDaggerProvider so that it matches the primary constructor.
    return new FreeRankingListFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider), dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreeRankingListFragment instance) {
    // Each provider is asked once per call, so injecting the same fragment twice asks both
    // providers again and overwrites both fields.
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
