/*
 * Sets the one field, viewModelFactory, on the migration activity's AlertDialogFragment.
 * injectMembers takes a value from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns it directly.
 */
package com.lorvibex.presentation.store.migration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasedStoreBooksMigrationActivity_AlertDialogFragment_MembersInjector implements MembersInjector<PurchasedStoreBooksMigrationActivity.AlertDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchasedStoreBooksMigrationActivity_AlertDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchasedStoreBooksMigrationActivity.AlertDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchasedStoreBooksMigrationActivity_AlertDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PurchasedStoreBooksMigrationActivity.AlertDialogFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A javax.inject.Provider is converted with Providers.asDaggerProvider, so it reaches the same
    // constructor.
    return new PurchasedStoreBooksMigrationActivity_AlertDialogFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PurchasedStoreBooksMigrationActivity.AlertDialogFragment instance) {
    // The provider is queried on every call, so injecting the same dialog again overwrites the
    // field with the provider's latest value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchasedStoreBooksMigrationActivity.AlertDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must be visible from this package; a null argument is stored
    // as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
