/*
 * Builds AnnouncementTopViewModel instances. get asks the held AnnouncementService provider for a
 * service and passes it to newInstance, which calls the constructor. The two create overloads
 * differ only in whether they take a Dagger or a javax.inject provider.
 */
package com.lorvibex.presentation.announcement.top;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.AnnouncementService;

public final class AnnouncementTopViewModel_Factory implements Provider {
  private final Provider<AnnouncementService> announcementServiceProvider;

  public AnnouncementTopViewModel_Factory(
      Provider<AnnouncementService> announcementServiceProvider) {
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public AnnouncementTopViewModel get() {
    // A new view model is built on every get call; this class keeps no instance between calls.
    return newInstance(announcementServiceProvider.get());
  }

  public static AnnouncementTopViewModel_Factory create(
      Provider<AnnouncementService> announcementServiceProvider) {
    return new AnnouncementTopViewModel_Factory(announcementServiceProvider);
  }

  // Wraps the given provider before building the factory.
  public static AnnouncementTopViewModel_Factory create(
      javax.inject.Provider<AnnouncementService> announcementServiceProvider) {
    return new AnnouncementTopViewModel_Factory(Providers.asDaggerProvider(announcementServiceProvider));
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold an
   * AnnouncementService.
   */
  public static AnnouncementTopViewModel newInstance(AnnouncementService announcementService) {
    return new AnnouncementTopViewModel(announcementService);
  }
}
