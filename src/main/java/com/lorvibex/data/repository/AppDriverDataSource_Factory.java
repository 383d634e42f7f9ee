/*
 * Supplies AppDriverDataSource objects for Dagger from one AppDriverApi provider. On every call,
 * get() asks that provider for the API and hands it to newInstance, which always constructs a new
 * data source. The create overloads only decide whether the provider must first be adapted from
 * javax.inject.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.AppDriverApi;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppDriverDataSource_Factory implements Provider<AppDriverDataSource> {
  private final Provider<AppDriverApi> apiAppDriverProvider;

  public AppDriverDataSource_Factory(Provider<AppDriverApi> apiAppDriverProvider) {
    this.apiAppDriverProvider = apiAppDriverProvider;
  }

  @Override
  public AppDriverDataSource get() {
    return newInstance(apiAppDriverProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static AppDriverDataSource_Factory create(
      javax.inject.Provider<AppDriverApi> apiAppDriverProvider) {
    return new AppDriverDataSource_Factory(Providers.asDaggerProvider(apiAppDriverProvider));
  }

  /**
   * Keeps the provider as given, with no adapter in between.
   */
  public static AppDriverDataSource_Factory create(Provider<AppDriverApi> apiAppDriverProvider) {
    return new AppDriverDataSource_Factory(apiAppDriverProvider);
  }

  public static AppDriverDataSource newInstance(AppDriverApi apiAppDriver) {
    return new AppDriverDataSource(apiAppDriver);
  }
}
