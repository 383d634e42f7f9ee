/*
 * Builds MailActivationViewModel from three providers: the registration activation service, the
 * progress dialog helper and the scheduler provider. Both create overloads end in the constructor,
 * and javax.inject providers are converted first, so the fields always hold Dagger providers.
 */
package com.lorvibex.presentation.menu.mailactivation;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.RegistrationAccountActivationService;
import com.lorvibex.presentation.common.utils.ProgressDialogHelper;

public final class MailActivationViewModel_Factory implements Provider<MailActivationViewModel> {
  /**
   * Source of the activation service; read on every get.
   */
  private final Provider<RegistrationAccountActivationService> serviceProvider;

  private final Provider<ProgressDialogHelper> progressProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MailActivationViewModel_Factory(
      Provider<RegistrationAccountActivationService> serviceProvider,
      Provider<ProgressDialogHelper> progressProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.progressProvider = progressProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MailActivationViewModel get() {
    // Each get builds a new view model, pulling one value from each provider in constructor order:
    // service, progress helper, scheduler.
    return newInstance(serviceProvider.get(), progressProvider.get(), schedulerProvider.get());
  }

  public static MailActivationViewModel_Factory create(
      javax.inject.Provider<RegistrationAccountActivationService> serviceProvider,
      javax.inject.Provider<ProgressDialogHelper> progressProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // Each of the three providers is wrapped separately before construction.
    return new MailActivationViewModel_Factory(dagger.internal.Providers.asDaggerProvider(serviceProvider), dagger.internal.Providers.asDaggerProvider(progressProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider));
  }

  public static MailActivationViewModel_Factory create(
      Provider<RegistrationAccountActivationService> serviceProvider,
      Provider<ProgressDialogHelper> progressProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Dagger providers are stored as given.
    return new MailActivationViewModel_Factory(serviceProvider, progressProvider, schedulerProvider);
  }

  /**
   * Static so a caller that already holds the three dependencies can build the view model without
   * any provider.
   */
  public static MailActivationViewModel newInstance(RegistrationAccountActivationService service,
      ProgressDialogHelper progressHelper, SchedulerProvider schedulerProvider) {
    return new MailActivationViewModel(service, progressHelper, schedulerProvider);
  }
}
