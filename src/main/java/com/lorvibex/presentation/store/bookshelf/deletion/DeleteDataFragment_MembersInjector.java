package com.lorvibex.presentation.store.bookshelf.deletion;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.presentation.common.utils.ProgressDialogHelper;

/**
 * Fills DeleteDataFragment fields after construction; both fields stay null until injectMembers
 * runs.
 */
public final class DeleteDataFragment_MembersInjector implements zb.b_2<DeleteDataFragment> {
  private final d_2<ProgressDialogHelper> progressDialogHelperProvider;

  private final d_2<DeleteDataViewModel.Factory> viewModelFactoryProvider;

  public DeleteDataFragment_MembersInjector(d_2<ProgressDialogHelper> progressDialogHelperProvider,
      d_2<DeleteDataViewModel.Factory> viewModelFactoryProvider) {
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zb.b_2<DeleteDataFragment> create(
      d_2<ProgressDialogHelper> progressDialogHelperProvider,
      d_2<DeleteDataViewModel.Factory> viewModelFactoryProvider) {
    return new DeleteDataFragment_MembersInjector(progressDialogHelperProvider, viewModelFactoryProvider);
  }

  public static zb.b_2<DeleteDataFragment> create(
      a_2<ProgressDialogHelper> progressDialogHelperProvider,
      a_2<DeleteDataViewModel.Factory> viewModelFactoryProvider) {
    return new DeleteDataFragment_MembersInjector(e_2.a(progressDialogHelperProvider), e_2.a(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DeleteDataFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment twice replaces both
    // fields.
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without a provider; the value is written with no null
   * check.
   */
  public static void injectProgressDialogHelper(DeleteDataFragment instance,
      ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectViewModelFactory(DeleteDataFragment instance,
      DeleteDataViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
