/*
 * Provider of NewUserInstallNotificationServiceImpl, a service assembled from five other
 * notification services. Each of the five sits behind its own provider and is fetched only when
 * get runs, so every get call yields a new service built from whatever instances those providers
 * return then. The constructor and both create overloads take the five providers in one fixed
 * order, and newInstance takes the resolved services in that same order.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.AdvertisementBooksNotificationService;
import com.lorvibex.domain.service.FreeReadUntilLastNotificationService;
import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService;
import com.lorvibex.domain.service.NowTopRankingNotificationService;
import com.lorvibex.domain.service.ThanksForInstallingNotificationService;

public final class NewUserInstallNotificationServiceImpl_Factory implements Provider<NewUserInstallNotificationServiceImpl> {
  /**
   * The five provider fields are final and assigned once in the constructor; none is checked for
   * null here, so a null provider fails only later, when get dereferences it.
   */
  private final Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider;

  private final Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider;

  private final Provider<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider;

  private final Provider<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider;

  private final Provider<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider;

  /**
   * Parameters follow the field declaration order, which is also the order newInstance and the
   * service constructor use; because all five types differ, passing one in the wrong position is a
   * compile error rather than a silent swap.
   */
  public NewUserInstallNotificationServiceImpl_Factory(
      Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider,
      Provider<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider,
      Provider<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider,
      Provider<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider) {
    this.freemiumLeadUseMedalNotificationServiceProvider = freemiumLeadUseMedalNotificationServiceProvider;
    this.thanksForInstallingNotificationServiceProvider = thanksForInstallingNotificationServiceProvider;
    this.nowTopRankingNotificationServiceProvider = nowTopRankingNotificationServiceProvider;
    this.freeReadUntilLastNotificationServiceProvider = freeReadUntilLastNotificationServiceProvider;
    this.advertisementBooksNotificationServiceProvider = advertisementBooksNotificationServiceProvider;
  }

  @Override
  public NewUserInstallNotificationServiceImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried from the freemium
    // lead medal service through to the advertisement books service; if one throws, the later ones
    // are not queried and no service is built.
    return newInstance(freemiumLeadUseMedalNotificationServiceProvider.get(), thanksForInstallingNotificationServiceProvider.get(), nowTopRankingNotificationServiceProvider.get(), freeReadUntilLastNotificationServiceProvider.get(), advertisementBooksNotificationServiceProvider.get());
  }

  public static NewUserInstallNotificationServiceImpl_Factory create(
      javax.inject.Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      javax.inject.Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider,
      javax.inject.Provider<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider,
      javax.inject.Provider<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider,
      javax.inject.Provider<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider) {
    // Each javax.inject.Provider is passed through Providers.asDaggerProvider before being stored. The Provider overload below stores them
    // unchanged.
    return new NewUserInstallNotificationServiceImpl_Factory(Providers.asDaggerProvider(freemiumLeadUseMedalNotificationServiceProvider), Providers.asDaggerProvider(thanksForInstallingNotificationServiceProvider), Providers.asDaggerProvider(nowTopRankingNotificationServiceProvider), Providers.asDaggerProvider(freeReadUntilLastNotificationServiceProvider), Providers.asDaggerProvider(advertisementBooksNotificationServiceProvider));
  }

  /**
   * Chosen when the arguments are typed as dagger.internal.Provider, the same type the fields
   * hold, so no conversion step is needed.
   */
  public static NewUserInstallNotificationServiceImpl_Factory create(
      Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider,
      Provider<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider,
      Provider<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider,
      Provider<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider) {
    return new NewUserInstallNotificationServiceImpl_Factory(freemiumLeadUseMedalNotificationServiceProvider, thanksForInstallingNotificationServiceProvider, nowTopRankingNotificationServiceProvider, freeReadUntilLastNotificationServiceProvider, advertisementBooksNotificationServiceProvider);
  }

  /**
   * Lets callers build the service from already resolved instances with no providers involved; get
   * delegates here, so any change to construction is made in one place.
   */
  public static NewUserInstallNotificationServiceImpl newInstance(
      FreemiumLeadUseMedalNotificationService freemiumLeadUseMedalNotificationService,
      ThanksForInstallingNotificationService thanksForInstallingNotificationService,
      NowTopRankingNotificationService nowTopRankingNotificationService,
      FreeReadUntilLastNotificationService freeReadUntilLastNotificationService,
      AdvertisementBooksNotificationService advertisementBooksNotificationService) {
    return new NewUserInstallNotificationServiceImpl(freemiumLeadUseMedalNotificationService, thanksForInstallingNotificationService, nowTopRankingNotificationService, freeReadUntilLastNotificationService, advertisementBooksNotificationService);
  }
}
