/*
 * Fills three fields of StoreBookshelfTopFragment from providers stored at construction: the view
 * model factory, the progress dialog helper and the screen tracker. The javax.inject create
 * overload adapts each provider with Providers.asDaggerProvider and then uses the same constructor
 * as the other overload. injectMembers fetches one value per provider in a fixed order and passes
 * each to a static setter that assigns the fragment's field directly. The setters can also be used
 * on their own to set a single field.
 */
package com.lorvibex.presentation.store.bookshelf.top;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.common.utils.ProgressDialogHelper;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class StoreBookshelfTopFragment_MembersInjector implements MembersInjector<StoreBookshelfTopFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public StoreBookshelfTopFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  public static MembersInjector<StoreBookshelfTopFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    // Stores the given Dagger providers unchanged; nothing is fetched until injectMembers runs.
    return new StoreBookshelfTopFragment_MembersInjector(viewModelFactoryProvider, progressDialogHelperProvider, gtmScreenTrackerProvider);
  }

  public static MembersInjector<StoreBookshelfTopFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<ProgressDialogHelper> progressDialogHelperProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreBookshelfTopFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(progressDialogHelperProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }

  @Override
  public void injectMembers(StoreBookshelfTopFragment instance) {
    // The providers are asked on every injectMembers run, so injecting the same fragment twice
    // fetches new values and replaces all three fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  public static void injectViewModelFactory(StoreBookshelfTopFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check: whatever the provider returns, including null, becomes the fragment's
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProgressDialogHelper(StoreBookshelfTopFragment instance,
      ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectGtmScreenTracker(StoreBookshelfTopFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }
}
