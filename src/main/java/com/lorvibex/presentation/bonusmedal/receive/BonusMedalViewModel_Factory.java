package com.lorvibex.presentation.bonusmedal.receive;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Holds providers rather than instances, so each get() builds a fresh BonusMedalViewModel from the
 * current provider values.
 */
public final class BonusMedalViewModel_Factory implements d_2<BonusMedalViewModel> {
  private final d_2<BonusMedalService> bonusMedalServiceProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  public BonusMedalViewModel_Factory(d_2<BonusMedalService> bonusMedalServiceProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.bonusMedalServiceProvider = bonusMedalServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public BonusMedalViewModel get() {
    return newInstance(bonusMedalServiceProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * Accepts a_2 providers and adapts each through e_2.a, so both create overloads give the same
   * factory type.
   */
  public static BonusMedalViewModel_Factory create(
      a_2<BonusMedalService> bonusMedalServiceProvider,
      a_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new BonusMedalViewModel_Factory(e_2.a(bonusMedalServiceProvider), e_2.a(gtmEventTrackerProvider));
  }

  public static BonusMedalViewModel_Factory create(
      d_2<BonusMedalService> bonusMedalServiceProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new BonusMedalViewModel_Factory(bonusMedalServiceProvider, gtmEventTrackerProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies both dependencies directly.
   */
  public static BonusMedalViewModel newInstance(BonusMedalService bonusMedalService,
      GtmEventTracker gtmEventTracker) {
    return new BonusMedalViewModel(bonusMedalService, gtmEventTracker);
  }
}
