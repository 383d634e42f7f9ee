/*
 * Holds the fully qualified view model class name that serves as the lazy class key for the
 * binds-module map entry.
 */
package com.lorvibex.presentation.home.genrefeature;

public final class GenreGeneralViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.home.genrefeature.GenreGeneralViewModel";

  static GenreGeneralViewModel keepFieldType;
}
