/*
 * Builds FirebaseTopicHelperImpl instances for dependency injection, taking a CrashlyticsService
 * from the stored provider on each request. Both create overloads end in the same constructor; the
 * one taking the cd.Provider type first adapts it with Providers.asDaggerProvider.
 */
package com.lorvibex.utils.topic;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;

public final class FirebaseTopicHelperImpl_Factory implements Provider<FirebaseTopicHelperImpl> {
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public FirebaseTopicHelperImpl_Factory(Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public FirebaseTopicHelperImpl get() {
    // Each call constructs a new helper and asks the provider for the service again, so nothing is
    // cached here.
    return newInstance(crashlyticsServiceProvider.get());
  }

  public static FirebaseTopicHelperImpl_Factory create(
      cd.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new FirebaseTopicHelperImpl_Factory(Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static FirebaseTopicHelperImpl_Factory create(
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new FirebaseTopicHelperImpl_Factory(crashlyticsServiceProvider);
  }

  public static FirebaseTopicHelperImpl newInstance(CrashlyticsService crashlyticsService) {
    return new FirebaseTopicHelperImpl(crashlyticsService);
  }
}
