/*
 * Holds ShortVideoViewModel's class name as the lazy key for BindsModule's map entry.
 */
package com.lorvibex.presentation.shortvideo;

public final class ShortVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShortVideoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.shortvideo.ShortVideoViewModel";
}
