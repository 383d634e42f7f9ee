/*
 * Fills five fields of a ReadingHistoryFreeBooksFragment through Dagger's MembersInjector. The
 * injector holds one provider per dependency. injectMembers calls each provider's get in turn and
 * hands the value to a matching static setter, which assigns the fragment field directly. The
 * static setters can also be called on their own to set a single field without building the
 * injector. The fields are written after the fragment exists, so nothing in this file gives them
 * values before injectMembers runs.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.common.router.BookRouting;
import com.lorvibex.presentation.common.utils.ProgressDialogHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReadingHistoryFreeBooksFragment_MembersInjector implements MembersInjector<ReadingHistoryFreeBooksFragment> {
  /**
   * Providers are stored unresolved and get is called only inside injectMembers, so each injection
   * receives whatever value the provider hands out at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<BookRouting> bookRoutingProvider;

  public ReadingHistoryFreeBooksFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<BookRouting> bookRoutingProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.bookRoutingProvider = bookRoutingProvider;
  }

  /**
   * Takes dagger.internal.Provider arguments and forwards them unchanged to the constructor.
   */
  public static MembersInjector<ReadingHistoryFreeBooksFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<BookRouting> bookRoutingProvider) {
    return new ReadingHistoryFreeBooksFragment_MembersInjector(viewModelFactoryProvider, progressDialogHelperProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, bookRoutingProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped with
   * Providers.asDaggerProvider, so the constructor receives the same provider type as in the other
   * create.
   */
  public static MembersInjector<ReadingHistoryFreeBooksFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<ProgressDialogHelper> progressDialogHelperProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<BookRouting> bookRoutingProvider) {
    return new ReadingHistoryFreeBooksFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(progressDialogHelperProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(bookRoutingProvider));
  }

  @Override
  public void injectMembers(ReadingHistoryFreeBooksFragment instance) {
    // Resolution runs in this order: view-model factory, progress dialog helper, screen tracker,
    // event tracker, routing. If a provider throws, fields assigned before it stay set and the
    // later ones are skipped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectBookRouting(instance, bookRoutingProvider.get());
  }

  public static void injectViewModelFactory(ReadingHistoryFreeBooksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns without a null check, so a null argument leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProgressDialogHelper(ReadingHistoryFreeBooksFragment instance,
      ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectGtmScreenTracker(ReadingHistoryFreeBooksFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(ReadingHistoryFreeBooksFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectBookRouting(ReadingHistoryFreeBooksFragment instance,
      BookRouting bookRouting) {
    instance.bookRouting = bookRouting;
  }
}
