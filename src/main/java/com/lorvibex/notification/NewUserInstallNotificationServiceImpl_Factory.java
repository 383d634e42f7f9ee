package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.service.AdvertisementBooksNotificationService;
import com.lorvibex.domain.service.FreeReadUntilLastNotificationService;
import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService;
import com.lorvibex.domain.service.NowTopRankingNotificationService;
import com.lorvibex.domain.service.ThanksForInstallingNotificationService;

/**
 * Builds NewUserInstallNotificationServiceImpl from five service providers. get() makes a new
 * instance on every call.
 */
public final class NewUserInstallNotificationServiceImpl_Factory implements d_2<NewUserInstallNotificationServiceImpl> {
  private final d_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider;

  private final d_2<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider;

  private final d_2<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider;

  private final d_2<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider;

  private final d_2<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider;

  public NewUserInstallNotificationServiceImpl_Factory(
      d_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      d_2<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider,
      d_2<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider,
      d_2<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider,
      d_2<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider) {
    this.freemiumLeadUseMedalNotificationServiceProvider = freemiumLeadUseMedalNotificationServiceProvider;
    this.thanksForInstallingNotificationServiceProvider = thanksForInstallingNotificationServiceProvider;
    this.nowTopRankingNotificationServiceProvider = nowTopRankingNotificationServiceProvider;
    this.freeReadUntilLastNotificationServiceProvider = freeReadUntilLastNotificationServiceProvider;
    this.advertisementBooksNotificationServiceProvider = advertisementBooksNotificationServiceProvider;
  }

  @Override
  public NewUserInstallNotificationServiceImpl get() {
    // All five providers are read on every call, in constructor order. Each returned instance
    // therefore holds whatever the providers return at that moment.
    return newInstance(freemiumLeadUseMedalNotificationServiceProvider.get(), thanksForInstallingNotificationServiceProvider.get(), nowTopRankingNotificationServiceProvider.get(), freeReadUntilLastNotificationServiceProvider.get(), advertisementBooksNotificationServiceProvider.get());
  }

  public static NewUserInstallNotificationServiceImpl_Factory create(
      cd.a_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      cd.a_2<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider,
      cd.a_2<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider,
      cd.a_2<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider,
      cd.a_2<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider) {
    // Each cd.a_2 is passed through e_2.a before being stored. The d_2 overload below stores them
    // unchanged.
    return new NewUserInstallNotificationServiceImpl_Factory(e_2.a(freemiumLeadUseMedalNotificationServiceProvider), e_2.a(thanksForInstallingNotificationServiceProvider), e_2.a(nowTopRankingNotificationServiceProvider), e_2.a(freeReadUntilLastNotificationServiceProvider), e_2.a(advertisementBooksNotificationServiceProvider));
  }

  public static NewUserInstallNotificationServiceImpl_Factory create(
      d_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      d_2<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider,
      d_2<NowTopRankingNotificationService> nowTopRankingNotificationServiceProvider,
      d_2<FreeReadUntilLastNotificationService> freeReadUntilLastNotificationServiceProvider,
      d_2<AdvertisementBooksNotificationService> advertisementBooksNotificationServiceProvider) {
    // Parameter order here must match the constructor, or the wrong provider lands in a field.
    // Every type differs, so a swap fails to compile.
    return new NewUserInstallNotificationServiceImpl_Factory(freemiumLeadUseMedalNotificationServiceProvider, thanksForInstallingNotificationServiceProvider, nowTopRankingNotificationServiceProvider, freeReadUntilLastNotificationServiceProvider, advertisementBooksNotificationServiceProvider);
  }

  /**
   * Argument order must match the NewUserInstallNotificationServiceImpl constructor. Because all
   * five types differ, a swap is a compile error rather than a silent mix-up.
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
