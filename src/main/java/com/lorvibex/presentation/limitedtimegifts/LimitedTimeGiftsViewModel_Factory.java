/*
 * Builds a LimitedTimeGiftsViewModel from a SavedStateHandle and a LimitedTimeGiftsService. Each
 * get call pulls values from both providers and goes through newInstance, so every call yields a
 * new view model. The create overloads differ only in the provider type they accept.
 */
package com.lorvibex.presentation.limitedtimegifts;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.domain.service.LimitedTimeGiftsService;

public final class LimitedTimeGiftsViewModel_Factory implements Provider<LimitedTimeGiftsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LimitedTimeGiftsService> serviceProvider;

  public LimitedTimeGiftsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LimitedTimeGiftsService> serviceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LimitedTimeGiftsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), serviceProvider.get());
  }

  public static LimitedTimeGiftsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<LimitedTimeGiftsService> serviceProvider) {
    // javax.inject providers are adapted to Dagger's Provider so both create paths store the same
    // type.
    return new LimitedTimeGiftsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(serviceProvider));
  }

  public static LimitedTimeGiftsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LimitedTimeGiftsService> serviceProvider) {
    return new LimitedTimeGiftsViewModel_Factory(savedStateHandleProvider, serviceProvider);
  }

  /**
   * Static, so the view model can be built without a factory when the dependencies are already at
   * hand.
   */
  public static LimitedTimeGiftsViewModel newInstance(SavedStateHandle savedStateHandle,
      LimitedTimeGiftsService service) {
    return new LimitedTimeGiftsViewModel(savedStateHandle, service);
  }
}
