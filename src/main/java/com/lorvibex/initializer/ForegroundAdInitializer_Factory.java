package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.helper.ForegroundAdManager;
import com.lorvibex.pangle.mediation.PAGMediation;

/**
 * Each get() resolves the mediation and ad manager providers and builds a new initializer.
 */
public final class ForegroundAdInitializer_Factory implements d_2<ForegroundAdInitializer> {
  private final d_2<PAGMediation> pagMediationProvider;

  private final d_2<ForegroundAdManager> foregroundAdManagerProvider;

  public ForegroundAdInitializer_Factory(d_2<PAGMediation> pagMediationProvider,
      d_2<ForegroundAdManager> foregroundAdManagerProvider) {
    this.pagMediationProvider = pagMediationProvider;
    this.foregroundAdManagerProvider = foregroundAdManagerProvider;
  }

  @Override
  public ForegroundAdInitializer get() {
    // Mediation comes first and the ad manager second; the types differ, so swapping them fails to
    // compile.
    return newInstance(pagMediationProvider.get(), foregroundAdManagerProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static ForegroundAdInitializer_Factory create(a_2<PAGMediation> pagMediationProvider,
      a_2<ForegroundAdManager> foregroundAdManagerProvider) {
    return new ForegroundAdInitializer_Factory(e_2.a(pagMediationProvider), e_2.a(foregroundAdManagerProvider));
  }

  /**
   * Providers are kept as given, and a null one fails only when get() runs.
   */
  public static ForegroundAdInitializer_Factory create(d_2<PAGMediation> pagMediationProvider,
      d_2<ForegroundAdManager> foregroundAdManagerProvider) {
    return new ForegroundAdInitializer_Factory(pagMediationProvider, foregroundAdManagerProvider);
  }

  public static ForegroundAdInitializer newInstance(PAGMediation pagMediation,
      ForegroundAdManager foregroundAdManager) {
    return new ForegroundAdInitializer(pagMediation, foregroundAdManager);
  }
}
