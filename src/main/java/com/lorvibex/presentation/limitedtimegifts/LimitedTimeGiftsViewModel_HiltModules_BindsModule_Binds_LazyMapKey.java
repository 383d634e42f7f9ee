/*
 * Holds the class-name string used as the lazy key for the view model map binding.
 */
package com.lorvibex.presentation.limitedtimegifts;

public final class LimitedTimeGiftsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsViewModel";

  static LimitedTimeGiftsViewModel keepFieldType;
}
