/*
 * Fills the view model factory field of FreemiumCommentsFragment. Each injectMembers call pulls a
 * factory from the stored provider and assigns it through the static setter, which callers may
 * also use with their own factory.
 */
package com.lorvibex.presentation.freemium.comments;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FreemiumCommentsFragment_MembersInjector implements MembersInjector<FreemiumCommentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreemiumCommentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FreemiumCommentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreemiumCommentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<FreemiumCommentsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Accepts javax.inject providers by wrapping them with Providers.asDaggerProvider, so both
    // create overloads yield the same injector type.
    return new FreemiumCommentsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreemiumCommentsFragment instance) {
    // get() runs on every injection, so the provider alone decides whether instances are shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FreemiumCommentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
