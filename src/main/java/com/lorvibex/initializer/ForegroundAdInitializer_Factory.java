/*
 * Provider that builds a ForegroundAdInitializer from a PAGMediation and a ForegroundAdManager.
 * get() resolves both stored providers in constructor order and forwards the values to
 * newInstance; the create overloads differ only in wrapping the incoming providers.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.ForegroundAdManager;
import com.lorvibex.pangle.mediation.PAGMediation;

public final class ForegroundAdInitializer_Factory implements Provider<ForegroundAdInitializer> {
  /**
   * Paired with the ad manager provider below; both are required to build an initializer.
   */
  private final Provider<PAGMediation> pagMediationProvider;

  private final Provider<ForegroundAdManager> foregroundAdManagerProvider;

  public ForegroundAdInitializer_Factory(Provider<PAGMediation> pagMediationProvider,
      Provider<ForegroundAdManager> foregroundAdManagerProvider) {
    this.pagMediationProvider = pagMediationProvider;
    this.foregroundAdManagerProvider = foregroundAdManagerProvider;
  }

  @Override
  public ForegroundAdInitializer get() {
    // Nothing is memoized here, so each call yields a separate initializer even if the underlying
    // providers return shared objects.
    return newInstance(pagMediationProvider.get(), foregroundAdManagerProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static ForegroundAdInitializer_Factory create(javax.inject.Provider<PAGMediation> pagMediationProvider,
      javax.inject.Provider<ForegroundAdManager> foregroundAdManagerProvider) {
    return new ForegroundAdInitializer_Factory(Providers.asDaggerProvider(pagMediationProvider), Providers.asDaggerProvider(foregroundAdManagerProvider));
  }

  public static ForegroundAdInitializer_Factory create(Provider<PAGMediation> pagMediationProvider,
      Provider<ForegroundAdManager> foregroundAdManagerProvider) {
    return new ForegroundAdInitializer_Factory(pagMediationProvider, foregroundAdManagerProvider);
  }

  /**
   * Direct constructor call; callers holding both values can skip the factory.
   */
  public static ForegroundAdInitializer newInstance(PAGMediation pagMediation,
      ForegroundAdManager foregroundAdManager) {
    return new ForegroundAdInitializer(pagMediation, foregroundAdManager);
  }
}
