/*
 * Supplies a StoreSearchGenre to Dagger's object graph by taking the current Fragment from an
 * injected provider and passing it to the companion module's provideGenreType. The fragment is
 * looked up on every get(), and nothing is cached here.
 */
package com.lorvibex.presentation.store.search.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.fragment.app.Fragment;

import com.lorvibex.presentation.store.search.StoreSearchGenre;

public final class GenreSearchResultFragmentModule_Companion_ProvideGenreTypeFactory implements Provider<StoreSearchGenre> {
  private final Provider<Fragment> fragmentProvider;

  public GenreSearchResultFragmentModule_Companion_ProvideGenreTypeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreSearchGenre get() {
    // The fragment is resolved again on each call, so every get() returns a new lookup rather than
    // a value fixed at construction.
    return provideGenreType(fragmentProvider.get());
  }

  public static GenreSearchResultFragmentModule_Companion_ProvideGenreTypeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new GenreSearchResultFragmentModule_Companion_ProvideGenreTypeFactory(fragmentProvider);
  }

  /**
   * This overload takes a javax.inject provider and wraps it with Providers.asDaggerProvider, so
   * both kinds of provider reach the same constructor.
   */
  public static GenreSearchResultFragmentModule_Companion_ProvideGenreTypeFactory create(
      javax.inject.Provider<Fragment> fragmentProvider) {
    return new GenreSearchResultFragmentModule_Companion_ProvideGenreTypeFactory(Providers.asDaggerProvider(fragmentProvider));
  }

  /**
   * The module's result is returned as is, with no null check.
   */
  public static StoreSearchGenre provideGenreType(Fragment fragment) {
    return GenreSearchResultFragmentModule.Companion.provideGenreType(fragment);
  }
}
