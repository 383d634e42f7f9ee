package com.lorvibex.presentation.announcement.top;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.service.AnnouncementService;

/**
 * Builds a new AnnouncementTopViewModel on each get() call from the announcement service provider.
 */
public final class AnnouncementTopViewModel_Factory implements d_2 {
  private final d_2<AnnouncementService> announcementServiceProvider;

  public AnnouncementTopViewModel_Factory(
      d_2<AnnouncementService> announcementServiceProvider) {
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public AnnouncementTopViewModel get() {
    // The service provider is read on every call, so each view model gets whatever that provider
    // returns at that moment.
    return newInstance(announcementServiceProvider.get());
  }

  public static AnnouncementTopViewModel_Factory create(
      d_2<AnnouncementService> announcementServiceProvider) {
    return new AnnouncementTopViewModel_Factory(announcementServiceProvider);
  }

  // Wraps the given provider before building the factory.
  public static AnnouncementTopViewModel_Factory create(
      cd.a_2<AnnouncementService> announcementServiceProvider) {
    return new AnnouncementTopViewModel_Factory(e_2.a(announcementServiceProvider));
  }

  /**
   * Constructs without any provider, for callers that already hold the service.
   */
  public static AnnouncementTopViewModel newInstance(AnnouncementService announcementService) {
    return new AnnouncementTopViewModel(announcementService);
  }
}
