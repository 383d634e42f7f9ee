/*
 * Fills the view model factory field of FreemiumCommentsActivity. injectMembers asks the stored
 * provider for a factory and passes it to the static injectViewModelFactory, which also works
 * alone when a factory is already in hand.
 */
package com.lorvibex.presentation.freemium.comments;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FreemiumCommentsActivity_MembersInjector implements MembersInjector<FreemiumCommentsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreemiumCommentsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FreemiumCommentsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreemiumCommentsActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject providers: it wraps the provider with Providers.asDaggerProvider, so
   * both create paths build the same injector.
   */
  public static MembersInjector<FreemiumCommentsActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreemiumCommentsActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreemiumCommentsActivity instance) {
    // The factory is fetched at injection time, not at construction, so any caching is up to the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FreemiumCommentsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
