/*
 * Sets the dialog fragment's viewModelFactory field from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which generated code can
 * also call directly with a value it already holds.
 */
package com.lorvibex.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for EndViewerDialogFragment: its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class EndViewerDialogFragment_MembersInjector implements MembersInjector<EndViewerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EndViewerDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EndViewerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EndViewerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<EndViewerDialogFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider with asDaggerProvider so both create overloads build the
    // same injector type.
    return new EndViewerDialogFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(EndViewerDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EndViewerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
