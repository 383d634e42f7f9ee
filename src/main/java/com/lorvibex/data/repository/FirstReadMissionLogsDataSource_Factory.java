/*
 * Builds FirstReadMissionLogsDataSource objects from a single LorviBexApiV2 provider. The
 * constructor stores it, and get() reads it once per call before passing the API to newInstance.
 * Because newInstance invokes the constructor each time, repeated get() calls give separate
 * objects.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class FirstReadMissionLogsDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  public FirstReadMissionLogsDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public FirstReadMissionLogsDataSource get() {
    return newInstance(apiV2Provider.get());
  }

  public static FirstReadMissionLogsDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiV2Provider) {
    // Here the argument passes through dagger.internal.Providers.asDaggerProvider; the other overload keeps it as given.
    return new FirstReadMissionLogsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static FirstReadMissionLogsDataSource_Factory create(
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    // For a provider that is already a dagger.internal.Provider, stored without conversion.
    return new FirstReadMissionLogsDataSource_Factory(apiV2Provider);
  }

  /**
   * Static, so it needs neither a factory instance nor a provider.
   */
  public static FirstReadMissionLogsDataSource newInstance(LorviBexApiV2 apiV2) {
    return new FirstReadMissionLogsDataSource(apiV2);
  }
}
