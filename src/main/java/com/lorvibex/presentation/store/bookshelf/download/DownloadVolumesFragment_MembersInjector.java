/*
 * Sets the viewModelFactory field of DownloadVolumesFragment to a
 * DownloadVolumesViewModel.Factory, which takes a book id, rather than a
 * ViewModelProvider.Factory. The create overloads differ only in provider type. injectMembers
 * fetches one factory and hands it to the static injectViewModelFactory, which also works on its
 * own.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

public final class DownloadVolumesFragment_MembersInjector implements MembersInjector<DownloadVolumesFragment> {
  private final Provider<DownloadVolumesViewModel.Factory> viewModelFactoryProvider;

  public DownloadVolumesFragment_MembersInjector(
      Provider<DownloadVolumesViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadVolumesFragment> create(
      Provider<DownloadVolumesViewModel.Factory> viewModelFactoryProvider) {
    return new DownloadVolumesFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * javax.inject.Provider overload, adapted with Providers.asDaggerProvider.
   */
  public static MembersInjector<DownloadVolumesFragment> create(
      javax.inject.Provider<DownloadVolumesViewModel.Factory> viewModelFactoryProvider) {
    return new DownloadVolumesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DownloadVolumesFragment instance) {
    // A new get on every injectMembers call; whatever the provider returns is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadVolumesFragment instance,
      DownloadVolumesViewModel.Factory viewModelFactory) {
    // Writes the field directly, so it must not be private in DownloadVolumesFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
