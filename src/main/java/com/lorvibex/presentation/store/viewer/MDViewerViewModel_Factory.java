/*
 * Builds MDViewerViewModel from five bindings: the store books service, the store viewer service
 * implementation, the Crashlytics service, the scheduler provider and a String qualified by
 * MddcId, as the QualifierMetadata annotation records. The providers are stored unchanged, and
 * get() resolves each one only at call time. The javax.inject create overload wraps its arguments
 * with Providers.asDaggerProvider, so both kinds of caller reach the same constructor. Here
 * CrashlyticsService comes from com.lorvibex.service, while MDViewerActivity_MembersInjector
 * imports it from com.lorvibex.domain.service.
 */
package com.lorvibex.presentation.store.viewer;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.domain.service.StoreViewerServiceImpl;
import com.lorvibex.service.CrashlyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MDViewerViewModel: every get() builds a new view model from its five inputs.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvibex.presentation.store.viewer.di.MddcId")
@DaggerGenerated
public final class MDViewerViewModel_Factory implements Factory<MDViewerViewModel> {
  private final Provider<StoreBooksService> storeBooksServiceProvider;

  private final Provider<StoreViewerServiceImpl> storeViewerServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the MddcId-qualified String, the same qualifier carried by
   * MDViewerActivityModule_Companion_ProvideMddcIdFactory, which produces such a String from the
   * current activity.
   */
  private final Provider<String> mddcIdProvider;

  public MDViewerViewModel_Factory(Provider<StoreBooksService> storeBooksServiceProvider,
      Provider<StoreViewerServiceImpl> storeViewerServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> mddcIdProvider) {
    this.storeBooksServiceProvider = storeBooksServiceProvider;
    this.storeViewerServiceProvider = storeViewerServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mddcIdProvider = mddcIdProvider;
  }

  @Override
  public MDViewerViewModel get() {
    // All five providers are queried in constructor-parameter order on every call, so nothing is
    // cached between view model instances.
    return newInstance(storeBooksServiceProvider.get(), storeViewerServiceProvider.get(),
        crashlyticsServiceProvider.get(), schedulerProvider.get(), mddcIdProvider.get());
  }

  public static MDViewerViewModel_Factory create(Provider<StoreBooksService> storeBooksServiceProvider,
      Provider<StoreViewerServiceImpl> storeViewerServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> mddcIdProvider) {
    return new MDViewerViewModel_Factory(storeBooksServiceProvider, storeViewerServiceProvider,
        crashlyticsServiceProvider, schedulerProvider, mddcIdProvider);
  }

  public static MDViewerViewModel_Factory create(
      javax.inject.Provider<StoreBooksService> storeBooksServiceProvider,
      javax.inject.Provider<StoreViewerServiceImpl> storeViewerServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<String> mddcIdProvider) {
    // Each javax.inject provider is wrapped one to one, so the argument order here must match the
    // constructor order above.
    return new MDViewerViewModel_Factory(Providers.asDaggerProvider(storeBooksServiceProvider),
        Providers.asDaggerProvider(storeViewerServiceProvider),
        Providers.asDaggerProvider(crashlyticsServiceProvider),
        Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(mddcIdProvider));
  }

  /**
   * newInstance lets callers that already hold the five values build a view model without going
   * through providers. get() delegates here, so the two paths cannot drift apart.
   */
  public static MDViewerViewModel newInstance(StoreBooksService storeBooksService,
      StoreViewerServiceImpl storeViewerService, CrashlyticsService crashlyticsService,
      SchedulerProvider schedulerProvider, String mddcId) {
    return new MDViewerViewModel(storeBooksService, storeViewerService, crashlyticsService,
        schedulerProvider, mddcId);
  }
}
