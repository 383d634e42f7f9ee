/*
 * Holds SeriesListViewModel's class name as the lazy key for KeyModule's map entry.
 */
package com.lorvibex.presentation.series;

public final class SeriesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SeriesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.series.SeriesListViewModel";
}
