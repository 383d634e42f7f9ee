package com.lorvibex.presentation.menu.editpassword;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.EditPasswordService;
import com.lorvibex.presentation.common.utils.ProgressDialogHelper;

/**
 * Builds EditPasswordViewModel from three providers. The argument order (service, progress dialog
 * helper, scheduler provider) must match EditPasswordViewModel's constructor.
 */
public final class EditPasswordViewModel_Factory implements d_2<EditPasswordViewModel> {
  private final d_2<EditPasswordService> serviceProvider;

  private final d_2<ProgressDialogHelper> progressDialogHelperProvider;

  private final d_2<SchedulerProvider> schedulerProvider;

  public EditPasswordViewModel_Factory(d_2<EditPasswordService> serviceProvider,
      d_2<ProgressDialogHelper> progressDialogHelperProvider,
      d_2<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditPasswordViewModel get() {
    // Each call reads all three providers and returns a new view model. No instance is kept
    // between calls.
    return newInstance(serviceProvider.get(), progressDialogHelperProvider.get(), schedulerProvider.get());
  }

  public static EditPasswordViewModel_Factory create(
      d_2<EditPasswordService> serviceProvider,
      d_2<ProgressDialogHelper> progressDialogHelperProvider,
      d_2<SchedulerProvider> schedulerProvider) {
    return new EditPasswordViewModel_Factory(serviceProvider, progressDialogHelperProvider, schedulerProvider);
  }

  public static EditPasswordViewModel_Factory create(
      a_2<EditPasswordService> serviceProvider,
      a_2<ProgressDialogHelper> progressDialogHelperProvider,
      a_2<SchedulerProvider> schedulerProvider) {
    return new EditPasswordViewModel_Factory(e_2.a(serviceProvider), e_2.a(progressDialogHelperProvider), e_2.a(schedulerProvider));
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without
   * providers.
   */
  public static EditPasswordViewModel newInstance(EditPasswordService service,
      ProgressDialogHelper progressDialogHelper, SchedulerProvider schedulerProvider) {
    return new EditPasswordViewModel(service, progressDialogHelper, schedulerProvider);
  }
}
