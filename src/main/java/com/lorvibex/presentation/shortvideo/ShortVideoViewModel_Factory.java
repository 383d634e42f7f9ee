/*
 * Builds ShortVideoViewModel objects from four providers: the short video service, the favorite
 * comic service, the event tracker and a SavedStateHandle. get() takes one value from each
 * provider in that order and passes them to newInstance, which calls the constructor. Both create
 * overloads return an equivalent factory; the javax.inject one wraps each provider first.
 */
package com.lorvibex.presentation.shortvideo;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.ShortVideoService;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class ShortVideoViewModel_Factory implements Provider<ShortVideoViewModel> {
  private final Provider<ShortVideoService> serviceProvider;

  private final Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  /**
   * The saved state handle is supplied through a provider like the other dependencies and is read
   * once per get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShortVideoViewModel_Factory(Provider<ShortVideoService> serviceProvider,
      Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.serviceProvider = serviceProvider;
    this.favoriteComicServiceProvider = favoriteComicServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShortVideoViewModel get() {
    // Values are pulled in parameter order: service, favorite service, tracker, then handle. If
    // any provider throws, no view model is built.
    return newInstance(serviceProvider.get(), favoriteComicServiceProvider.get(), gtmEventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static ShortVideoViewModel_Factory create(
      javax.inject.Provider<ShortVideoService> serviceProvider,
      javax.inject.Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wrapping lets javax.inject providers feed a constructor that takes dagger.internal.Provider.
    return new ShortVideoViewModel_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(favoriteComicServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static ShortVideoViewModel_Factory create(
      Provider<ShortVideoService> serviceProvider,
      Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShortVideoViewModel_Factory(serviceProvider, favoriteComicServiceProvider, gtmEventTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Public, so a caller can build the view model from values it already has, without any
   * providers.
   */
  public static ShortVideoViewModel newInstance(ShortVideoService service,
      FreemiumFavoriteComicService favoriteComicService, GtmEventTracker gtmEventTracker,
      SavedStateHandle savedStateHandle) {
    return new ShortVideoViewModel(service, favoriteComicService, gtmEventTracker, savedStateHandle);
  }
}
