/*
 * Holds the fully qualified view model class name that serves as the lazy class key for the
 * key-module set entry.
 */
package com.lorvibex.presentation.home.genrefeature;

public final class GenreGeneralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.home.genrefeature.GenreGeneralViewModel";

  static GenreGeneralViewModel keepFieldType;
}
