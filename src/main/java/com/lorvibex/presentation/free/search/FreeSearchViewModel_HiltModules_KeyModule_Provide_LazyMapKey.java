/*
 * Holds the class-name string that keys KeyModule's FreeSearchViewModel key-set entry.
 */
package com.lorvibex.presentation.free.search;

public final class FreeSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.free.search.FreeSearchViewModel";

  static FreeSearchViewModel keepFieldType;
}
