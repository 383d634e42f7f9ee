/*
 * Builds EditPasswordViewModel instances from an EditPasswordService, a ProgressDialogHelper and a
 * SchedulerProvider. The factory keeps one provider for each dependency. get() asks all three for
 * a value, in constructor order, and passes them to newInstance, which only calls the constructor.
 * The two create overloads differ only in taking Dagger or javax providers and end in the same
 * constructor. Callers that already hold the three values can skip the providers and call
 * newInstance directly.
 */
package com.lorvibex.presentation.menu.editpassword;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.EditPasswordService;
import com.lorvibex.presentation.common.utils.ProgressDialogHelper;

public final class EditPasswordViewModel_Factory implements Provider<EditPasswordViewModel> {
  private final Provider<EditPasswordService> serviceProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  /**
   * The field is a Provider of SchedulerProvider, so calling get() on it yields a
   * SchedulerProvider object.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public EditPasswordViewModel_Factory(Provider<EditPasswordService> serviceProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The providers are queried on every call. Whether two view models share dependencies therefore
   * depends on how those providers are bound, not on this factory.
   */
  @Override
  public EditPasswordViewModel get() {
    return newInstance(serviceProvider.get(), progressDialogHelperProvider.get(), schedulerProvider.get());
  }

  public static EditPasswordViewModel_Factory create(
      Provider<EditPasswordService> serviceProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EditPasswordViewModel_Factory(serviceProvider, progressDialogHelperProvider, schedulerProvider);
  }

  /**
   * Each javax provider is wrapped with Providers.asDaggerProvider before reaching the
   * constructor. Each parameter has a distinct type argument, so passing the arguments in the
   * wrong order would not compile.
   */
  public static EditPasswordViewModel_Factory create(
      javax.inject.Provider<EditPasswordService> serviceProvider,
      javax.inject.Provider<ProgressDialogHelper> progressDialogHelperProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new EditPasswordViewModel_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(progressDialogHelperProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static EditPasswordViewModel newInstance(EditPasswordService service,
      ProgressDialogHelper progressDialogHelper, SchedulerProvider schedulerProvider) {
    return new EditPasswordViewModel(service, progressDialogHelper, schedulerProvider);
  }
}
