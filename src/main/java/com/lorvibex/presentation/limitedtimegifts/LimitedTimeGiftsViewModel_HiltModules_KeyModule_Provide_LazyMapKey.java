/*
 * Holds the class-name string used as the lazy key for the key-set entry.
 */
package com.lorvibex.presentation.limitedtimegifts;

public final class LimitedTimeGiftsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsViewModel";

  static LimitedTimeGiftsViewModel keepFieldType;
}
