package com.lorvibex.presentation.store.popular.di;

import Lb.d_2;
import Lb.e_2;

import androidx.fragment.app.Fragment;

import cd.a_2;

/**
 * Supplies a String derived from the current fragment. The fragment provider is read again on
 * every get().
 */
public final class StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory implements d_2 {
  private final d_2<Fragment> fragmentProvider;

  public StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory(
      d_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideGenreName(fragmentProvider.get());
  }

  public static StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory create(
      a_2<Fragment> fragmentProvider) {
    return new StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory(e_2.a(fragmentProvider));
  }

  public static StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory create(
      d_2<Fragment> fragmentProvider) {
    return new StorePopularBooksFragmentModule_Companion_ProvideGenreNameFactory(fragmentProvider);
  }

  /**
   * Static so the value can be computed straight from a fragment, with no factory instance.
   */
  public static String provideGenreName(Fragment fragment) {
    return StorePopularBooksFragmentModule.Companion.provideGenreName(fragment);
  }
}
