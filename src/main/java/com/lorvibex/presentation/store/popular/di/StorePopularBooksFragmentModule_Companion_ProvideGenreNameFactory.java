/*
 * Supplies a String on each get() by fetching the fragment from fragmentProvider and passing it to
 * StorePopularBooksFragmentModule.Companion.provideGenreName. The two create overloads accept
 * either provider kind.
 */
package com.lorvibex.presentation.store.popular.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.fragment.app.Fragment;

public final class StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is taken fresh from the provider on every call, so the result follows whatever
    // fragment that provider currently returns.
    return provideGenreName(fragmentProvider.get());
  }

  public static StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory create(
      javax.inject.Provider<Fragment> fragmentProvider) {
    return new StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory create(
      Provider<Fragment> fragmentProvider) {
    return new StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory(fragmentProvider);
  }

  public static String provideGenreName(Fragment fragment) {
    // All the logic lives in the companion's provideGenreName; this static method only forwards
    // the fragment to it.
    return StorePopularBooksFragmentModule.Companion.provideGenreName(fragment);
  }
}
