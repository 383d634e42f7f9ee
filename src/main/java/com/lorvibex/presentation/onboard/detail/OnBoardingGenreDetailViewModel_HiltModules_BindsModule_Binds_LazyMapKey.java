package com.lorvibex.presentation.onboard.detail;

public final class OnBoardingGenreDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnBoardingGenreDetailViewModel keepFieldType;

  /**
   * Fully qualified class name stored as a string. It must match OnBoardingGenreDetailViewModel's actual name
   * after any rename or move.
   */
  public static String lazyClassKeyName = "com.lorvibex.presentation.onboard.detail.OnBoardingGenreDetailViewModel";
}
