/*
 * Fills the two injected fields of a DeleteDataFragment. injectMembers pulls a
 * ProgressDialogHelper and a DeleteDataViewModel.Factory from the stored providers and hands each
 * one to a static setter, which writes the field directly. The static setters can also be called
 * on their own with ready values.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.common.utils.ProgressDialogHelper;

public final class DeleteDataFragment_MembersInjector implements dagger.MembersInjector<DeleteDataFragment> {
  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<DeleteDataViewModel.Factory> viewModelFactoryProvider;

  public DeleteDataFragment_MembersInjector(Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<DeleteDataViewModel.Factory> viewModelFactoryProvider) {
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<DeleteDataFragment> create(
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<DeleteDataViewModel.Factory> viewModelFactoryProvider) {
    return new DeleteDataFragment_MembersInjector(progressDialogHelperProvider, viewModelFactoryProvider);
  }

  public static dagger.MembersInjector<DeleteDataFragment> create(
      javax.inject.Provider<ProgressDialogHelper> progressDialogHelperProvider,
      javax.inject.Provider<DeleteDataViewModel.Factory> viewModelFactoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so that both overloads
    // hold the same field types.
    return new DeleteDataFragment_MembersInjector(Providers.asDaggerProvider(progressDialogHelperProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DeleteDataFragment instance) {
    // get is called afresh on every injection; whether it returns a shared object or a new one is
    // decided by the provider, not by this class.
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectProgressDialogHelper(DeleteDataFragment instance,
      ProgressDialogHelper progressDialogHelper) {
    // Assigns the field directly, which compiles only while that field is non-private and visible
    // in this package; the same holds for viewModelFactory.
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectViewModelFactory(DeleteDataFragment instance,
      DeleteDataViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
