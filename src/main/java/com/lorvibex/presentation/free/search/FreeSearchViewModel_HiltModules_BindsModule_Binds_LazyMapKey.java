/*
 * Holds the class-name string that keys BindsModule's FreeSearchViewModel map entry.
 */
package com.lorvibex.presentation.free.search;

public final class FreeSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.free.search.FreeSearchViewModel";

  static FreeSearchViewModel keepFieldType;
}
