package com.lorvibex.presentation.home.onboard;

public final class GenreDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GenreDetailViewModel keepFieldType;

  /**
   * Fully qualified class name stored as a string. It must match GenreDetailViewModel's actual name
   * after any rename or move.
   */
  public static String lazyClassKeyName = "com.lorvibex.presentation.home.onboard.GenreDetailViewModel";
}
