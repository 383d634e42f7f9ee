package com.lorvibex.presentation.onboard.top;

public final class OnBoardingGenreListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnBoardingGenreListViewModel keepFieldType;

  /**
   * Fully qualified class name stored as a string. It must match OnBoardingGenreListViewModel's actual name
   * after any rename or move.
   */
  public static String lazyClassKeyName = "com.lorvibex.presentation.onboard.top.OnBoardingGenreListViewModel";
}
