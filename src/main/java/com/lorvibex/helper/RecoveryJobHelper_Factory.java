/*
 * Dagger factory that assembles a RecoveryJobHelper from six dependencies: an application Context,
 * the app preferences repository, the recovery notification service, a RecoveryViewHelper, the
 * bookshelf badge service and the crash reporting service. Static create overloads wrap the
 * providers, get resolves each one and hands the results to newInstance, which calls the
 * constructor directly.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.FreemiumBookshelfBadgeService;
import com.lorvibex.domain.service.RecoveryNotificationService;

public final class RecoveryJobHelper_Factory implements Provider {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved when get runs,
   * not when the factory is built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<RecoveryNotificationService> recoveryNotificationServiceProvider;

  private final Provider<RecoveryViewHelper> recoveryViewHelperProvider;

  private final Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * Stores the providers without calling any, so no dependency is created until get.
   */
  public RecoveryJobHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
      Provider<RecoveryViewHelper> recoveryViewHelperProvider,
      Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
    this.recoveryViewHelperProvider = recoveryViewHelperProvider;
    this.bookshelfBadgeServiceProvider = bookshelfBadgeServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * Overload for javax.inject providers: each of the six is adapted to Dagger's internal Provider
   * before reaching the constructor.
   */
  public static RecoveryJobHelper_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
      javax.inject.Provider<RecoveryViewHelper> recoveryViewHelperProvider,
      javax.inject.Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new RecoveryJobHelper_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(recoveryNotificationServiceProvider), Providers.asDaggerProvider(recoveryViewHelperProvider), Providers.asDaggerProvider(bookshelfBadgeServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  /**
   * Overload for providers already of Dagger's internal type; they are passed through unchanged.
   */
  public static RecoveryJobHelper_Factory create(Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
      Provider<RecoveryViewHelper> recoveryViewHelperProvider,
      Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new RecoveryJobHelper_Factory(applicationContextProvider, appPrefsRepositoryProvider, recoveryNotificationServiceProvider, recoveryViewHelperProvider, bookshelfBadgeServiceProvider, crashlyticsServiceProvider);
  }

  /**
   * Builds a helper from ready values without any provider, bypassing the factory instance.
   */
  public static RecoveryJobHelper newInstance(Context applicationContext,
      AppPrefsRepository appPrefsRepository,
      RecoveryNotificationService recoveryNotificationService,
      RecoveryViewHelper recoveryViewHelper,
      FreemiumBookshelfBadgeService bookshelfBadgeService,
      CrashlyticsService crashlyticsService) {
    return new RecoveryJobHelper(applicationContext, appPrefsRepository, recoveryNotificationService, recoveryViewHelper, bookshelfBadgeService, crashlyticsService);
  }

  @Override
  public RecoveryJobHelper get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // context first and crash service last; each call yields a new helper, and if any provider
    // throws, no helper is built.
    return newInstance(applicationContextProvider.get(), appPrefsRepositoryProvider.get(), recoveryNotificationServiceProvider.get(), recoveryViewHelperProvider.get(), bookshelfBadgeServiceProvider.get(), crashlyticsServiceProvider.get());
  }
}
