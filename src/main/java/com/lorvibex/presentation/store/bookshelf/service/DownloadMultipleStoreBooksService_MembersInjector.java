/*
 * Fills the two injected fields of a DownloadMultipleStoreBooksService from providers held since
 * construction. Either create overload builds the injector; the javax.inject one first adapts its
 * providers with Providers.asDaggerProvider, so both end in the same constructor. injectMembers
 * asks each provider for a value and hands it to a static setter, helper first and then the crash
 * service. The setters write the service's fields directly and can also be called on their own.
 */
package com.lorvibex.presentation.store.bookshelf.service;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.DownloadMultipleStoreBooksHelper;
import com.lorvibex.domain.service.CrashlyticsService;

public final class DownloadMultipleStoreBooksService_MembersInjector implements MembersInjector<DownloadMultipleStoreBooksService> {
  private final Provider<DownloadMultipleStoreBooksHelper> downloadMultipleStoreBooksHelperProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public DownloadMultipleStoreBooksService_MembersInjector(
      Provider<DownloadMultipleStoreBooksHelper> downloadMultipleStoreBooksHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.downloadMultipleStoreBooksHelperProvider = downloadMultipleStoreBooksHelperProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * Takes Dagger's own provider type, so the providers are stored unchanged.
   */
  public static MembersInjector<DownloadMultipleStoreBooksService> create(
      Provider<DownloadMultipleStoreBooksHelper> downloadMultipleStoreBooksHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new DownloadMultipleStoreBooksService_MembersInjector(downloadMultipleStoreBooksHelperProvider, crashlyticsServiceProvider);
  }

  public static MembersInjector<DownloadMultipleStoreBooksService> create(
      javax.inject.Provider<DownloadMultipleStoreBooksHelper> downloadMultipleStoreBooksHelperProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new DownloadMultipleStoreBooksService_MembersInjector(Providers.asDaggerProvider(downloadMultipleStoreBooksHelperProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  @Override
  public void injectMembers(DownloadMultipleStoreBooksService instance) {
    // Each call asks the providers anew, so whether two injected services share a helper depends
    // on how the provider was bound, not on this class.
    injectDownloadMultipleStoreBooksHelper(instance, downloadMultipleStoreBooksHelperProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }

  /**
   * Plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectDownloadMultipleStoreBooksHelper(
      DownloadMultipleStoreBooksService instance,
      DownloadMultipleStoreBooksHelper downloadMultipleStoreBooksHelper) {
    instance.downloadMultipleStoreBooksHelper = downloadMultipleStoreBooksHelper;
  }

  public static void injectCrashlyticsService(DownloadMultipleStoreBooksService instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }
}
