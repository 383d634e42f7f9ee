/*
 * Sets the viewModelFactory field of DownloadByTitleFragment to a ViewModelProvider.Factory taken
 * from a stored provider. The two create overloads differ only in provider type. injectMembers
 * fetches one factory and passes it to the static injectViewModelFactory, which also works alone
 * when the caller already holds a factory.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DownloadByTitleFragment_MembersInjector implements MembersInjector<DownloadByTitleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DownloadByTitleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadByTitleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DownloadByTitleFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * javax.inject.Provider overload, adapted with Providers.asDaggerProvider.
   */
  public static MembersInjector<DownloadByTitleFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DownloadByTitleFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DownloadByTitleFragment instance) {
    // Each injectMembers call asks the provider again; this class keeps no factory of its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadByTitleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory in DownloadByTitleFragment must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
